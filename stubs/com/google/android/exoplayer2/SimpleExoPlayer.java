// Stand-in for ExoPlayer's player (ExoPlayer isn't served by any registry; a renderer isn't
// rebuilt): prepare reads the media source's stream on a thread of its own, then tells the
// listeners on the main thread that the player is ready, or why it failed. Released, it tells no one.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mPlayWhenReady;

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        new Thread(() -> {
            IOException error = null;
            try {
                mediaSource.load();
            } catch (IOException e) {
                error = e;
            }
            IOException failure = error;
            mMainHandler.post(() -> {
                for (EventListener listener : mListeners) {
                    if (failure == null) {
                        listener.onPlayerStateChanged(mPlayWhenReady, STATE_READY);
                    } else {
                        listener.onPlayerError(new ExoPlaybackException(failure));
                    }
                }
            });
        }).start();
    }

    @Override
    public void release() {
        mListeners.clear();
    }
}

// Stand-in for ExoPlayer's player interface (ExoPlayer isn't served by any registry): the ready
// state and the listener that hears of it or of an error.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_READY = 3;

    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    void addListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    void release();
}

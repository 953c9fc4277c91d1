// Stand-in for ExoPlayer's playback error (ExoPlayer isn't served by any registry): it carries the
// cause, such as the stream that could not be read.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}

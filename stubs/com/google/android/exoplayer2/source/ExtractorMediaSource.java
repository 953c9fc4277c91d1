// Stand-in for ExoPlayer's media source of a progressive stream (ExoPlayer isn't served by any
// registry; no extractor or renderer is rebuilt): loading reads its url's stream to the end through
// the data source factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.IOException;
import java.io.InputStream;

public class ExtractorMediaSource {

    private final DefaultHttpDataSourceFactory mDataSourceFactory;
    private final Uri mUri;

    ExtractorMediaSource(DefaultHttpDataSourceFactory dataSourceFactory, Uri uri) {
        mDataSourceFactory = dataSourceFactory;
        mUri = uri;
    }

    /** Reads the stream through; a stream that can't be opened or read is an IOException. */
    public void load() throws IOException {
        try (InputStream in = mDataSourceFactory.open(mUri)) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // read on to the end, as a player buffers
            }
        }
    }

    public static class Factory {
        private final DefaultHttpDataSourceFactory mDataSourceFactory;

        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
            mDataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(mDataSourceFactory, uri);
        }
    }
}

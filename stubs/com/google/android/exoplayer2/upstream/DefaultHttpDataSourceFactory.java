// Stand-in for ExoPlayer's HTTP data source factory (ExoPlayer isn't served by any registry): it
// opens a url's stream over HTTP with the given user agent; an error status is an IOException.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DefaultHttpDataSourceFactory {

    private final String mUserAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        mUserAgent = userAgent;
    }

    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", mUserAgent);
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        return connection.getInputStream();
    }
}

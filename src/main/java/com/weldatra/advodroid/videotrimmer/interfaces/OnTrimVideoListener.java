package com.weldatra.advodroid.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Events of a video trim: started, finished with the trimmed file, cancelled, failed, or rejected
 * for being over the size or duration limit.
 */
public interface OnTrimVideoListener {

    void onTrimStarted();

    /**
     * Called with the trimmed file once the trim finishes.
     */
    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);

    void onGraterThenMaxSize(int maxSize);

    void onGraterThenMaxDuration(int maxDurationMs);
}

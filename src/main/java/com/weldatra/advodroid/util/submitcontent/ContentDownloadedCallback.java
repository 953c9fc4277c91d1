/*
 * Callback contract that is handed the Uri of a downloaded file.
 */
package com.weldatra.advodroid.util.submitcontent;

import android.net.Uri;

public interface ContentDownloadedCallback {
    void contentDownloaded(Uri downloadedFileUri);
}

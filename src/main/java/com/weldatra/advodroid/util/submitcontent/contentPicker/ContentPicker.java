/*
 * Contract between the submit screen and a type-specific picker: launch, take activity results,
 * process the chosen Uri, and receive downloads.
 */
package com.weldatra.advodroid.util.submitcontent.contentPicker;

import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.util.submitcontent.DownloadContentTask;

public interface ContentPicker {

    void handleResult(int requestCode, Intent data);
    void launchPicker(final boolean pickFromGallery);
    void setSelectedContentUri(Uri data);
    DownloadContentTask getDownloadContentTask();
    void processContent(Uri data);
    void onContentDownloaded(Uri data);


}

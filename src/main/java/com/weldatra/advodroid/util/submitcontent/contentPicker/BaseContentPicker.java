/*
 * Selection logic shared by the image and video pickers. Both pass a picked or captured Uri to
 * handleSelectedContentUri, which routes it by prefix. Gallery and document-provider URIs go to
 * the subclass's DownloadContentTask, whose callback comes back to onContentDownloaded. file: URIs
 * are checked on disk, and any other URI is kept only if a ContentResolver query on it returns a
 * row. Every path ends in the subclass's processContent, where null means nothing usable was
 * found.
 */
package com.weldatra.advodroid.util.submitcontent.contentPicker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.submitcontent.ContentPickerProcessor;
import com.weldatra.advodroid.util.submitcontent.DownloadContentTask;

import java.io.File;
import java.io.IOException;

public abstract class BaseContentPicker implements ContentPicker {

    protected ContentPickerProcessor mContentPickerProcessor;
    /**
     * Target of the last camera capture; null until a subclass's launchPicker starts the camera.
     */
    protected Uri mOutputFileUri;
    protected Context mContext;
    protected MessageHandler messageHandler;
    /**
     * Replaced each time getDownloadContentTask is called, so it holds the most recent download.
     */
    protected DownloadContentTask mDownloadContentTask;


    public BaseContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context mContext) {
        this.messageHandler = messageHandler;
        this.mContentPickerProcessor = contentPickerProcessor;
        this.mContext = mContext;
    }

    /**
     * Broadcasts a scan request so that a captured file shows up in gallery apps; it is sent
     * through the application instance, not mContext.
     */
    protected void galleryAddMediaContent(Uri contentUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(contentUri);
        WeldaTraApplication.getInstance().sendBroadcast(mediaScanIntent);
    }

    /**
     * Empty default; each subclass routes activity results by request code.
     */
    @Override
    public void handleResult(int requestCode, Intent data) {
    }

    @Override
    public void launchPicker(boolean pickFromGallery) {

    }

    protected void trackEvent(String event) {
        BehaviorAnalytics.trackEvent(event);
    }

    public void handleSelectedContentUri(Uri data, SubmitContentType contentType) {
        // A null Uri goes straight to processContent, which both subclasses report as a retrieval
        // error.
        if (data == null) {
            processContent(null);
        } else {
            Uri contentUri = null;
            Cursor cursor = null;
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
            String uriStr = data.toString();

            if (uriStr.startsWith("content://com.android.gallery3d.provider")) {
                // Rewrite the legacy gallery3d provider authority
                uriStr = uriStr.replace("com.android.gallery3d", "com.google.android.gallery3d");
                // Both data and uriStr take the rewritten form, so the download branch (uriStr)
                // and the later branches (data) agree.
                data = Uri.parse(uriStr);
            }
            // Check if gallery app returned a URI whose content has to be downloaded
            if (uriStr.startsWith("content://com.sec.android.gallery3d.provider")
                    || uriStr.startsWith("content://com.google.android.gallery3d")
                    || uriStr.startsWith("content://com.google.android.apps.photos.content")
                    || uriStr.startsWith("content://com.android.providers.media.documents")
                    || uriStr.startsWith("content://com.google.android.apps.docs.storage")) {

                //Download content and process it
                if(getDownloadContentTask() != null) {
                    // getDownloadContentTask builds a new task and stores it in
                    // mDownloadContentTask, which is why the field can be used right after the
                    // null check.
                    mDownloadContentTask.setContentDownloadedCallback(this::onContentDownloaded);
                    mDownloadContentTask.execute(uriStr);
                } else {
                    // With no task, the outcome is reported as a failed download.
                    onContentDownloaded(null);
                }
            } else if(uriStr.startsWith("file:")) {
                String filePath = FileUtil.resolveFilePath(uriStr);
                File contentFile = new File(filePath);
                // Rejects a missing file, and any file inside the app's data dir unless it equals
                // the camera output Uri.
                if(!contentFile.exists()
                        || (!data.equals(mOutputFileUri) && isInAppDataDir(contentFile))) {
                    processContent(null);
                } else {
                    contentUri = Uri.fromFile(new File(filePath));
                    processContent(contentUri);
                }

            } else {
                // Resolve path in everything else
                ContentResolver cr = mContext.getContentResolver();
                // Only whether a row exists matters; the projected columns are never read.
                cursor = cr.query(data, projection, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    contentUri = data;
                }
                // The cursor is closed whether or not it had a row; with no row, contentUri stays
                // null and processContent reports failure.
                if (cursor != null) {
                    cursor.close();
                }

                processContent(contentUri);
            }
        }
    }

    /**
     * Compares canonical paths, which resolves symlinks and ".." first. Example: with dataDir
     * "/data/user/0/app", "/data/user/0/app/files/x.jpg" is inside, while
     * "/data/user/0/app2/x.jpg" is not, because of the separator check.
     */
    private boolean isInAppDataDir(File file) {
        try {
            String dataDir = new File(mContext.getApplicationInfo().dataDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // If either path cannot be resolved, the file counts as inside, so callers reject it.
            return true;
        }
    }

}

package com.weldatra.advodroid.util.submitcontent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.submitcontent.contentPicker.MessageHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import timber.log.Timber;

public class DownloadContentTask extends AsyncTasker<File> {

    private ContentDownloadedCallback mContentDownloadedCallback;
    private Context mContext;
    private MessageHandler mMessageHandler;
    /**
     * Chooses both where the file is stored (public SCNow folder or app cache) and what follows
     * the scan (open a viewer or call the callback); the constructor always overwrites this
     * default.
     */
    private boolean mViewInGallery = true;
    /**
     * Extension with its leading dot, e.g. ".jpg". It is set as a side effect of the download
     * helpers and is null or empty when none was found, so doTask reads it only after
     * downloadContent has run.
     */
    private String fileExtention;
    /**
     * Supplies the MIME prefix that content URIs must match and the fallback extension.
     */
    private SubmitContentType contentType;

    public DownloadContentTask(Context context, MessageHandler msgHandler, String loadMessage, boolean viewInGallery, SubmitContentType contentType) {
        super(context, loadMessage);
        mContext = context;
        mViewInGallery = viewInGallery;
        this.contentType = contentType;

        mMessageHandler = msgHandler;
    }

    /**
     * Receives the stored file's Uri on success or null on failure; a task built with
     * viewInGallery true opens a viewer on success and never calls this.
     */
    public void setContentDownloadedCallback(ContentDownloadedCallback callback) {
        mContentDownloadedCallback = callback;
    }

    @Override
    public void onAsynTaskComplete(File file) {
        if(file != null) {
            // Update Gallery app
            MediaScannerConnection.scanFile(mContext,
                    new String[] {file.getAbsolutePath()}, null,
                    (path,uri) -> {
                        // Start intent to show content in gallery app
                        if(mViewInGallery) {
                            // The viewer gets the Uri returned by the scanner, not the raw file
                            // path.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        }
                        // Callback to notify artifact downloaded
                        else if(mContentDownloadedCallback != null) {
                            mContentDownloadedCallback.contentDownloaded(Uri.fromFile(file));
                        }
                    });
        }
        // Callback with failure to download content
        else if(mContentDownloadedCallback != null) {
            mContentDownloadedCallback.contentDownloaded(null);
        }
    }

    @Override
    public File doTask(String... params) {
        File file = null;
        final String downloadUrl = params[0];
        // Null when the download failed or the content type was rejected; then no file is written
        // and null is returned.
        InputStream in = downloadContent(downloadUrl);

        if(in != null) {
            String folderPath;
            if(mViewInGallery) {
                // Gallery mode stores the file under a public folder on external storage where the
                // scanner and viewer can reach it; otherwise it goes to the app's cache dir.
                folderPath = Environment.getExternalStorageDirectory().toString() + "/SCNow";
            }
            else {
                folderPath = Util.getCacheDir(mContext).getAbsolutePath();
            }

            // Example: an image/png content URI has already set ".png"; a URL ending in "/pic"
            // leaves it null, so the type's default is used.
            if(StringUtils.isEmpty(fileExtention)) {
                fileExtention = contentType.getDefaultExtension();
            }
            file = FileUtil.storeContent(in, folderPath, fileExtention);
        }

        return file;
    }

    private InputStream downloadContent(String downloadUrl) {
        if(downloadUrl.startsWith("content://")) {
            return downloadContentUri(downloadUrl);
        }
        else {
            return downloadContentHttp(downloadUrl);
        }
    }

    private InputStream downloadContentHttp(String downloadUrl) {
        InputStream inputStream = null;
        try {
            HttpGet get = new HttpGet(downloadUrl);

            HttpClient client = new DefaultHttpClient();

            // A url without an extension leaves none, so the content type's default is used.
            String extension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
            // Example: ".../photo.jpg" yields "jpg", which is stored as ".jpg".
            fileExtention = StringUtils.isEmpty(extension) ? null : String.format(".%s", extension);
            // Any status other than 200 is logged and leaves the returned stream null.
            HttpResponse response = (client instanceof HttpClient) ? HttpInstrumentation.execute(client, get) : client.execute(get);
            int status = response.getStatusLine().getStatusCode();
            if(status != HttpStatus.SC_OK){
                Timber.e("Error downloading file. Status code: " + status + ", URL: " + downloadUrl);
            } else {
                HttpEntity entity = response.getEntity();
                // The entity stream is returned unread; FileUtil.storeContent in doTask consumes
                // it.
                inputStream = entity.getContent();
            }
        }
        catch(IllegalStateException | IOException ex) {
            // Network and state errors are logged and swallowed, so doTask sees a null stream and
            // reports failure.
            Timber.e(ex, "Error downloading file from url: %s", downloadUrl);
        }

        return inputStream;
    }

    private InputStream downloadContentUri(String downloadUrl) {
        InputStream inputStream = null;
        if(downloadUrl != null) {
            Uri imageUri = Uri.parse(downloadUrl);
            try {
                ContentResolver cr = mContext.getContentResolver();
                // Check if media type of received uri is supported by requested to prevent downloading junk
                String mediaType = cr.getType(imageUri);
                // The MIME type must start with the type's prefix, e.g. "image/jpeg" for images. A
                // null type or a mismatch returns null without opening the stream.
                if((mediaType != null) && mediaType.startsWith(contentType.getType())) {
                    // The MIME subtype becomes the extension: "video/mp4" gives ".mp4".
                    fileExtention = String.format(".%s",mediaType.split("/")[1]);
                    inputStream = cr.openInputStream(imageUri);
                }
            } catch (FileNotFoundException ex) {
                // A missing or unreadable URI also ends as a null stream.
                Timber.e(ex, "Error downloading content from URI: %s", downloadUrl);
            }
        }
        return inputStream;
    }
}

/*
 * Video picker: launches a gallery pick or a camera recording and handles each activity result by
 * request code. Picked, recorded and downloaded videos reach processContent, which requires a
 * non-empty video file and sends it to the trim screen. The trimmed result then goes to the
 * processor. Errors are shown through the message handler and logged as an analytics event. A
 * recording result relies on mOutputFileUri, set earlier by launchPicker.
 */
package com.weldatra.advodroid.util.submitcontent.contentPicker;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.submitcontent.ContentPickerProcessor;
import com.weldatra.advodroid.util.submitcontent.DownloadContentTask;

import java.io.File;

public class VideoContentPicker extends BaseContentPicker {




    public VideoContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context mContext) {
        super(messageHandler, contentPickerProcessor, mContext);
    }

    @Override
    public void handleResult(int requestCode, Intent data) {
        if (requestCode == SubmitContentActivity.REQUEST_PICK_VIDEO) {
            // Get video selected by user
            if (data != null) {
                Uri selectedVideoUri = data.getData();
                setSelectedContentUri(selectedVideoUri);
            } else {
                showError(R.string.could_not_retrieve_video);
            }
        } else if (requestCode == SubmitContentActivity.REQUEST_TRIM_VIDEO) {
            // Send video to next step
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The trim screen returns its Uri under the "videoUri" extra; a null Uri is passed
                // on unchanged.
                Uri croppedVideoUri = bundle.getParcelable("videoUri");
                mContentPickerProcessor.processContent(croppedVideoUri);
            } else {
                showError(R.string.could_not_trim_video);
            }
        } else if (requestCode == SubmitContentActivity.REQUEST_RECORD_VIDEO) {
            // Video recorded with camera
            if (mOutputFileUri != null) {
                // The recording is scanned into the gallery first, then handled like a picked
                // video.
                galleryAddMediaContent(mOutputFileUri);
                setSelectedContentUri(mOutputFileUri);
            } else {
                showError(R.string.could_not_retrieve_video);
            }
        }
    }

    @Override
    public void setSelectedContentUri(Uri data) {
        super.trackEvent("ADV:Submit:SelectVideo:ExistingVideo:tap");
        super.handleSelectedContentUri(data, SubmitContentType.VIDEO);

    }

    @Override
    public void processContent(Uri data) {

        if (data != null) {
            Uri resolvedUri = FileUtil.getUriFromPath(data, mContext);
            // Map URIs of the app's own provider to the local video folder
            if (resolvedUri.toString().contains("com.weldatra.hef.android.googleplay")) {
                // Rebuilds the path as the local video folder plus the original Uri's last
                // segment, e.g. ".../user_video_123.mp4" keeps its file name under that folder.
                resolvedUri = Uri.parse(FileUtil.getVideoContentDir() + "/" + data.getLastPathSegment());
            }
            // The size is read from the resolved path; it must be above zero, so an empty file
            // gets the same wrong-type error as non-video content.
            float fileSize = FileUtil.getFileSize(new File(resolvedUri.getPath()));
            if (FileUtil.isVideoContent(resolvedUri) && fileSize > 0) {
                // Opens the same activity the image crop uses, with the type extra set to VIDEO;
                // its result returns as REQUEST_TRIM_VIDEO.
                Intent intent = new Intent(mContext, CropFragmentActivity.class);
                intent.putExtra("submit_content_type", SubmitContentType.VIDEO);
                intent.putExtra("videoUri", resolvedUri);
                mContentPickerProcessor.processRequestIntent(intent, SubmitContentActivity.REQUEST_TRIM_VIDEO);
            } else {
                showError(R.string.wrong_content_type);
            }
        } else {
            showError(R.string.could_not_retrieve_video);
        }

    }

    public void showSuccess(int message) {
        messageHandler.onSucessMessage(message);
    }

    /**
     * Each error is shown and also logged as an analytics event, including errors relayed from the
     * download task.
     */
    public void showError(int message) {
        messageHandler.onErrorMessage(message);
        super.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    @Override
    public DownloadContentTask getDownloadContentTask() {
        // viewInGallery false keeps the download in the app cache and delivers it through the
        // callback instead of opening a viewer.
        mDownloadContentTask = new DownloadContentTask(mContext, new MessageHandler(){

            @Override
            public void onErrorMessage(int messageId) {
                super.onErrorMessage(messageId);
                showError(messageId);
            }

            @Override
            public void onSucessMessage(int messageId) {
                super.onSucessMessage(messageId);
                showSuccess(messageId);
            }
        }
                , mContext.getString(R.string.downloading_video)
                , false, SubmitContentType.VIDEO);
        return mDownloadContentTask;
    }
    @Override
    public void launchPicker(boolean pickFromGallery) {
        Intent intent = new Intent();
        if (pickFromGallery) {
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            mContentPickerProcessor.processRequestIntent(intent, SubmitContentActivity.REQUEST_PICK_VIDEO);
        } else {
            if (Util.isNougatOrHigher()) {
                mOutputFileUri = Util.getUriFromFile(new File(FileUtil.getVideoContentDir() + "/user_video_" + System.currentTimeMillis() + ".mp4"));
            } else {
                mOutputFileUri = Uri.fromFile(new File(FileUtil.getVideoContentDir() + "/user_video_" + System.currentTimeMillis() + ".mp4"));
            }
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
            // Before Lollipop the output Uri is also attached as clip data so that the grant flags
            // reach the camera app.
            if (!Util.isLollipopOrHigher()) {
                intent.setClipData(ClipData.newRawUri("", mOutputFileUri));
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContentPickerProcessor.processRequestIntent(intent, SubmitContentActivity.REQUEST_RECORD_VIDEO);
            WeldaTraApplication.getInstance().skipKeyguardLogin=true;
        }
    }

    @Override
    public void onContentDownloaded(Uri data) {
        // On success the cached file's Uri goes through the same checks as a picked video.
        if(data != null) {
            showSuccess(R.string.video_downloaded);
            processContent(data);
        }
        else {
            showError(R.string.unable_to_download_video);
        }
    }
}

/*
 * Image picker: launches a gallery pick or a camera capture, then handles each returned activity
 * result by request code. Picked, captured, shared and downloaded images reach processContent.
 * There GIFs go straight to the processor, other images go to the crop screen, and the crop result
 * then goes to the processor. Errors are shown through the message handler and logged as an
 * analytics event. A camera result relies on mOutputFileUri, which launchPicker sets.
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
import java.io.IOException;

public class ImageContentPicker extends BaseContentPicker {


    public ImageContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context mContext) {
        super(messageHandler, contentPickerProcessor, mContext);
    }

    @Override
    public void handleResult(int requestCode, Intent data) {
        // Picture picked from gallery
        if (requestCode == SubmitContentActivity.REQUEST_PICK_IMAGE) {
            // When the result carries no data Uri, the action string is parsed as the Uri instead.
            Uri selectedUri = data.getData();
            if (selectedUri == null && data.getAction() != null) {
                selectedUri = Uri.parse(data.getAction());
            }
            setSelectedContentUri(selectedUri);
        // Picture taken with camera
        } else if (requestCode == SubmitContentActivity.REQUEST_TAKE_PHOTO) {
            // Only launchPicker sets mOutputFileUri; without it there is no captured file to read.
            if (mOutputFileUri != null) {
                // The photo is scanned into the gallery first, then handled like a picked image.
                galleryAddMediaContent(mOutputFileUri);
                setSelectedContentUri(mOutputFileUri);
            } else {
                showError(R.string.could_not_retrieve_photo);
            }
        // Picture cropped
        } else if (requestCode == SubmitContentActivity.REQUEST_CROP_IMAGE) {
            Bundle bundle = data.getExtras();
            // The crop screen returns its result under the "croppedimageuri" extra.
            Uri croppedImageUri = bundle.getParcelable("croppedimageuri");
            if (croppedImageUri == null) {
                showError(R.string.could_not_crop_picture);
                // After a failed crop, mOutputFileUri goes on uncropped; it is null when the image
                // did not come from the camera.
                mContentPickerProcessor.processContent(mOutputFileUri);
            } else {
                mContentPickerProcessor.processContent(croppedImageUri);
            }
        // Picture shared as stream
        } else if (requestCode == SubmitContentActivity.REQUEST_SHARED_IMAGE) {
            Bundle extras = data.getExtras();
            Uri picUri = (Uri) extras.get(Intent.EXTRA_STREAM);
            if (picUri != null && "file".equalsIgnoreCase(picUri.getScheme())
                    && (picUri.getPath() == null || isInAppDataDir(new File(picUri.getPath())))) {
                showError(R.string.could_not_retrieve_photo);
            } else if (picUri != null) {
                processContent(picUri);
            } else {
                showError(R.string.could_not_retrieve_photo);
            }
        }

    }

    @Override
    public void setSelectedContentUri(Uri data) {
        super.trackEvent("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
        super.handleSelectedContentUri(data, SubmitContentType.IMAGE);
    }

    @Override
    public void processContent(Uri data) {
        if (data != null) {
            // The resolved Uri is used only for the type checks; the crop screen still gets the
            // original Uri.
            Uri resolvedUri = FileUtil.getUriFromPath(data, mContext);
            // GIFs skip cropping. Other images go to the crop screen, whose result returns as
            // REQUEST_CROP_IMAGE.
            if (FileUtil.isGifContent(resolvedUri)) {
                mContentPickerProcessor.processContent(resolvedUri);
            } else if (FileUtil.isImageContent(resolvedUri)) {
                Intent cropIntent = CropFragmentActivity.createIntent(mContext, data);
                mContentPickerProcessor.processRequestIntent(cropIntent, SubmitContentActivity.REQUEST_CROP_IMAGE);
            } else {
                showError(R.string.wrong_content_type);
            }

        } else {
            showError(R.string.could_not_retrieve_photo);
        }
    }

    /**
     * Same check as the base class's private copy: the canonical path equals or lies under the
     * data dir, and a resolve failure counts as inside.
     */
    private boolean isInAppDataDir(File file) {
        try {
            String dataDir = new File(mContext.getApplicationInfo().dataDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    public void showSuccess(int message) {
        messageHandler.onSucessMessage(message);
    }

    /**
     * Every error, including ones relayed from the download task, is shown and also logged under
     * the same analytics event as VideoContentPicker.showError.
     */
    public void showError(int message) {
        messageHandler.onErrorMessage(message);
        super.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    /*
     * Task that downloads the image, showing a loading message
     */
    @Override
    public DownloadContentTask getDownloadContentTask() {

        // The task's message handler forwards to this picker's showError and showSuccess.
        // viewInGallery false keeps the file in the cache and delivers it through the callback set
        // in handleSelectedContentUri.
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
        }, mContext.getString(R.string.downloading_image_), false, SubmitContentType.IMAGE);
        return mDownloadContentTask;
    }
     @Override
     public void launchPicker(boolean pickFromGallery) {

         Intent intent = new Intent();
         if (pickFromGallery) {
             intent.setType("image/*");
             intent.setAction(Intent.ACTION_GET_CONTENT);
             intent.addCategory(Intent.CATEGORY_OPENABLE);
             mContentPickerProcessor.processRequestIntent(intent, SubmitContentActivity.REQUEST_PICK_IMAGE);
         } else {
             // A file: Uri may not leave the app on N+ (as for videos, the FileProvider's Uri is used)
             File photo = new File(FileUtil.getImagesContentDir() + "/user_photo_" + System.currentTimeMillis() + ".jpg");
             mOutputFileUri = Util.isNougatOrHigher() ? Util.getUriFromFile(photo) : Uri.fromFile(photo);
             intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
             intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
             // Before Lollipop the output Uri is also attached as clip data so that the grant
             // flags below reach the camera app.
             if (!Util.isLollipopOrHigher()) {
                 intent.setClipData(ClipData.newRawUri("", mOutputFileUri));
             }
             intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
             mContentPickerProcessor.processRequestIntent(intent, SubmitContentActivity.REQUEST_TAKE_PHOTO);
             WeldaTraApplication.getInstance().skipKeyguardLogin=true;
         }
    }

    @Override
    public void onContentDownloaded(Uri data) {
        // A downloaded image is announced, then goes through the same GIF and crop checks as a
        // picked one.
        if(data != null) {
            showSuccess(R.string.image_downloaded);
            processContent(data);
        }
        else {
            showError(R.string.unable_to_download_image);
        }
    }


}

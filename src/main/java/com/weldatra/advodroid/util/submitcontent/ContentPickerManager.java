/*
 * Routes photo and video picking for a submit flow through a ContentPicker, which the injected
 * factory builds for the chosen content type. Callers must call setContentType first, because the
 * picker is created only there. Click handlers and the image dialog then record an analytics event
 * and launch the picker. Activity results come back through handleOnActivityResult. Successful
 * results are passed to the picker, and any other result code becomes a tracked error and a toast.
 */
package com.weldatra.advodroid.util.submitcontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPicker;
import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.util.submitcontent.contentPicker.MessageHandler;

import javax.inject.Inject;

public class ContentPickerManager {

    private ContentPickerProcessor mContentPickerProcessor;
    private Context mContext = null;
    /**
     * Stays UNKNOWN until setContentType runs, so before that the error path shows no video event
     * and gets no message id.
     */
    private SubmitContentType contentType = SubmitContentType.UNKNOWN;

    private AlertDialog mAlertDialog;

    /**
     * Filled by the application component in the constructor, so it can be used from
     * setContentType onward.
     */
    @Inject
    ContentPickerFactory mContentPickerFactory;

    /**
     * Null until setContentType runs, so every launch and result method depends on that call
     * coming first.
     */
    private ContentPicker mContentPicker;

    public ContentPickerManager(Context context, ContentPickerProcessor contentPickerProcessor) {
        WeldaTraApplication.get(context).component().inject(this);
        this.mContext = context;
        this.mContentPickerProcessor = contentPickerProcessor;
    }

    public void setContentType(SubmitContentType contentType) {
        this.contentType = contentType;
        // Builds a new picker each time the type changes. Errors that the picker reports are shown
        // as short toasts through the anonymous handler.
        mContentPicker = mContentPickerFactory.getPicker(contentType, mContentPickerProcessor, mContext, new MessageHandler() {
            @Override
            public void onErrorMessage(int resId) {
                showErrorToast(resId);
            }
        });
    }

    public ContentPicker getContentPicker() {
        return mContentPicker;
    }

    public void onSelectPhotoClicked() {
        trackExistingPhotoTapMetric();
        // Passing true launches the picker for existing content and false launches it for
        // capturing new content, as the photo and video pairs show.
        mContentPicker.launchPicker(true);
    }

    public void onTakePhotoClicked() {
        trackNewPhotoTapMetric();
        mContentPicker.launchPicker(false);
    }

    public void onSelectVideoClicked() {
        trackContentSourceTapMetric("ADV:Submit:SelectVideo:ExistingVideo:tap");
        mContentPicker.launchPicker(true);
    }

    public void onTakeVideoClicked() {
        trackContentSourceTapMetric("ADV:Submit:SelectVideo:NewVideo:tap");
        mContentPicker.launchPicker(false);
    }

    public void showSelectImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        builder.setTitle(R.string.image_select);

        // Item 0 picks an existing photo and item 1 takes a new one. Any other index leaves the
        // dialog open and launches nothing.
        builder.setItems(R.array.photo_dialog_items, (dialog, which) -> {
            UIUtil.hideKeyboard(mContext);
            // Set on every item tap, before the switch, so it also happens for indexes that launch
            // nothing.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;

            switch (which) {
                case 0:
                    trackExistingPhotoTapMetric();
                    mContentPicker.launchPicker(true);
                    dialog.dismiss();
                    break;
                case 1:
                    trackNewPhotoTapMetric();
                    mContentPicker.launchPicker(false);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        // Cancelling the dialog has no effect beyond closing it.
        builder.setOnCancelListener(dialog -> {   });
        mAlertDialog = builder.show();
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any code other than RESULT_OK, including a user cancel, is treated as a selection error
        // rather than being ignored.
        if (resultCode == Activity.RESULT_OK) {
            mContentPicker.handleResult(requestCode, intent);
        } else {
            onContentSelectError();
        }
    }

    private void showErrorToast(int messageId) {
        Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT).show();
    }

    private void onContentSelectError() {
        // Only video failures send an analytics event, but every type gets a toast.
        if (contentType == SubmitContentType.VIDEO) {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
        }
        showErrorToast(getLoadingContentErrorMessage());
    }

    private void trackExistingPhotoTapMetric() {
        trackContentSourceTapMetric("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
    }

    private void trackNewPhotoTapMetric() {
        trackContentSourceTapMetric("ADV:Submit:SelectPhoto:NewPhoto:tap");
    }

    private void trackContentSourceTapMetric(String event) {
        BehaviorAnalytics.trackEvent(event);
    }
    /**
     * Maps the current type to a message id, for example IMAGE gives could_not_retrieve_photo. Any
     * other type returns -1.
     */
    public int getLoadingContentErrorMessage() {
        switch (contentType) {
            case IMAGE:
                return R.string.could_not_retrieve_photo;
            case VIDEO:
                return R.string.could_not_retrieve_video;
            default:
                return -1;
        }
    }
}

/*
 * Holds observable dialog text for a fingerprint verification dialog. Cancel posts a
 * FINGERPRINT_CANCEL FingerprintVerificationEvent on the default EventBus for subscribers to
 * handle. A static helper colours the dialog's fingerprint frame and icon.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class VerifyFingerprintModel extends BaseObservable {
    protected String mDialogText;

    public String getDialogText() {
        return mDialogText;
    }

    public void setDialogText(String dialogText) {
        this.mDialogText = dialogText;
        // Observers are notified under id 112, separate from the help text id 111 used by the
        // other identity models.
        notifyPropertyChanged(112);
    }

    public void onCancelButtonClicked(){
        // Posts and returns at once; the model keeps no cancelled state of its own.
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL));
    }

    /**
     * Binding adapter: accent-tinted background on the frame and a white icon; fingerprintImage
     * must already hold a drawable.
     */
    public static void initImage(FrameLayout fl, ImageView fingerprintImage) {
        // A new drawable is loaded from the resource on each call, tinted with the program accent
        // colour and set as the frame background.
        Drawable drawable = ContextCompat.getDrawable(fl.getContext(), R.drawable.fingerprint_background);
        UIUtil.tintDrawable(drawable,AssetManager.getProgramAccentColor(fl.getContext()));
        fl.setBackground(drawable);
        // The icon is mutated before it is tinted white so other views showing the same drawable
        // keep their colour.
        Drawable icon = fingerprintImage.getDrawable().mutate();
        UIUtil.tintDrawable(icon, ContextCompat.getColor(fingerprintImage.getContext(),R.color.white));
    }
}

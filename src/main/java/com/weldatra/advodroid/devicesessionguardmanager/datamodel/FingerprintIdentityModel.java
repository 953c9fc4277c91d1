/*
 * Holds observable help text for a fingerprint screen, plus a static helper that colours the
 * screen's two images.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.UIUtil;

public class FingerprintIdentityModel extends BaseObservable {
    protected String mHelpText;

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        this.mHelpText = helpText;
        // Observers registered for id 111 are told the text changed; the password model uses the
        // same id for its help text.
        notifyPropertyChanged(111);
    }

    /**
     * Each drawable is mutated before tinting so the tint does not spread to other views sharing
     * it. Both ImageViews must already hold a drawable. The frame gets the program accent colour
     * and the icon white.
     */
    public static void initImage(ImageView iv, ImageView ivIcon) {
        Drawable iconFrame = iv
                .getDrawable().mutate();
        UIUtil.tintDrawable(iconFrame, AssetManager.getProgramAccentColor(iv.getContext()));
        Drawable icon = ivIcon
                .getDrawable().mutate();
        UIUtil.tintDrawable(icon, ContextCompat.getColor(iv.getContext(), R.color.white));
    }
}

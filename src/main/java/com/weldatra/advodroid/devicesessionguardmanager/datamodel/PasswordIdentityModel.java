/*
 * Holds observable state for a password screen: help text, whether the submit button shows, the
 * entered password and an error message. Each setter notifies observers under its own id. The
 * static visibility helper styles a button with a white right-hand arrow, white text and the
 * program accent background.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.databinding.BaseObservable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.UIUtil;

public class PasswordIdentityModel extends BaseObservable {
    public boolean mDisplayButton;
    protected String mHelpText;
    public String mPasswordText;
    public String mErrorText;

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        this.mHelpText = helpText;
        notifyPropertyChanged(111);
    }

    public boolean getDisplayButton() {
        return mDisplayButton;
    }

    public void setDisplayButton(boolean displayButton) {
        this.mDisplayButton = displayButton;
        notifyPropertyChanged(72);
    }

    public String getPasswordText() {
        return mPasswordText;
    }

    public void setPasswordText(String passwordText) {
        this.mPasswordText = passwordText;
        notifyPropertyChanged(70);
    }

    /**
     * It sets no visibility. Each call reloads the arrow from the resource and applies the same
     * styling again.
     */
    public static void visibility(Button bt, PasswordIdentityModel passwordIdentityModel) {
        Drawable drawableRight = ContextCompat.getDrawable(bt.getContext(), R.drawable.arrow_right);
        // The tint goes on a mutated copy so other users of the arrow_right resource keep their
        // colour.
        UIUtil.tintDrawable(drawableRight.mutate(), Color.WHITE);
        bt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        bt.setTextColor(Color.WHITE);
        bt.setBackgroundColor(AssetManager.getProgramAccentColor(bt.getContext()));

    }

    public String getErrorText() {
        return mErrorText;
    }

    /**
     * Every setter assigns before notifying, so observers read the new value. The ids are 111 for
     * help text, 72 for the button flag, 70 for the password and 119 for the error.
     */
    public void setErrorText(String mErrorText) {
        this.mErrorText = mErrorText;
        notifyPropertyChanged(119);
    }
}

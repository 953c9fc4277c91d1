/*
 * Holds the state of one multitenant login or registration screen as a data binding observable,
 * plus two static helpers that style the email field and the sign-in button. The text setters and
 * the sign-in flag setter call notifyPropertyChanged so bound views refresh. The setters for
 * buttons, input and stage send no notification, so views bound to those values do not update when
 * they change. initEmail reads the stage to choose between an email field and an organization
 * lookup field, so the stage must be set before it is called.
 */
package com.weldatra.advodroid.login.multitenant.datamodels;

import android.animation.Animator;
import android.databinding.BaseObservable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.util.UIUtil;

import org.apache.commons.lang3.StringUtils;

public class MultitenantLoginRegistrationDataModel extends BaseObservable {

    /**
     * Every field is public, so assigning one directly skips notifyPropertyChanged; go through the
     * setters to keep bound views in step.
     */
    public String mTitle;

    public String mDescription;

    public String mErrorText;

    public String mButton1Text;

    public String mButton2Text;

    public ApiButtonModel mButton1;

    public ApiButtonModel mButton2;

    public AuthenticationFlowResponse.Input mInput1;

    /**
     * initEmail compares this against "org_lookup"; a null or any other value gives the email
     * styling.
     */
    public String mStage;

    public boolean mDisplaySigninButton;

    public String mTextBlob;

    public String mUserNameText;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        // Each notifying setter passes its own fixed numeric property id, which tells data binding
        // which bound expressions to re-read.
        notifyPropertyChanged(100);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
        notifyPropertyChanged(98);
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String mButton1Text) {
        this.mButton1Text = mButton1Text;
        notifyPropertyChanged(60);
    }

    public String getButton2Text() {
        return mButton2Text;
    }

    public void setButton2Text(String mButton2Text) {
        this.mButton2Text = mButton2Text;
        notifyPropertyChanged(13);
    }

    public String getUserNameText() {
        return mUserNameText;
    }

    public void setUserNameText(String mUserNameText) {
        this.mUserNameText = mUserNameText;
        notifyPropertyChanged(79);
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String mErrorText) {
        this.mErrorText = mErrorText;
        notifyPropertyChanged(119);
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public ApiButtonModel getButton2() {
        return mButton2;
    }

    /**
     * Stores the button without notifying, so bindings pick up the new value only when something
     * else triggers a rebind.
     */
    public void setButton1(ApiButtonModel button) {
        mButton1 = button;
    }

    public void setButton2(ApiButtonModel button) {
        mButton2 = button;
    }

    public AuthenticationFlowResponse.Input getInput1() {
        return mInput1;
    }

    public void setInput1(AuthenticationFlowResponse.Input input) {
        mInput1 = input;
    }

    public String getStage() {
        return mStage;
    }

    /**
     * Sends no notification; the new stage takes effect the next time initEmail runs.
     */
    public void setStage(String mStage) {
        this.mStage = mStage;
    }

    /**
     * Notifies observers, although this class has no getter for the blob.
     */
    public void setTextBlob(String textBlob) {
        mTextBlob = textBlob;
        notifyPropertyChanged(41);

    }

    public boolean getDisplaySigninButton() {
        return mDisplaySigninButton;
    }

    public void setDisplaySigninButton(boolean displaySigninButton) {
        this.mDisplaySigninButton = displaySigninButton;
        notifyPropertyChanged(68);
    }

    /**
     * Tints a transparent background onto the container, sets the Done key on the keyboard, and
     * gives the field an icon and an input type chosen by stage. For example, stage "org_lookup"
     * gives the organization icon with plain text input, while a null stage gives the email icon
     * with email input.
     */
    public static void initEmail(EditText emailField, LinearLayout container, MultitenantLoginRegistrationDataModel dataModel) {
        Drawable transparentDrawable = ContextCompat.getDrawable(container.getContext(), R.drawable.transparent_button);
        // mutate() gives this drawable its own state, so the tint does not change other uses of
        // the same resource.
        UIUtil.tintDrawable(transparentDrawable.mutate(), ContextCompat.getColor(emailField.getContext(), R.color.black_20_fade));
        container.setBackground(transparentDrawable);
        emailField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Drawable emailDrawable = ContextCompat.getDrawable(container.getContext(), R.drawable.login_email_editor);
        // The email defaults are set first so the org_lookup branch can replace both the icon and
        // the input type.
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // StringUtils.equals handles null, so a stage that was never set counts as not equal and
        // raises no exception.
        if (StringUtils.equals(dataModel.getStage(), "org_lookup")) {
            emailDrawable = ContextCompat.getDrawable(container.getContext(), R.drawable.login_org_editor);
            emailField.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        UIUtil.tintDrawable(emailDrawable.mutate(), ContextCompat.getColor(emailField.getContext(), R.color.black_30_fade));
        emailField.setCompoundDrawablesWithIntrinsicBounds(emailDrawable, null, null, null);
        emailField.setHintTextColor(ContextCompat.getColor(emailField.getContext(), R.color.black_30_fade));
    }

    /**
     * If isPasswordField is true, the button fades in over 500 ms with a decelerating curve. It
     * becomes visible when the fade starts and clickable only when the fade ends. Otherwise it is
     * hidden and disabled at once.
     */
    public static void signInVisibility(Button signin, boolean isPasswordField) {
        if (isPasswordField) {
            Drawable drawable = ContextCompat.getDrawable(signin.getContext(), R.drawable.arrow_right);
            UIUtil.tintDrawable(drawable.mutate(), Color.WHITE);
            signin.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            signin.setTextColor(Color.WHITE);
            // animate() starts from the current alpha, so if the button is already at full alpha
            // nothing visibly changes, but the listener still makes it clickable at the end.
            signin.animate().alpha(1).setDuration(500).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    signin.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sets full alpha again once the fade ends.
                    signin.setAlpha(1);
                    signin.setClickable(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).setInterpolator(new DecelerateInterpolator());
        } else {
            // INVISIBLE keeps the button's space in the layout, so nearby views do not move when
            // it hides or shows.
            signin.setVisibility(View.INVISIBLE);
            signin.setClickable(false);
        }
    }
}

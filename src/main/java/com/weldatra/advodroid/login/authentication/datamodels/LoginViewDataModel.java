package com.weldatra.advodroid.login.authentication.datamodels;

import android.databinding.BaseObservable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.util.color.UtilColor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The sign-in landing (login_multi_state_view): title, description, the program's picture, a row
 * of pills and an optional guest button. The notify ids are those the login binding listens to.
 */
public class LoginViewDataModel extends BaseObservable {

    /**
     * Told when the guest button is tapped.
     */
    public interface OnLoginButtonClickListener {
        void onLoginButtonClicked(ApiButtonModel button);
    }

    /**
     * Public so the binding adapters read them directly. Setting them directly notifies no
     * binding.
     */
    public String mTitle;
    public String mDescription;
    public ApiButtonModel mGuestLoginButton;
    public final List<String> mPills = new ArrayList<>();
    private OnLoginButtonClickListener mListener;

    public LoginViewDataModel() {
    }

    public LoginViewDataModel(String title, String description) {
        mTitle = title;
        mDescription = description;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        // Refreshes only the bindings listening to this id.
        notifyPropertyChanged(100);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
        notifyPropertyChanged(98);
    }

    public ApiButtonModel getGuestLoginButton() {
        return mGuestLoginButton;
    }

    public void setGuestLoginButton(ApiButtonModel guestLoginButton) {
        mGuestLoginButton = guestLoginButton;
        // notifyChange refreshes every binding of the model, as the guest button and pills have no
        // ids of their own.
        notifyChange();
    }

    public void setPills(List<String> pills) {
        // Clears and refills the same list instance, so readers holding mPills see the new pills;
        // null leaves it empty.
        mPills.clear();
        if (pills != null) {
            mPills.addAll(pills);
        }
        notifyChange();
    }

    public void setOnLoginButtonClickListener(OnLoginButtonClickListener listener) {
        mListener = listener;
    }

    public void onButtonClicked(ApiButtonModel button) {
        // Taps before a listener is set, or without a button, are ignored.
        if (mListener != null && button != null) {
            mListener.onLoginButtonClicked(button);
        }
    }

    /**
     * Binding adapter: the guest button shows only when the flow offers one, with its text.
     */
    public static void initGuestButton(Button button, LoginViewDataModel model) {
        // A null model hides the button as well.
        if (model == null || model.mGuestLoginButton == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(model.mGuestLoginButton.getButtonText());
        button.setTextColor(Color.WHITE);
    }

    /**
     * Binding adapter: the program's picture, when it has one.
     */
    public static void initScrollImageInit(ImageView imageView, LoginViewDataModel model) {
        // Ignores the model: the picture comes from the program's stored assets.
        Drawable background = AssetManager.getProgramBackGroundDrawable(imageView.getContext());
        if (background != null) {
            imageView.setImageDrawable(background);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Binding adapter: title texts in white over the login background.
     */
    public static void initTitleText(TextView textView, LoginViewDataModel model) {
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Binding adapter: the program's background picture, or its login colour blended 30% towards
     * white or black, whichever contrasts with it (UtilColor.inverseColor).
     */
    public static void initBackgroundDrawable(View view, LoginViewDataModel model) {
        Drawable background = AssetManager.getProgramBackGroundDrawable(view.getContext());
        if (background != null) {
            view.setBackground(background);
        } else {
            // For example, a dark login colour is blended 30% towards white.
            view.setBackgroundColor(UtilColor.inverseColor(AssetManager.getLoginFlowPrimaryColor(view.getContext()), 0.3f));
        }
    }

    /**
     * Binding adapter: one rounded label per pill.
     */
    public static void initpills(LinearLayout container, LoginViewDataModel model) {
        // Cleared first so rebinding does not add the pills twice; a null model leaves the row
        // empty.
        container.removeAllViews();
        if (model == null) {
            return;
        }
        // Sizes are dp converted to pixels and truncated. At density 2.0 the padding is 20×8 px,
        // the radius 24 px and each side margin 8 px; at 1.5 the padding is 15×6 px.
        float density = container.getResources().getDisplayMetrics().density;
        for (String pill : model.mPills) {
            // Blank pills get no label.
            if (StringUtils.isBlank(pill)) {
                continue;
            }
            TextView pillView = new TextView(container.getContext());
            pillView.setText(pill);
            pillView.setTextColor(Color.WHITE);
            pillView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            pillView.setGravity(Gravity.CENTER);
            int horizontal = (int) (10 * density);
            int vertical = (int) (4 * density);
            pillView.setPadding(horizontal, vertical, horizontal, vertical);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(12 * density);
            shape.setColor(AssetManager.getProgramAccentColor(container.getContext()));
            pillView.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            container.addView(pillView, params);
        }
    }
}

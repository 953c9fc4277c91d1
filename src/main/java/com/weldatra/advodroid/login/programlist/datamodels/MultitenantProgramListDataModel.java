/*
 * Data-binding model for the program list header, with a title plus program name, brand and image
 * URL; each setter sends its own change notification. Its static adapters change margins, draw an
 * outlined icon frame and set the start-over line. That line uses the model's program name and
 * SessionManager's session state.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.apache.commons.lang3.StringUtils;

public class MultitenantProgramListDataModel extends BaseObservable {

    public String mTitle;
    public String mProgramName;
    public String mBrandName;
    public String mProgramImageUrl;

    public MultitenantProgramListDataModel(String title) {
        setTitle(title);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(100);
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(String programName) {
        mProgramName = programName;
        notifyPropertyChanged(14);
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
        notifyPropertyChanged(69);
    }

    public String getProgramImageUrl() {
        return mProgramImageUrl;
    }

    public void setProgramImageUrl(String programImageUrl) {
        mProgramImageUrl = programImageUrl;
        notifyPropertyChanged(90);
    }

    @BindingAdapter("bind:topMargin")
    public static void setTopMargin(View view, float margin) {
        // The cast fails with ClassCastException if the parent's layout params don't carry
        // margins. Math.round turns 12.6f into 13 pixels and 12.4f into 12. Only the top margin
        // changes.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(margin), layoutParams.rightMargin, layoutParams.bottomMargin);
        // Setting the params back makes the view lay out again with the new margin.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bind:bottomMargin")
    public static void setBottomMargin(View view, float margin) {
        // Same as setTopMargin, except only the bottom margin is replaced.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(margin));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bind:initIconBorder")
    public static void initIconBorder(ImageView view, MultitenantProgramListDataModel dataModel) {
        // Turns the rounded-box drawable into a 2-pixel outline in the border color with a
        // transparent fill, then shows it as the ImageView's image. Only the drawable is used, not
        // the model.
        GradientDrawable bg =  (GradientDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corner_white_box);
        bg.setStroke(2, ContextCompat.getColor(view.getContext(), R.color.program_list_icon_border));
        bg.setColor(Color.TRANSPARENT);
        view.setImageDrawable(bg);
    }

    @BindingAdapter("bind:initStartOver")
    public static void initStartOver(TextView txtView, MultitenantProgramListDataModel dataModel) {
        // With no model or a blank program name, the line is removed from layout entirely with
        // GONE.
        if (dataModel == null || StringUtils.isBlank(dataModel.getProgramName())) {
            txtView.setVisibility(View.GONE);
        } else {
            txtView.setVisibility(View.VISIBLE);
            final Context context = txtView.getContext();
            // The format gets two values. With an active session they are the lowercased session
            // name and the not_you text; otherwise they are the guest and start_over texts. The
            // session is checked once for each value.
            txtView.setText(context.getString(R.string.start_over_button,
                    SessionManager.isSessionActive(context) ? getActiveSessionName(context) : context.getString(R.string.guest),
                    SessionManager.isSessionActive(context) ? txtView.getContext().getString(R.string.not_you) : txtView.getContext().getString(R.string.start_over)));

        }
    }

    private static String getActiveSessionName(Context context) {
        // Fills the header string with an empty argument, then lowercases it in the default
        // locale.
        return StringUtils.lowerCase(context.getString(R.string.submit_preview_header, ""));
    }

}

/*
 * Data-binding model for the program list title, with an adapter that shows the choose-program
 * text once a title exists.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.color.UtilColor;

import org.apache.commons.lang3.StringUtils;

public class ProgramListDataModel extends BaseObservable {

    public String mTitle;

    public ProgramListDataModel(String title) {
        setTitle(title);
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(100);
    }

    @BindingAdapter("bind:initChooseProgram")
    public static void initChooseProgram(TextView txtView, ProgramListDataModel dataModel) {
        // When the model is null or the title blank, nothing here changes, so the view keeps
        // whatever visibility and color it already had.
        if (dataModel != null && StringUtils.isNotBlank(dataModel.getTitle())) {
            txtView.setVisibility(View.VISIBLE);
            // Uses the login primary color at 35% alpha, so a fully opaque color becomes about
            // 0x59 alpha.
            txtView.setTextColor(UtilColor.getColorWithAlpha(ContextCompat.getColor(txtView.getContext(), R.color.color_login_primary), 0.35f));
        }
    }

}

package com.weldatra.advodroid.ui.common.sharedialog.datamodels;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One app in the share drawer (share_row): its name, icon and package.
 */
public class ShareDataModel extends BaseObservable {

    private final String mLabel;
    private final Drawable mIcon;
    private final String mPackageName;
    /**
     * Together with the package, this names the exact activity picked, and the share intent is
     * sent straight to it.
     */
    private final String mActivityName;

    public ShareDataModel(String label, Drawable icon, String packageName, String activityName) {
        mLabel = label;
        mIcon = icon;
        mPackageName = packageName;
        mActivityName = activityName;
    }

    public String getLabel() {
        return mLabel;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getActivityName() {
        return mActivityName;
    }

    /**
     * A null model returns without touching the views.
     */
    public static void initShareItem(TextView textView, ImageView imageView, ShareDataModel model) {
        if (model == null) {
            return;
        }
        textView.setText(model.getLabel());
        imageView.setImageDrawable(model.getIcon());
    }
}

/*
 * A data-binding model for one program row, holding a name, a brand, an image URL and a position
 * index. The name, brand and URL setters notify bound views through BaseObservable. The static
 * adapter loads the row image for the programImageData attribute.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

public class MultitenantProgramDataModel extends BaseObservable {

    public String mProgramName;

    public String mBrandName;

    public String mProgramImageUrl;


    public int mProgramNameIndex;

    public MultitenantProgramDataModel(String programName, String brandName,
                                       String programImageUrl, int programNameIndex) {
        // The constructor goes through the setters, but no listener can be attached yet, so these
        // notifications reach nobody.
        setProgramName(programName);
        setProgramNameIndex(programNameIndex);
        setBrandName(brandName);
        setProgramImageUrl(programImageUrl);
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(String programName) {
        mProgramName = programName;
        // Uses the same field id as the program-name setters in the other models here, so layouts
        // bound to that id refresh for any of them.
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

    public int getProgramNameIndex() {
        return mProgramNameIndex;
    }

    public void setProgramNameIndex(int programNameIndex) {
        // This is the only setter with no change notification, so bound views don't refresh when
        // only the index changes.
        mProgramNameIndex = programNameIndex;
    }

    @BindingAdapter("bind:programImageData")
    public static void setProgramImageData(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // Clears any earlier Glide request on this view first. A reused ImageView then shows no
        // old image when the new URL is blank or invalid.
        Glide.with(context).clear(imageView);
        // The view is made visible even when no load starts below.
        imageView.setVisibility(View.VISIBLE);
        if (StringUtils.isNotBlank(url) && Util.isValidUrl(url)) {
            // Loads only non-blank, valid URLs, and passes a color resource as the third argument.
            GlideLoader.load(context, url, R.color.article_card_overlay,
                    imageView);
        }
    }

}

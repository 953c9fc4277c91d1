package com.weldatra.advodroid.customviews.datamodels;

import android.databinding.BaseObservable;

/**
 * The image shown by sc_image_view.
 */
public class ScImageModel extends BaseObservable {

    private String mImageUrl;

    /**
     * Neither constructor notifies; they only set the starting URL.
     */
    public ScImageModel() {
    }

    public ScImageModel(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        // notifyChange refreshes every binding on this model, not just the URL.
        notifyChange();
    }
}

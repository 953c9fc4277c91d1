package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

/**
 * Models the data for Video card
 */

public class VideoCardModel extends ArticleCardModel {

    protected String mVideoDurationText;

    public String getVideoDurationText() {
        return mVideoDurationText;
    }

    public void setVideoDurationText(String videoDuration) {
        mVideoDurationText = videoDuration;
        // The number is the generated data-binding id of this property; it must match the binding
        // layout or the view will not refresh.
        notifyPropertyChanged(49);
    }

    @Override
    public String getCardId() {
        return mFeedItem.getId();
    }
    /**
     *
     * @param progressBar    progerssbar to be shown while loading the image
     * @param imageView      imageview to load the image
     * @param videoImage     videoplay button, to be visible only after the image is loaded
     * @param model          model to pull the image to be displayed
     * @param isRoundedCorner
     */
    public static void setVideoBackground(final ProgressBar progressBar, final ImageView imageView,
                          final ImageView videoImage, final VideoCardModel model, final boolean isRoundedCorner) {

        Context context = progressBar.getContext();
        // Cancels any earlier Glide load for this image view, in case the view is being reused
        Glide.with(imageView).clear(imageView);
        // The progress bar and image view are made visible before every load because a reused view
        // may carry state from its previous card.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // Both a non-blank and a valid URL are required; otherwise no load is started and the play
        // button shows over an empty image.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) &&
                Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {

            // The listener's onResult hides the progress bar on success or failure, while
            // onResourceReady shows the play button only when the image actually arrives.
            videoImage.setVisibility(View.GONE);
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(),
                    R.color.article_card_overlay, imageView,new BaseRequestListener<Drawable>() {
                        @Override
                        public void onResult() {
                            // progressbar should be hidden when the image is loaded res: success | failure
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady() {
                            videoImage.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // With no usable image URL nothing will call the listener, so the spinner must be
            // hidden and the play button shown here.
            progressBar.setVisibility(View.GONE);
            videoImage.setVisibility(View.VISIBLE);
        }
    }

}

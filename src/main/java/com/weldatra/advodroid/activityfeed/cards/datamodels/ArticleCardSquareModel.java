package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Article card with a square image (article_card_square).
 */
public class ArticleCardSquareModel extends ArticleCardModel {

    /**
     * Loads the image of an article card into its square image view.
     */
    public static void setSquareBackGroundImage(ImageView backgroundView, ProgressBar progressBar, ArticleCardModel model) {
        // Nothing is cleared or loaded when the card has no feed item; the view keeps its current
        // content.
        if (model == null || model.mFeedItem == null) {
            return;
        }
        CardImageLoader.load(backgroundView, progressBar, model.mFeedItem.getBackgroundImageUrl());
    }

    /**
     * Shows the avatar of the item's source. Feed items carry no source image, so every source
     * shows the default avatar.
     */
    public static void feedSourceImage(ImageView imageView, Feed feedItem) {
        // feedItem is never read, so a null item is fine here; only imageView must be non-null.
        imageView.setImageResource(R.drawable.default_avatar);
    }
}

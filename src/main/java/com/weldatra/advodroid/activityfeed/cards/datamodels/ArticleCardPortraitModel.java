package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Article card laid out in portrait, with the image above the text (article_card_portrait_v2).
 */
public class ArticleCardPortraitModel extends ArticleCardModel {

    /**
     * Loads the card image; an item already viewed is shown faded.
     */
    public static void setPortraitBackGroundImage(ImageView backgroundView, ProgressBar progressBar,
                                                  ArticleCardPortraitModel model, boolean isViewed) {
        // Returns before touching the view, so no alpha is set and no load starts for a card
        // without a feed item.
        if (model == null || model.mFeedItem == null) {
            return;
        }
        // Alpha is set on every bind, so a recycled view that was faded goes back to full opacity
        // for an item not yet viewed.
        backgroundView.setAlpha(isViewed ? 0.6f : 1.0f);
        CardImageLoader.load(backgroundView, progressBar, model.mFeedItem.getBackgroundImageUrl());
    }
}

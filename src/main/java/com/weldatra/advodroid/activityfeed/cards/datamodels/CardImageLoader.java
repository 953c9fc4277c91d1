package com.weldatra.advodroid.activityfeed.cards.datamodels;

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
 * Loads a card's image into a recycled view with its spinner, as the card binding adapters share.
 */
final class CardImageLoader {

    private CardImageLoader() {
    }

    /**
     * Clears the view's earlier load, shows the spinner and loads the url; the spinner hides when
     * the load ends, or at once when the url is not usable.
     */
    static void load(final ImageView imageView, final ProgressBar progressBar, String url) {
        // Clearing first cancels this recycled view's earlier request, so the previous card's
        // image cannot land after the new one.
        Glide.with(imageView).clear(imageView);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        imageView.setVisibility(View.VISIBLE);
        // A blank or malformed url starts no load, so the spinner is hidden right away instead of
        // waiting on a result that never comes.
        if (StringUtils.isNotBlank(url) && Util.isValidUrl(url)) {
            GlideLoader.load(imageView.getContext(), url, R.color.article_card_overlay, imageView,
                    new BaseRequestListener<Drawable>() {
                        @Override
                        public void onResult() {
                            // The progress bar may be null for layouts without one; it is checked
                            // again here because onResult runs later.
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}

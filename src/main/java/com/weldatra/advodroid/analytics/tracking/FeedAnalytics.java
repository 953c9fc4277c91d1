package com.weldatra.advodroid.analytics.tracking;

import android.view.View;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Hands a bound feed card's view to the impression tracker, with the view event to log once it
 * is seen.
 */
public class FeedAnalytics {

    private FeedAnalytics() {
    }

    public static void track(BaseCardModel card, View view, String location, String channelId, int position,
                             VisibilityTracker.OnImpressionListener listener) {
        // Nothing is tracked unless card, view and listener are all present.
        if (card == null || view == null || listener == null) {
            return;
        }
        Feed feed = card.getFeedItem();
        // Without a feed item, the ids are null and the card counts as not featured.
        FeedTrackEvent event = new FeedTrackEvent(location, "ADV:ContentCard:view",
                feed != null ? feed.getId() : null,
                feed != null ? feed.getFeedItemId() : null,
                channelId, null, String.valueOf(position), null,
                feed != null && feed.isFeatured());
        if (feed != null && feed.getAttributes() != null) {
            // Without attributes, the viewed flag keeps the event's default.
            event.setViewed(feed.getAttributes().getIsViewed());
        }
        // The tracker logs the event later, once the view is seen.
        listener.addView(view, position, card.getCardId(), event, feed);
    }
}

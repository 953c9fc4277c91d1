package com.weldatra.advodroid.activityfeed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;

/**
 * Opens a tapped feed item on its own screen.
 */
public final class DisplayFeedItemHelper {

    private DisplayFeedItemHelper() {
    }

    /**
     * Opens the item; the card location goes along as where the item was opened from.
     *
     * @return true when a screen was opened
     */
    public static boolean displayFeedContent(Activity activity, String entryPoint, int position, Feed feed, String channelId,
                                             boolean isFeatured, View view, String profileId, String cardLocation) {
        if (activity == null || feed == null || activity.isFinishing()) {
            return false;
        }
        Intent intent = DeepLinkingSingleFeedItemActivity.createIntent(activity, feed);
        intent.putExtra("deep_link_origin", cardLocation);
        intent.putExtra("entry_point", entryPoint);
        intent.putExtra("position", String.valueOf(position));
        intent.putExtra("channel_id", channelId);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("is_featured", isFeatured);
        activity.startActivity(intent);
        return true;
    }
}

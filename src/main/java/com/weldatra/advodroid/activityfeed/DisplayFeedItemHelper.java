package com.weldatra.advodroid.activityfeed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.view.View;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.videoplayer.VideoPlayerActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * Opens a tapped feed item: a video on the player screen, an article with a source url in a
 * Custom Tab with the post's action bar, anything else on the single-item screen.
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
        // A finishing activity opens nothing and reports false, as do a null activity or item.
        if (activity == null || feed == null || activity.isFinishing()) {
            return false;
        }
        // The share drawer, the overflow menu and the Custom Tab's toolbar find the post here.
        Cache.getInstance().getLru().put(feed.getId(), feed);
        // Video comes first: an item with a non-blank video url opens in the player even when it
        // also has a source url.
        if (feed.getAttributes().getVideo() != null && StringUtils.isNotBlank(feed.getAttributes().getVideo().getUrl())) {
            activity.startActivity(VideoPlayerActivity.makeIntent(activity, feed, channelId, cardLocation, position, profileId));
            return true;
        }
        // Message items never open in a Custom Tab, even with a source url; they fall through to
        // the single-item screen.
        if (!StringUtils.equals("content_message", feed.getType()) && StringUtils.isNotBlank(feed.getSourceUrl())) {
            CustomTabsIntent tab = new CustomTabsIntent.Builder(CustomTabActivityHelper.getInstance().getSession())
                    .setSecondaryToolbarViews(CustomTabBroadcastReceiver.createRemoteViews(activity, feed),
                            CustomTabBroadcastReceiver.getClickableIDs(),
                            CustomTabBroadcastReceiver.getOnClickPendingIntent(activity, 1, feed.getId(), channelId,
                                    String.valueOf(position), cardLocation, profileId))
                    .build();
            tab.launchUrl(activity, Uri.parse(feed.getSourceUrl()));
            return true;
        }
        // The single-item screen receives the position as a string, and every other value exactly
        // as given, nulls included.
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

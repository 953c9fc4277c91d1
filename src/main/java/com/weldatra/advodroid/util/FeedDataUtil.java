package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;

import java.util.ArrayList;
import java.util.List;

/**
 * Local changes to feed items.
 */
public class FeedDataUtil {

    private FeedDataUtil() {
    }

    public static int getReactionCount(Feed feed) {
        return feed == null || feed.getReactionCounts() == null ? 0 : feed.getReactionCounts().getLikes();
    }

    /**
     * Marks the items as cached under the feed (filter) id and channel id they were fetched for;
     * null items are dropped. isAppending says whether they extend the cached list or replace it
     * (the caller stores them accordingly).
     */
    public static List<Feed> initializeFeeds(List<Feed> feeds, boolean isAppending, String feedId, String channelId) {
        List<Feed> result = new ArrayList<>();
        if (feeds == null) {
            return result;
        }
        for (Feed feed : feeds) {
            if (feed != null) {
                feed.setCacheFeedId(feedId);
                feed.setCacheChannelId(channelId);
                result.add(feed);
            }
        }
        return result;
    }

    /** Sets the liked state and moves the like count with it. */
    public static void setLiked(Feed feed, boolean isLiked) {
        if (feed == null || feed.getAttributes() == null || feed.getAttributes().getIsLiked() == isLiked) {
            return;
        }
        feed.getAttributes().setIsLiked(isLiked);
        ReactionCounts counts = feed.getReactionCounts();
        counts.setLikes(Math.max(0, counts.getLikes() + (isLiked ? 1 : -1)));
    }
}

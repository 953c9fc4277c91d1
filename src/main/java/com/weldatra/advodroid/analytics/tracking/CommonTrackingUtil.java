package com.weldatra.advodroid.analytics.tracking;

/**
 * Tracking of the common feed-card events. Events without a name of their own get the default
 * name of their kind.
 */
public class CommonTrackingUtil {

    private CommonTrackingUtil() {
    }

    public static void trackFeedEvent(FeedTrackEvent event) {
        track(event, "ADV:ContentCard:tap");
    }

    public static void trackCardMenu(FeedTrackEvent event) {
        track(event, "ADV:ContentCard:Menu:tap");
    }

    public static void trackCardMoreLess(FeedTrackEvent event) {
        track(event, "ADV:ContentCard:MoreLess:tap");
    }

    public static void trackLikesTap(FeedTrackEvent event) {
        track(event, "ADV:ContentCard:Likes:Profile:tap");
    }

    public static void trackRecommendedChannelCard(FeedTrackEvent event) {
        track(event, "ADV:ChannelCard:Channel:tap");
    }

    public static void personalProfileTracking(FeedTrackEvent event) {
        track(event, "ADV:Profile:tap");
    }

    public static void trackCardViewMetrics(boolean isViewed, String location, String contentId, String feedItemId,
                                            String position, String channelId, String channelName,
                                            String eventName, boolean featured) {
        // The position is passed as text, and the profile id is null.
        new FeedTrackEvent(location, eventName, contentId, feedItemId, channelId, channelName, position, null, featured)
                .setViewed(isViewed)
                .track();
    }

    public static void trackBookmarkMetric(boolean isBookmarking, String location, String channelId, String subjectId,
                                           String contentId, String feedItemId, String position, String profileId,
                                           boolean featured, String channelName) {
        // A null subjectId leaves "subject_id" out.
        new FeedTrackEvent(location, isBookmarking ? "ADV:Bookmark:tap" : "ADV:Unbookmark:tap", contentId,
                feedItemId, channelId, channelName, position, profileId, featured)
                .toBuilder()
                .put("subject_id", subjectId)
                .track(isBookmarking ? "ADV:Bookmark:tap" : "ADV:Unbookmark:tap");
    }

    private static void track(FeedTrackEvent event, String defaultName) {
        // A null event logs nothing.
        if (event == null) {
            return;
        }
        // Only an unnamed event gets the default. The name is set on the caller's event, so a
        // later track of it keeps that name.
        if (event.getEventName() == null) {
            event.setEventName(defaultName);
        }
        event.track();
    }
}

package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Tweet text of a feed item: the share text (or title) cut to leave room for the link.
 */
public class TwitterFeedHelper {

    /** Tweet length, less a t.co link (23) and the space before it. */
    private static final int MAX_TEXT_LENGTH = 280 - 24;

    private TwitterFeedHelper() {
    }

    public static String shareText(Feed feed) {
        String text = feed.getTextToShare();
        if (text == null || text.isEmpty()) {
            text = feed.getTitle() != null ? feed.getTitle() : "";
        }
        if (text.length() > MAX_TEXT_LENGTH) {
            text = text.substring(0, MAX_TEXT_LENGTH - 1) + "\u2026";
        }
        return text;
    }
}

package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * A page of feed items: {"data": [...]}.
 */
public class FeedResponse {

    @SerializedName("data")
    private List<Feed> feedItems;

    public List<Feed> getFeedItems() {
        return feedItems;
    }

    public void setFeedItems(List<Feed> feedItems) {
        this.feedItems = feedItems;
    }
}

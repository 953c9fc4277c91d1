package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;

import java.io.Serializable;

/**
 * The properties of a feed-card event; setters chain. Serializable, as persisted jobs keep one.
 */
public class FeedTrackEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String location;
    private String eventName;
    private String contentId;
    private String feedItemId;
    private String contentChannelId;
    private String contentChannelName;
    private String position;
    private String profileId;
    private boolean featured;
    private Boolean viewed;
    private String reactionType;
    private String reactionCount;
    private String errorCode;
    private String statusCode;

    public FeedTrackEvent() {
    }

    public FeedTrackEvent(String location, String position) {
        this.location = location;
        this.position = position;
    }

    public FeedTrackEvent(String location, String eventName, String profileId) {
        this.location = location;
        this.eventName = eventName;
        this.profileId = profileId;
    }

    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId,
                          String contentChannelId, String contentChannelName, String position,
                          String profileId, boolean featured) {
        this.location = location;
        this.eventName = eventName;
        this.contentId = contentId;
        this.feedItemId = feedItemId;
        this.contentChannelId = contentChannelId;
        this.contentChannelName = contentChannelName;
        this.position = position;
        this.profileId = profileId;
        this.featured = featured;
    }

    /** The event's properties, for BehaviorAnalytics. */
    public BehaviorAnalytics.Builder toBuilder() {
        return BehaviorAnalytics.builder()
                .put("location", location)
                .put("content_id", contentId)
                .put("feed_item_id", feedItemId)
                .put("content_channel_id", contentChannelId)
                .put("content_channel_name", contentChannelName)
                .put("position", position)
                .put("profile_id", profileId)
                .put("featured", featured)
                .put("viewed", viewed)
                .put("reaction_type", reactionType)
                .put("reaction_count", reactionCount)
                .put("error_code", errorCode)
                .put("status_code", statusCode);
    }

    /** Logs the event under its own name. */
    public void track() {
        toBuilder().track(eventName);
    }

    public String getLocation() {
        return location;
    }

    public FeedTrackEvent setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public FeedTrackEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getContentId() {
        return contentId;
    }

    public FeedTrackEvent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public FeedTrackEvent setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
        return this;
    }

    public String getContentChannelId() {
        return contentChannelId;
    }

    public FeedTrackEvent setContentChannelId(String contentChannelId) {
        this.contentChannelId = contentChannelId;
        return this;
    }

    public String getContentChannelName() {
        return contentChannelName;
    }

    public FeedTrackEvent setContentChannelName(String contentChannelName) {
        this.contentChannelName = contentChannelName;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public FeedTrackEvent setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getProfileId() {
        return profileId;
    }

    public FeedTrackEvent setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    public boolean isFeatured() {
        return featured;
    }

    public FeedTrackEvent setFeatured(boolean featured) {
        this.featured = featured;
        return this;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public FeedTrackEvent setViewed(boolean viewed) {
        this.viewed = viewed;
        return this;
    }

    public FeedTrackEvent setReactionType(String reactionType) {
        this.reactionType = reactionType;
        return this;
    }

    public FeedTrackEvent setReactionCount(String reactionCount) {
        this.reactionCount = reactionCount;
        return this;
    }

    public FeedTrackEvent setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public FeedTrackEvent setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public String toString() {
        return "FeedTrackEvent{" + eventName + " " + toBuilder().build().getProperties() + "}";
    }
}

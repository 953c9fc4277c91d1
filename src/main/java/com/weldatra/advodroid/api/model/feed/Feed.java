package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A feed item: {"id": content id, "type": card type, "attributes": {...}}. The getters past
 * getAttributes() read the attributes, null-safe.
 */
public class Feed {

    @SerializedName("id")
    private String id;
    /** Card type, e.g. "article", "video", "message", "question", "carousel". */
    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private Attributes attributes;

    /** The feed (filter) this item was cached under; set by the app. */
    @SerializedName("cache_feed_id")
    private String cacheFeedId;
    /** The channel this item was cached under; set by the app. */
    @SerializedName("cache_channel_id")
    private String cacheChannelId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getCacheFeedId() {
        return cacheFeedId;
    }

    public void setCacheFeedId(String cacheFeedId) {
        this.cacheFeedId = cacheFeedId;
    }

    public String getCacheChannelId() {
        return cacheChannelId;
    }

    public void setCacheChannelId(String cacheChannelId) {
        this.cacheChannelId = cacheChannelId;
    }

    /**
     * Creates and keeps an empty Attributes when the JSON had none, so the delegating getters
     * return null, false or 0 instead of throwing. As a side effect getAttributes() is non-null
     * after any of them has run.
     */
    private Attributes attrs() {
        if (attributes == null) {
            attributes = new Attributes();
        }
        return attributes;
    }

    public String getFeedItemId() {
        return attrs().getFeedItemId();
    }

    public String getTitle() {
        return attrs().getTitle();
    }

    public String getDescription() {
        return attrs().getDescription();
    }

    public String getFeedSourceText() {
        return attrs().getFeedSourceText();
    }

    public String getChannelAttributionText() {
        return attrs().getChannelAttributionText();
    }

    public String getSourceName() {
        return attrs().getSourceName();
    }

    public String getSourceType() {
        return attrs().getSourceType();
    }

    public String getSourceUrl() {
        return attrs().getSourceUrl();
    }

    public String getContentHost() {
        return attrs().getContentHost();
    }

    public String getBackgroundImageUrl() {
        return attrs().getBackgroundImageUrl();
    }

    public String getBackgroundImageUri() {
        return attrs().getBackgroundImageUri();
    }

    public String getShortUrl() {
        return attrs().getShortUrl();
    }

    public String getUniquifiedOriginalUrl() {
        return attrs().getUniquifiedOriginalUrl();
    }

    public String getTextToShare() {
        return attrs().getTextToShare();
    }

    public String getDefaultHashtag() {
        return attrs().getDefaultHashtag();
    }

    public boolean getCanShare() {
        return attrs().getCanShare();
    }

    public boolean getCommentable() {
        return attrs().getCommentable();
    }

    public boolean isFeatured() {
        return attrs().getIsFeatured();
    }

    public boolean getIsCurrentlyFeatured() {
        return attrs().getIsCurrentlyFeatured();
    }

    public ContentChannelInfo getContentChannelInfo() {
        return attrs().getContentChannel();
    }

    public ReactionCounts getReactionCounts() {
        return attrs().getReactionCounts();
    }

    /**
     * Passing null here still yields a zero-like ReactionCounts on the next getReactionCounts().
     */
    public void setReactionCounts(ReactionCounts reactionCounts) {
        attrs().setReactionCounts(reactionCounts);
    }

    public List<String> getSharedToSocialNetworks() {
        return attrs().getSharedToSocialNetworks();
    }

    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        attrs().setSharedToSocialNetworks(sharedToSocialNetworks);
    }

    /**
     * True when at least one network is listed; a missing list counts as none and is replaced by
     * an empty one.
     */
    public boolean isSharedToSocialNetworks() {
        return !attrs().getSharedToSocialNetworks().isEmpty();
    }
}

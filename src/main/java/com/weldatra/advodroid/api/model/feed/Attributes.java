package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.questions.Questions;

import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of a feed item.
 */
public class Attributes {

    @SerializedName("id")
    private String id;
    @SerializedName("feed_item_id")
    private String feedItemId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("sub_type")
    private String subType;
    /** Id of what the item is about, e.g. the channel of a channel card. */
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("submitter_id")
    private String submitterId;
    /** ISO-8601 time, e.g. "2018-11-02T10:15:30Z". */
    @SerializedName("published_at")
    private String publishedAt;
    /** "published", "pending", ... */
    @SerializedName("publication_state")
    private String publicationState;
    /**
     * Absent boolean keys stay false and absent counts stay 0, because Gson keeps the field
     * defaults of the no-argument constructor.
     */
    @SerializedName("is_viewed")
    private boolean isViewed;
    @SerializedName("is_liked")
    private boolean isLiked;
    @SerializedName("is_bookmarked")
    private boolean isBookmarked;
    @SerializedName("is_featured")
    private boolean isFeatured;
    @SerializedName("is_currently_featured")
    private boolean isCurrentlyFeatured;
    @SerializedName("can_share")
    private boolean canShare;
    @SerializedName("commentable")
    private boolean commentable;
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("reaction_counts")
    private ReactionCounts reactionCounts;
    @SerializedName("shared_to_social_networks")
    private List<String> sharedToSocialNetworks;
    @SerializedName("buttons")
    private List<ApiButtonModel> buttons;
    @SerializedName("video")
    private Video video;
    @SerializedName("content_channel")
    private ContentChannelInfo contentChannel;
    @SerializedName("channel_attribution_text")
    private String channelAttributionText;
    @SerializedName("feed_source_text")
    private String feedSourceText;
    @SerializedName("source_name")
    private String sourceName;
    /** "submitted" for user submissions. */
    @SerializedName("source_type")
    private String sourceType;
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("content_host")
    private String contentHost;
    @SerializedName("background_image_url")
    private String backgroundImageUrl;
    /** Local copy of the background image (a file:// URI), set by the app. */
    @SerializedName("background_image_uri")
    private String backgroundImageUri;
    @SerializedName("short_url")
    private String shortUrl;
    @SerializedName("uniquified_original_url")
    private String uniquifiedOriginalUrl;
    @SerializedName("text_to_share")
    private String textToShare;
    @SerializedName("default_hashtag")
    private String defaultHashtag;
    /** The questions of a question or onboarding card. */
    @SerializedName("questions")
    private List<Questions> questions;
    /** The items of a carousel card (cta/channel_follow items become its channel cards). */
    @SerializedName("carousel_items")
    private List<Feed> carouselItems;

    public List<Questions> getQuestions() {
        return questions;
    }

    public List<Feed> getCarouselItems() {
        return carouselItems;
    }

    public String getId() {
        return id;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getPublicationState() {
        return publicationState;
    }

    public boolean getIsViewed() {
        return isViewed;
    }

    /**
     * The setters below change only this local copy so the card can reflect a user action at once;
     * nothing here sends it to the server.
     */
    public void setIsViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public boolean getIsFeatured() {
        return isFeatured;
    }

    public boolean getIsCurrentlyFeatured() {
        return isCurrentlyFeatured;
    }

    public boolean getCanShare() {
        return canShare;
    }

    public boolean getCommentable() {
        return commentable;
    }

    /** Followers of the channel of a channel card. */
    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    /** Never null: an item without counts gets zero likes. */
    public ReactionCounts getReactionCounts() {
        // Created on first read and kept, so later reads and setLikes calls all act on the same
        // object.
        if (reactionCounts == null) {
            reactionCounts = new ReactionCounts();
        }
        return reactionCounts;
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        this.reactionCounts = reactionCounts;
    }

    /** Never null, and changeable. */
    public List<String> getSharedToSocialNetworks() {
        // The stored list itself is returned, so callers that add a network change this item; a
        // fresh list is kept here for the same reason.
        if (sharedToSocialNetworks == null) {
            sharedToSocialNetworks = new ArrayList<>();
        }
        return sharedToSocialNetworks;
    }

    /**
     * A null set here is replaced by an empty list on the next read.
     */
    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        this.sharedToSocialNetworks = sharedToSocialNetworks;
    }

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    public Video getVideo() {
        return video;
    }

    public ContentChannelInfo getContentChannel() {
        return contentChannel;
    }

    public String getChannelAttributionText() {
        return channelAttributionText;
    }

    public String getFeedSourceText() {
        return feedSourceText;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getContentHost() {
        return contentHost;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getBackgroundImageUri() {
        return backgroundImageUri;
    }

    public void setBackgroundImageUri(String backgroundImageUri) {
        this.backgroundImageUri = backgroundImageUri;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getUniquifiedOriginalUrl() {
        return uniquifiedOriginalUrl;
    }

    public String getTextToShare() {
        return textToShare;
    }

    public String getDefaultHashtag() {
        return defaultHashtag;
    }

    /**
     * The video of a video item.
     */
    public static class Video {
        /**
         * Holds the JSON "video" object.
         */
        @SerializedName("url")
        private String url;
        /** As shown, e.g. "3:25". */
        @SerializedName("duration")
        private String duration;

        public String getUrl() {
            return url;
        }

        public String getDuration() {
            return duration;
        }
    }
}

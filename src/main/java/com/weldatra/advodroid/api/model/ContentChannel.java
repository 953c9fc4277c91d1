package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A content channel of the program.
 */
public class ContentChannel {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("background_image_url")
    private String backgroundImageUrl;
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("is_following_channel")
    private boolean isFollowingChannel;
    /** Whether the channel has items the user has not seen. */
    @SerializedName("new_content")
    private boolean newContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public boolean getIsFollowingChannel() {
        return isFollowingChannel;
    }

    public void setIsFollowingChannel(boolean isFollowingChannel) {
        this.isFollowingChannel = isFollowingChannel;
    }

    public boolean getNewContent() {
        return newContent;
    }

    public void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }
}

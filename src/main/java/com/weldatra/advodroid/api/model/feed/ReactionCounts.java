package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Reaction counts of a feed item.
 */
public class ReactionCounts {

    @SerializedName("likes")
    private int likes;

    /**
     * Zero likes; also the constructor Gson uses, so a missing "likes" key reads as 0.
     */
    public ReactionCounts() {
    }

    /**
     * For setting a count locally, e.g. after a like.
     */
    public ReactionCounts(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}

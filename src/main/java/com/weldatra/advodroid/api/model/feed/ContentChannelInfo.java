package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * The channel a feed item was posted in.
 */
public class ContentChannelInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    /**
     * Needed by Gson, which fills the fields from the JSON keys.
     */
    public ContentChannelInfo() {
    }

    /**
     * For building a channel locally.
     */
    public ContentChannelInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

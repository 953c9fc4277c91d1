package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A feed filter of a program membership (a tab of the feed).
 */
public class FeedFilter {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("filter_type")
    private String filterType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilterType() {
        return filterType;
    }
}

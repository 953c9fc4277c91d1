/*
 * Gson model of a user's membership in a program. Getters cover the id, advocate id, status, feed
 * filters and alternate identifier, and the welcome-video flag is write-only.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.FeedFilter;

import java.util.List;

public class ProgramMembership {


    private String id;
    private String advocate_id;
    private String status;
    private Boolean welcome_video_watched;
    private String alternate_identifier;
    /**
     * The class's implicit no-arg constructor keeps this empty default when the JSON has no such
     * key.
     */
    private String current_channel_id = "";

    @SerializedName("feed_filters")
    private List<FeedFilter> feedFilters;

    public String getId() {
        return id;
    }

    public String getAdvocateId() {
        return advocate_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A Boolean object, so it can hold null as well as true or false.
     */
    public void setWelcomeVideoWatched(Boolean welcome_video_watched) {
        this.welcome_video_watched = welcome_video_watched;
    }

    public List<FeedFilter> getFeedFilters() {
        return feedFilters;
    }

    public String getAlternateIdentifier() { return alternate_identifier; }
}

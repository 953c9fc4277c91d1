package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * Posted when a feed item changed on one screen, so other screens can update their copy. The item
 * travels as JSON.
 */
public class UpdateFeedItemEvent {

    private final ApplicationConstants.UpdateEventType mType;
    /**
     * A string rather than the item object, so each receiver parses its own copy and no screen
     * shares the sender's instance.
     */
    private final String mFeedJson;
    private final boolean mIsSuccess;

    public UpdateFeedItemEvent(ApplicationConstants.UpdateEventType type, String feedJson, boolean isSuccess) {
        mType = type;
        mFeedJson = feedJson;
        // Receivers get false when the change they already showed has to be rolled back.
        mIsSuccess = isSuccess;
    }

    public ApplicationConstants.UpdateEventType getType() {
        return mType;
    }

    public String getFeedJson() {
        return mFeedJson;
    }

    /**
     * False when the change was undone because the server call failed.
     */
    public boolean isSuccess() {
        return mIsSuccess;
    }
}

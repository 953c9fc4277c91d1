package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * Posted by the share drawer, e.g. when it closes.
 */
public class ShareDialogEvent {

    private final ApplicationConstants.ShareDialogEventType mType;

    /**
     * One event class for every drawer signal; the type tells subscribers which one happened.
     */
    public ShareDialogEvent(ApplicationConstants.ShareDialogEventType type) {
        mType = type;
    }

    public ApplicationConstants.ShareDialogEventType getType() {
        return mType;
    }
}

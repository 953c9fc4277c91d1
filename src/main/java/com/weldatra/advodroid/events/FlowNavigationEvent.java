package com.weldatra.advodroid.events;

/**
 * Asks the session guard flow to show the named fragment; an empty name means the default one.
 */
public class FlowNavigationEvent {

    private final String mFragment;

    /**
     * No default name is filled in here; the receiver handles the empty name.
     */
    public FlowNavigationEvent(String fragment) {
        mFragment = fragment;
    }

    public String getFragment() {
        return mFragment;
    }
}

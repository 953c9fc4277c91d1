package com.weldatra.advodroid.assistant;

/**
 * Told after each dispatched update has reached the adapter, so the list can scroll to the end.
 */
public interface MessageAddListener {
    /**
     * AssistantFragment responds by scrolling to the last item when there is one.
     */
    void onMessageAdded();
}

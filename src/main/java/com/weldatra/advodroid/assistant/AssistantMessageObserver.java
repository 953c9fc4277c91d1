/*
 * Callbacks the interactor raises after a typed query is sent and when rows arrive.
 */
package com.weldatra.advodroid.assistant;

public interface AssistantMessageObserver {
    void onResponse();
    void onQuerySent();
}

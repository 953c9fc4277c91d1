/*
 * Single-method interface returning an AssistantSearchView from whatever implements it.
 */
package com.weldatra.advodroid.assistant;

public interface SearchProvider {

    AssistantSearchView provideSearchView();
}

/*
 * Contract behind the fragment's injected interactor: call initialize with the adapter first, then
 * send queries, category searches or history loads, and call shutdown at the end.
 */
package com.weldatra.advodroid.assistant;

import com.weldatra.advodroid.assistant.adapter.AssistantAdapter;
import com.weldatra.advodroid.assistant.model.response.AssistantCategoryModel;

public interface AssistantMessagesInteractor {

    void initialize(AssistantAdapter adapter, MessageAddListener messageAddListener);

    void sendQuery(String query);

    void categorySearch(AssistantCategoryModel categoryModel);

    void setMessageObserver(AssistantMessageObserver assistantMessageObserver);

    void shutdown();

    void getHistory();
}

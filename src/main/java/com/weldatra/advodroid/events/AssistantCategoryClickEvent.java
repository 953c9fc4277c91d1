package com.weldatra.advodroid.events;

import com.weldatra.advodroid.assistant.model.response.AssistantCategoryModel;

/**
 * Posted when an assistant category chip is tapped.
 */
public class AssistantCategoryClickEvent {

    /**
     * No null check: the category is kept as passed, and getCategory returns that same reference.
     */
    private final AssistantCategoryModel mCategory;

    public AssistantCategoryClickEvent(AssistantCategoryModel category) {
        mCategory = category;
    }

    public AssistantCategoryModel getCategory() {
        return mCategory;
    }
}

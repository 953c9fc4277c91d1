/*
 * Pairs a carousel entry kind with its result data. The type picks the row layout, and VIEW_ALL
 * entries carry the endpoint to open.
 */
package com.weldatra.advodroid.assistant.model;

import com.weldatra.advodroid.assistant.model.response.AssistantResultModel;

public class AssistantItemModel {
    public final Type type;
    public final AssistantResultModel content;

    public enum Type {
        CONTENT,
        PROFILE,
        CHANNEL,
        VIEW_ALL,
    }

    public AssistantItemModel(Type type, AssistantResultModel content) {
        this.type = type;
        this.content = content;
    }
}

package com.weldatra.advodroid.assistant.model.response;

import com.google.gson.annotations.JsonAdapter;
import com.weldatra.advodroid.assistant.AssistantMessageDeserializer;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What one assistant or search call returns, as AssistantMessageDeserializer builds it: the
 * messages to append to the transcript, in order.
 */
@JsonAdapter(AssistantMessageDeserializer.class)
public class AssistantMessageResponse {

    /**
     * Filled by the deserializer; it stays empty when a reply carries no messages, which hasItems
     * reports.
     */
    public final List<AssistantMessageModel> messageItems = new ArrayList<>();

    public boolean hasItems() {
        return !messageItems.isEmpty();
    }
}

/*
 * Gson deserializer that turns an assistant or search reply into a flat list of display rows. It
 * reads the array under "assistant", or under "search" when that key is absent, and maps each
 * typed element: a "message" becomes one assistant text row, and a "carousel" expands into up to
 * three rows in fixed order: title, item group, categories. Elements without a type are logged and
 * skipped, other types are ignored, and a reply with neither key yields an empty response.
 */
package com.weldatra.advodroid.assistant;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.response.AssistantCategoryModel;
import com.weldatra.advodroid.assistant.model.response.AssistantMessageResponse;
import com.weldatra.advodroid.assistant.model.response.AssistantResultModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AssistantMessageDeserializer implements JsonDeserializer<AssistantMessageResponse> {

    @Override
    public AssistantMessageResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AssistantMessageResponse response = new AssistantMessageResponse();

        JsonArray assistantJsonArray = getAssistantJsonArray(json);
        if (assistantJsonArray != null) {
            for (JsonElement el : assistantJsonArray) {
                // getAsJsonObject throws IllegalStateException if an element is not a JSON object,
                // so a non-object entry aborts the parse rather than being skipped.
                if (containsAssistantKey(el.getAsJsonObject(), "type")) {

                    //assistantType is the kind of element, such as message or carousel
                    String assistantType = el.getAsJsonObject().get("type").getAsString();

                    if (StringUtils.equals(assistantType, "message")) {
                        // Only the text of the deserialized result is kept; a null result adds no
                        // row.
                        AssistantResultModel result = context.deserialize(el, AssistantResultModel.class);
                        if (result != null) {
                            AssistantMessageModel assistantMessageModel = new AssistantMessageModel(result.text, AssistantMessageModel.Type.ASSISTANT);
                            response.messageItems.add(assistantMessageModel);
                        }
                    }
                    if (StringUtils.equals(assistantType, "carousel")) {
                        // A carousel without a title key adds no title row; its items and
                        // categories are still read.
                        AssistantMessageModel titleAssistantMessageModel = generateTitleMessageModel(el.getAsJsonObject());
                        if (titleAssistantMessageModel != null) {
                            response.messageItems.add(titleAssistantMessageModel);
                        }

                        AssistantMessageModel contentItems = generateCarouselMessageModel(el.getAsJsonObject(), context, getViewAllEndpoint(el.getAsJsonObject()));
                        // The items row is added only when hasItems is true, because
                        // generateCarouselMessageModel returns a model even when no element
                        // matched a supported type.
                        if (contentItems != null && contentItems.hasItems()) {
                            response.messageItems.add(contentItems);
                        }

                        AssistantMessageModel categoryItems = generateCategoriesMessageModel(el.getAsJsonObject(), context);
                        // An empty categories array adds no row.
                        if (categoryItems != null && categoryItems.categories.size() > 0) {
                            response.messageItems.add(categoryItems);
                        }
                    }
                } else {
                    Timber.e("Assistant Response not parcelable %s", el.toString());
                }
            }
        }
        return response;
    }

    private boolean containsAssistantKey(JsonObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    private JsonArray getAssistantJsonArray(JsonElement json) {
        // When both keys exist, "assistant" wins; the top-level value must be a JSON object.
        if (json.getAsJsonObject().has("assistant")) {
            return json.getAsJsonObject().get("assistant").getAsJsonArray();
        } else if (json.getAsJsonObject().has("search")) {
            return json.getAsJsonObject().get("search").getAsJsonArray();
        } else {
            return null;
        }
    }

    private AssistantMessageModel generateTitleMessageModel(JsonObject jsonObject) {
        if (containsAssistantKey(jsonObject, "title")) {
            return new AssistantMessageModel(jsonObject.get("title").getAsString(), AssistantMessageModel.Type.ASSISTANT);
        }

        return null;
    }

    private String getViewAllEndpoint(JsonObject jsonObject) {
        // A missing key and an explicit JSON null both give an empty string, never null.
        return (containsAssistantKey(jsonObject, "view_all_endpoint") && !jsonObject.get("view_all_endpoint").isJsonNull()) ?
            jsonObject.get("view_all_endpoint").getAsString() : "";
    }

    private AssistantMessageModel generateCarouselMessageModel(JsonObject jsonObject, JsonDeserializationContext context, String viewAllEndPoint) {
        if (containsAssistantKey(jsonObject, "items")) {
            // The view-all endpoint is set on the row even when its items turn out empty.
            AssistantMessageModel assistantMessageModel = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_ITEMS);
            assistantMessageModel.viewAllEndPoint = viewAllEndPoint;

            JsonElement itemsJsonElement = jsonObject.get("items");

            // The type is read per element, and each element goes to the list of its own type.
            for (JsonElement el : itemsJsonElement.getAsJsonArray()) {
                if (el != null && containsAssistantKey(el.getAsJsonObject(), "type")) {

                    String itemsType = el.getAsJsonObject().get("type").getAsString();
                    // Each element is deserialized before its type is checked, so unsupported
                    // types are still parsed before being logged and dropped.
                    AssistantResultModel item = context.deserialize(el, AssistantResultModel.class);
                    switch (itemsType) {
                        case "person" :
                            // Lists stay null until their first item arrives; for example, two
                            // person items and one channel leave profiles with 2, channels with 1
                            // and contents null.
                            assistantMessageModel.profiles = withItem(assistantMessageModel.profiles, item);
                            break;
                        case "content":
                            assistantMessageModel.contents = withItem(assistantMessageModel.contents, item);
                            break;
                        case "channel":
                            assistantMessageModel.channels = withItem(assistantMessageModel.channels, item);
                            break;
                        default:
                            Timber.e("Not supported assistant content type: %s", itemsType);
                            break;
                    }
                }
            }

            return assistantMessageModel;
        }

        return null;
    }

    private static List<AssistantResultModel> withItem(List<AssistantResultModel> items, AssistantResultModel item) {
        // Creates the list on first use and returns it, so callers must store the result back into
        // their field.
        List<AssistantResultModel> list = items != null ? items : new ArrayList<>();
        list.add(item);
        return list;
    }

    private AssistantMessageModel generateCategoriesMessageModel(JsonObject jsonObject, JsonDeserializationContext context) {
        // Returns null, not an empty row, when the key is absent.
        if (containsAssistantKey(jsonObject, "categories")) {
            AssistantMessageModel assistantMessageModel = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_CATEGORIES);

            // The anonymous TypeToken subclass keeps the generic List<AssistantCategoryModel> type
            // that erasure would otherwise lose.
            Type listType = new TypeToken<List<AssistantCategoryModel>>(){}.getType();
            assistantMessageModel.categories = context.deserialize(jsonObject.get("categories"), listType);

            return assistantMessageModel;
        }

        return null;
    }
}

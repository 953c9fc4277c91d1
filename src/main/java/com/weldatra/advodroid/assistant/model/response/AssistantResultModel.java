package com.weldatra.advodroid.assistant.model.response;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

import java.util.Objects;

/**
 * One result of an assistant carousel (a person, a content item or a channel), or the trailing
 * view-all card, which carries only its type and viewAllEndpoint.
 */
public class AssistantResultModel extends BaseObservable {

    @SerializedName("id")
    public String id;

    /** "person", "content" or "channel"; the view-all card uses AssistantItemModel.Type.VIEW_ALL's name. */
    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("text")
    public String text;

    @SerializedName(value = "image_url", alternate = {"imageUrl"})
    public String imageUrl;

    @SerializedName(value = "background_color", alternate = {"backgroundColor"})
    public String backgroundColor;

    /**
     * "sc_url" also maps here, as do the two other spellings.
     */
    @SerializedName(value = "deeplink_url", alternate = {"deeplinkUrl", "sc_url"})
    public String deeplinkUrl;

    @SerializedName("name")
    public String name;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName(value = "view_all_endpoint", alternate = {"viewAllEndpoint"})
    public String viewAllEndpoint;

    /**
     * Gson can build through this constructor, leaving keys absent from the reply null.
     */
    public AssistantResultModel() {
    }

    public AssistantResultModel(String id, String type, String title, String description, String text,
                                String imageUrl, String backgroundColor, String deeplinkUrl, String name,
                                String subtitle, String viewAllEndpoint) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.text = text;
        this.imageUrl = imageUrl;
        this.backgroundColor = backgroundColor;
        this.deeplinkUrl = deeplinkUrl;
        this.name = name;
        this.subtitle = subtitle;
        this.viewAllEndpoint = viewAllEndpoint;
    }

    /**
     * The title, or the name when no title is given (people usually come with a name only).
     */
    public String getTitle() {
        // A blank title such as "  " also falls back to name; the result is null when both are
        // missing.
        return StringUtils.isNotBlank(title) ? title : name;
    }

    /**
     * The description, or the subtitle when no description is given.
     */
    public String getDescription() {
        // Same fallback as getTitle: a blank description gives the subtitle, which may be null.
        return StringUtils.isNotBlank(description) ? description : subtitle;
    }

    /**
     * Compares the raw fields, not getTitle or getDescription. So title "A" with name null is not
     * equal to title null with name "A", though both show "A".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssistantResultModel that = (AssistantResultModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(type, that.type)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(text, that.text)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(backgroundColor, that.backgroundColor)
                && Objects.equals(deeplinkUrl, that.deeplinkUrl)
                && Objects.equals(name, that.name)
                && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(viewAllEndpoint, that.viewAllEndpoint);
    }

    /**
     * Uses exactly the fields equals compares; keep the two lists in step.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, title, description, text, imageUrl, backgroundColor, deeplinkUrl,
                name, subtitle, viewAllEndpoint);
    }
}

/*
 * Holds one chat entry: its text, creation time and Type, whose Author says who wrote it. It can
 * also carry result lists, category chips, a view-all endpoint and an Error for failed turns. The
 * adapter reads type to choose a layout, and the binders read the lists to build carousels and
 * chips.
 */
package com.weldatra.advodroid.assistant.model;

import com.weldatra.advodroid.assistant.model.response.AssistantCategoryModel;
import com.weldatra.advodroid.assistant.model.response.AssistantResultModel;

import java.util.List;
import java.util.Objects;

public class AssistantMessageModel {
    public final String text;
    public final long timestamp;
    public final Type type;
    public List<AssistantResultModel> profiles;
    public List<AssistantResultModel> channels;
    public List<AssistantResultModel> contents;
    public List<AssistantCategoryModel> categories;
    /**
     * Mutable display hints that other code can set after construction. consequentType is passed
     * to bindItemBackground, where a value matching none of its cases leaves the background
     * unchanged.
     */
    public boolean displayAvatar = true;
    public int consequentType = 0;
    public String viewAllEndPoint;
    /**
     * transient keeps the error and its consumer out of Java serialization of the model.
     */
    public transient Error error;

    public AssistantMessageModel(String text, long timestamp, Type type) {
        this.text = text;
        this.timestamp = timestamp;
        this.type = type;
    }

    /**
     * Each shorter constructor delegates to the full one and stamps the current time, so two
     * models built at different moments compare unequal even with the same text.
     */
    public AssistantMessageModel(Type type) {
        this("", System.currentTimeMillis(), type);
    }

    public AssistantMessageModel(String text, Type type) {
        this(text, System.currentTimeMillis(), type);
    }

    public AssistantMessageModel(String text, Type type, Error error) {
        this(text, type);
        this.error = error;
    }

    public enum Type {
        USER(Author.USER),
        ASSISTANT(Author.BOT),
        ERROR(Author.BOT),
        ASSISTANT_ITEMS(Author.BOT),
        ASSISTANT_CATEGORIES(Author.BOT),
        PROGRESS(Author.BOT),
        DATE(Author.NONE);

        public enum Author {
            BOT, USER, NONE
        }

        public final Author author;

        Type(Author author) {
            this.author = author;
        }
    }

    /**
     * True when any list is non-null, even if it is empty.
     */
    public boolean hasItems() {
        return channels != null
                || profiles != null
                || contents != null
                || categories != null;
    }

    /**
     * Compares every field except viewAllEndPoint and error, the same fields hashed below, so
     * equal models share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssistantMessageModel model = (AssistantMessageModel) o;
        return timestamp == model.timestamp &&
                displayAvatar == model.displayAvatar &&
                consequentType == model.consequentType &&
                Objects.equals(text, model.text) &&
                type == model.type &&
                Objects.equals(channels, model.channels) &&
                Objects.equals(profiles, model.profiles) &&
                Objects.equals(contents, model.contents) &&
                Objects.equals(categories, model.categories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, type, timestamp, channels, profiles, contents, categories, displayAvatar, consequentType);
    }
}

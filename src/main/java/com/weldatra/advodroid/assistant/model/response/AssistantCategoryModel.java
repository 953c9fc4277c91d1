package com.weldatra.advodroid.assistant.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A suggestion chip under an assistant answer: its label and the endpoint a tap searches.
 */
public class AssistantCategoryModel {

    @SerializedName("text")
    public String text;

    /**
     * Three spellings of the endpoint key all fill this field, so replies using any of them
     * deserialize the same way.
     */
    @SerializedName(value = "endpoint", alternate = {"end_point", "endPoint"})
    public String endPoint;

    public AssistantCategoryModel() {
    }

    public AssistantCategoryModel(String text, String endPoint) {
        this.text = text;
        this.endPoint = endPoint;
    }

    public String getText() {
        return text;
    }

    public String getEndPoint() {
        return endPoint;
    }

    /**
     * Chips are equal when both label and endpoint match, nulls included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssistantCategoryModel that = (AssistantCategoryModel) o;
        return Objects.equals(text, that.text) && Objects.equals(endPoint, that.endPoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, endPoint);
    }
}

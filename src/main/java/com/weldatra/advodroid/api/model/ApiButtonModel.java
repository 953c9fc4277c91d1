package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a feed item; type "label" is shown as the attribution text.
 */
public class ApiButtonModel {

    @SerializedName("type")
    private String type;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("url")
    private String url;

    public String getType() {
        return type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }
}

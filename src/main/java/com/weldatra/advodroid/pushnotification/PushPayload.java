package com.weldatra.advodroid.pushnotification;

import com.google.gson.annotations.SerializedName;

/**
 * What a push carries: its kind (1 alert, 2 link, 3 counter update, -1 unknown), the text to
 * show and, for links, the in-app route to open.
 */
public class PushPayload {

    /**
     * Gson uses the no-argument constructor, so this -1 stays when the push has no alert_type.
     */
    @SerializedName("alert_type")
    private int mAlertType = -1;
    @SerializedName("alert")
    private String mAlertText;
    /**
     * This stays null when the push has no sc_url.
     */
    @SerializedName("sc_url")
    private String mRoute;

    public int getAlertType() {
        return mAlertType;
    }

    public void setAlertType(int alertType) {
        mAlertType = alertType;
    }

    public String getAlertText() {
        return mAlertText;
    }

    public void setAlertText(String alertText) {
        mAlertText = alertText;
    }

    public String getRoute() {
        return mRoute;
    }

    public void setRoute(String route) {
        mRoute = route;
    }
}

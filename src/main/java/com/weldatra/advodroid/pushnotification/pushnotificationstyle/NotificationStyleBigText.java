package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import android.support.v4.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;

/**
 * Shows one push's whole text in the expanded notification.
 */
public class NotificationStyleBigText {

    public NotificationCompat.Style getNotificationStyle(PushPayload payload) {
        // A null payload gives a style with no text instead of throwing.
        return new NotificationCompat.BigTextStyle().bigText(payload != null ? payload.getAlertText() : null);
    }
}

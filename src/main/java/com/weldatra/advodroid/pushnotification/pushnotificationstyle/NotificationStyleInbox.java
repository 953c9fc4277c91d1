package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import android.support.v4.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.Set;

/**
 * Lists the texts of all unread pushes, one line each, in the expanded notification. The set
 * holds each push as JSON.
 */
public class NotificationStyleInbox {

    public NotificationCompat.Style getNotificationStyle(Set<String> unreadMessages) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        if (unreadMessages != null) {
            for (String message : unreadMessages) {
                PushPayload payload = JsonUtil.parseJSON(message, PushPayload.class);
                // Entries that fail to parse or have no text add no line, but they still count in
                // the summary.
                if (payload != null && payload.getAlertText() != null) {
                    style.addLine(payload.getAlertText());
                }
            }
            // The summary counts every entry in the set. For example, 3 unread with one unparsable
            // shows 2 lines and the summary "3".
            style.setSummaryText(String.valueOf(unreadMessages.size()));
        }
        return style;
    }
}

/*
 * Turns an incoming push message into either a background counter refresh or a posted system
 * notification. The payload is either passed in ready-made or parsed from the push Bundle, and
 * construction then injects dependencies and, on Oreo and later, registers both notification
 * channels. showNotification branches on the payload's alert type: counter pushes queue a job, and
 * the rest build a NotificationCompat builder into the shared mBuilder field, attach a click
 * intent to DeeplinkHandler and post it. The click setters and notifySystem read mBuilder, so
 * buildNotificationBuilder has to run first on each path.
 */
package com.weldatra.advodroid.pushnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.misc.CounterUpdateJob;
import com.weldatra.advodroid.pushnotification.pushnotificationstyle.NotificationStyleBigText;
import com.weldatra.advodroid.pushnotification.pushnotificationstyle.NotificationStyleInbox;
import com.weldatra.advodroid.pushnotification.router.RouteHelper;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.Util;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class PushNotificationManager {

    /**
     * Group key set on every notification built here, so the system can bundle them together.
     */
    private String GROUP_SC = "social_chorus";
    @Inject
    ApiJobManager mApiJobManager;
    private Context mContext;
    private PushPayload mPushPayload;
    /**
     * Filled by buildNotificationBuilder and null until then, which notifySystem checks before
     * posting.
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * Parses the raw push extras into a payload before injection and channel setup.
     */
    public PushNotificationManager(Context context, Bundle data) {
        mContext = context;
        this.mPushPayload = generatePushPayload(data);
        init();
    }

    public PushNotificationManager(Context context, PushPayload pushPayload) {
        mContext = context;
        this.mPushPayload = pushPayload;
        init();
    }

    /**
     * Decodes the launcher icon through the monitoring library's wrapper around
     * BitmapFactory.decodeResource, for use as the large icon.
     */
    public static Bitmap getAppIconAsBitmap(Context context) {
        return BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_launcher);
    }

    public void showNotification() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // alert types: 1 = alert, 2 = sc link, 3 = counter
        if (mPushPayload.getAlertType() == 3) {
            // Counter pushes post nothing; they only queue a background refresh job through the
            // injected job manager.
            mApiJobManager.addJobInBackground(new CounterUpdateJob());
        } else if (mPushPayload.getAlertType() == 1) {
            buildNotificationBuilder();
            setOnClickActionAlert();
            // Fixed ids mean each new alert replaces the previous alert notification, and each
            // link push replaces the previous one under its own id.
            notifySystem(notificationManager, 1985);
        } else {
            // Reached for link pushes (type 2) and for any other type that a directly supplied
            // payload carries.
            buildNotificationBuilder();
            setOnClickAction();
            notifySystem(notificationManager, 1984);
        }
    }

    private void init() {
        // Injection must finish here, before showNotification uses mApiJobManager.
        WeldaTraApplication.getInstance().component().inject(this);
        createPushNotificationChannel();
    }

    /**
     * Infers the type from the keys first, and an explicit notification_type then overrides it.
     * For example, a bundle with sc_url and notification_type "alert" ends as type 1 with the
     * route still set. One with only unviewed_highlights_counter ends as type 3, a bundle with
     * neither key becomes type 1, and an unrecognised notification_type keeps the inferred type.
     */
    private PushPayload generatePushPayload(Bundle bundle) {

        PushPayload pushPayload = new PushPayload();
        pushPayload.setAlertType(-1);

        // support to both old and new payload format
        if (bundle.containsKey("sc_url")) {
            pushPayload.setAlertType(2);
            pushPayload.setRoute(bundle.getString("sc_url"));
        } else if (bundle.containsKey("unviewed_highlights_counter")) {
            pushPayload.setAlertType(3);
        } else {
            pushPayload.setAlertType(1);
        }

        if (bundle.containsKey("notification_type")) {
            String notificationType = bundle.getString("notification_type");
            if (notificationType != null) {
                switch (notificationType) {
                    case "unviewed_highlights_counter":
                        pushPayload.setAlertType(3);
                        break;
                    case "alert":
                        pushPayload.setAlertType(1);
                        break;
                    case "sc_url":
                        // A link push without its sc_url keeps the type inferred from the keys.
                        if (bundle.getString("sc_url") != null) {
                            pushPayload.setAlertType(2);
                            pushPayload.setRoute(bundle.getString("sc_url"));
                        }
                        break;
                }
            }
        }

        // Alert text is read for every type; a missing key leaves it null.
        pushPayload.setAlertText(bundle.getString("alert"));
        return pushPayload;
    }

    private void buildNotificationBuilder() {
        // The channel given here is overwritten by setChannelId in the chain below.
        mBuilder = new NotificationCompat.Builder(mContext, "1982");
        // Priority only drives pre-Oreo devices, because on Oreo and later the chosen channel's
        // importance applies. getNotificationStyle runs inside this chain and may write to the
        // stored message list as a side effect.
        mBuilder
                .setContentTitle(mContext.getString(R.string.app_name))
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(getAppIconAsBitmap(mContext))
                .setContentText(mPushPayload.getAlertText())
                .setAutoCancel(true)
                .setPriority(getNotificationImportance())
                .setChannelId(getNotificationChannelId())
                .setCategory(Notification.CATEGORY_SOCIAL)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setColor(mContext.getResources().getColor(R.color.black_20_fade))
                .setStyle(getNotificationStyle())
                .setGroup(GROUP_SC);
    }

    /**
     * Does nothing if no builder was built, and a NullPointerException from build or notify is
     * logged rather than thrown.
     */
    private void notifySystem(NotificationManager notificationManager, int notificationId) {
        if (mBuilder != null) {
            try {
                notificationManager.notify(notificationId, mBuilder.build());
            } catch (NullPointerException e) {
                Timber.e("showNotification: NPE");
            }
        }
    }

    /**
     * Read-modify-write of the persisted set of messages. A null stored set starts a new one, and
     * an equal string already present is not added twice. The set is then saved back and returned
     * for the inbox style.
     */
    private Set<String> getUpdateListOfMessages(Context context, String message) {
        Set<String> unreadMessages = StateManager.getPushNotificationList(context);
        if (unreadMessages == null) {
            unreadMessages = new HashSet<>();
        }
        unreadMessages.add(message);
        StateManager.setPushNotificationList(context, unreadMessages);
        return unreadMessages;
    }

    //set android style
    private NotificationCompat.Style getNotificationStyle() {
        NotificationCompat.Style style = null;
        // Big-text style is used for alerts, link pushes and every pre-Nougat device. The inbox
        // branch serialises the payload to JSON and appends it to the stored list. It is reached
        // only on Nougat and later for a payload whose type is not 1, 2 or 3, since counter pushes
        // never build a notification and a parsed Bundle always yields one of those three.
        if (mPushPayload.getAlertType() == 1
                || !Util.isNougatOrHigher()
                || mPushPayload.getAlertType() == 2) {
            style = new NotificationStyleBigText().getNotificationStyle(mPushPayload);
        } else {
            String pushPayload = JsonUtil.objToString(mPushPayload);
            Set<String> unreadMessages = getUpdateListOfMessages(mContext, pushPayload);
            style = new NotificationStyleInbox().getNotificationStyle(unreadMessages);
        }
        return style;
    }

    /**
     * Foreground on Nougat and later gives HIGH, foreground before Nougat gives MAX, and
     * background always gives DEFAULT.
     */
    private int getNotificationImportance() {
        int importance;
        if (WeldaTraApplication.getInstance().isAppInForeground) {
            importance = Util.isNougatOrHigher() ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_MAX;
        } else {
            importance = NotificationCompat.PRIORITY_DEFAULT;
        }
        return importance;
    }

    private String getNotificationChannelId() {
        // Channel "1983" (high importance) is used only on Oreo and later while the app is in the
        // foreground.
        return WeldaTraApplication.getInstance().isAppInForeground && Util.isOreoOrHigher() ? "1983" : "1982";
    }

    /**
     * A click opens DeeplinkHandler with the payload's route as data. Both click setters use
     * request code 0, and PendingIntent matching compares intent data but not extras. So pushes
     * with the same route reuse one PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    private void setOnClickAction() {
        Intent intent = new Intent(mContext, DeeplinkHandler.class);
        intent.setData(Uri.parse(mPushPayload.getRoute()));
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
    }

    /**
     * Alerts always open the feed link, not the payload route. CLEAR_TOP with SINGLE_TOP hands
     * this intent to an existing DeeplinkHandler in the task instead of stacking a new one, and
     * the notification_open extra marks the launch as coming from a notification.
     */
    private void setOnClickActionAlert() {
        Intent intent = new Intent(mContext, DeeplinkHandler.class);
        intent.setData(Uri.parse(RouteHelper.getSCLinkFeed()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification_open", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
    }

    /**
     * Registers both channel ids that getNotificationChannelId can return. Re-registering an id
     * that already exists leaves its importance as it was, so each construction can call this
     * again.
     */
    private void createPushNotificationChannel() {
        if (Util.isOreoOrHigher()) {
            CharSequence name = mContext.getString(R.string.in_app_notifications);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("1983", name, importance);
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            // The background channel the builder defaults to.
            notificationManager.createNotificationChannel(new NotificationChannel("1982", mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

}

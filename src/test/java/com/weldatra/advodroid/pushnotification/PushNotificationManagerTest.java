package com.weldatra.advodroid.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.service.SCGcmListenerService;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationManagerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** Delivers a push as GCM does: an intent to the listener service, the data as extras. */
    static void push(String... keyValues) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCGcmListenerService.class);
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        Robolectric.buildService(SCGcmListenerService.class, intent).create().startCommand(0, 1);
    }

    /** Taps the notification: its content intent opened as the system would, then the handler. */
    private Intent tap(int id) {
        Notification notification = shadowOf(notifications).getNotification(id);
        assertNotNull(notification.contentIntent);
        Intent link = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeeplinkHandler.class.getName(), link.getComponent().getClassName());
        DeeplinkHandler handler = Robolectric.buildActivity(DeeplinkHandler.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(handler).getNextStartedActivity();
    }

    @Test
    public void pushesPostTheirNotificationsWhichOpenTheirPlace() {
        Backend.signIn(app, "ada@example.com");

        push("sc_url", "sc://explore/7", "alert", "A new channel");
        Notification link = shadowOf(notifications).getNotification(1984);
        assertEquals("A new channel", link.extras.getString(Notification.EXTRA_TEXT));
        // Posted to a channel that exists, at a notification priority (not a channel importance).
        assertNotNull(notifications.getNotificationChannel(link.getChannelId()));
        assertEquals(NotificationCompat.PRIORITY_DEFAULT, link.priority);
        Intent channel = tap(1984);
        assertEquals(ChannelFeedActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("7", channel.getStringExtra("id"));

        push("alert", "Hello");
        Notification alert = shadowOf(notifications).getNotification(1985);
        assertEquals("Hello", alert.extras.getString(Notification.EXTRA_TEXT));
        Intent feed = tap(1985);
        assertEquals(MainActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("feed", feed.getStringExtra(MainActivity.EXTRA_TAB_NAME));

        // A counter push shows nothing; its job syncs the membership from the stand-in.
        Backend.data().setMembershipStatus("ada@example.com", "paused");
        push("unviewed_highlights_counter", "3");
        Backend.waitFor(() -> "paused".equals(StateManager.getProgramMembershipStatus(app)));
        assertEquals(2, shadowOf(notifications).size());
    }

    @Test
    public void pushesAreDroppedWhenEmptyOrSignedOutAndTheTypeKeyDecidesTheKind() {
        push("alert", "Hello");
        Backend.signIn(app, "ada@example.com");
        push();
        assertEquals(0, shadowOf(notifications).size());

        push("sc_url", "sc://feed/42", "notification_type", "alert", "alert", "Typed");
        assertEquals("Typed", shadowOf(notifications).getNotification(1985).extras.getString(Notification.EXTRA_TEXT));
        push("notification_type", "sc_url", "sc_url", "sc://bookmarks", "alert", "Saved");
        assertEquals("Saved", shadowOf(notifications).getNotification(1984).extras.getString(Notification.EXTRA_TEXT));
    }
}

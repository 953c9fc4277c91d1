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
import com.weldatra.advodroid.service.WeldaTraIntentService;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.JobWork;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Job work is captured by the JobWork shadow and only runs when a test calls JobWork.run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class PushNotificationManagerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void forgetWorkOfEarlierApps() {
        // Queued work is kept across test applications until reset. Without this, work left by an
        // earlier test would run in this one.
        JobWork.reset();
    }

    /** Delivers a push as GCM does: an intent to the listener service, the data as extras. */
    private void push(String... keyValues) {
        Intent intent = new Intent(app, SCGcmListenerService.class);
        // The strings alternate key and value. An odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // Create the service, then start it with flags 0 and start id 1, as the system would
        // deliver the push.
        Robolectric.buildService(SCGcmListenerService.class, intent).create().startCommand(0, 1);
    }

    private String text(int id) {
        return shadowOf(notifications).getNotification(id).extras.getString(Notification.EXTRA_TEXT);
    }

    /** Taps the notification: its content intent starts the handler. */
    private Intent tap(int id) {
        Intent link = shadowOf(shadowOf(notifications).getNotification(id).contentIntent).getSavedIntent();
        assertEquals(DeeplinkHandler.class.getName(), link.getComponent().getClassName());
        DeeplinkHandler handler = Robolectric.buildActivity(DeeplinkHandler.class, link).setup().get();
        // The handler routes through main-looper work, so the looper is idled before asking which
        // activity it started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(handler).getNextStartedActivity();
    }

    @Test
    public void pushesPostTheirNotificationsOnlyWhenSignedInAndTheyOpenTheirPlace() {
        // Sent while signed out, this push must post nothing. The empty push after sign-in must
        // post nothing either, so the count is still 0.
        push("alert", "Hello");
        Backend.signIn(app, "ada@example.com");
        push(); // an empty push
        assertEquals(0, shadowOf(notifications).size());

        push("sc_url", "sc://explore/7", "alert", "A new channel");
        // The first link push is posted as id 1984. Later ones use 1985, and each replaces the
        // last.
        Notification link = shadowOf(notifications).getNotification(1984);
        assertEquals("A new channel", text(1984));
        // on a channel that exists, at a notification priority (not a channel importance)
        assertNotNull(notifications.getNotificationChannel(link.getChannelId()));
        assertEquals(NotificationCompat.PRIORITY_DEFAULT, link.priority);
        Intent channel = tap(1984);
        assertEquals(ChannelFeedActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("7", channel.getStringExtra("id"));

        // notification_type "alert" outranks the sc_url here, and the tap still lands on the feed
        // tab.
        push("sc_url", "sc://feed/42", "notification_type", "alert", "alert", "Hello"); // the type wins
        assertEquals("Hello", text(1985));
        assertEquals("feed", tap(1985).getStringExtra(MainActivity.EXTRA_TAB_NAME));
        push("notification_type", "sc_url", "alert", "No link"); // a link type without its link is an alert
        assertEquals("No link", text(1985));
        assertEquals("feed", tap(1985).getStringExtra(MainActivity.EXTRA_TAB_NAME));

        // A counter push shows nothing; its job syncs the membership from the stand-in.
        Backend.data().setMembershipStatus("ada@example.com", "paused");
        push("unviewed_highlights_counter", "3");
        // The counter push queues exactly one action on WeldaTraIntentService, get_feed, and shows
        // nothing.
        assertEquals(Collections.singletonList("com.weldatra.get_feed"), JobWork.run(WeldaTraIntentService.class));
        Backend.waitFor(() -> "paused".equals(StateManager.getProgramMembershipStatus(app)));
        // Only 1984 and 1985 remain, so the counter push added no notification.
        assertEquals(2, shadowOf(notifications).size());
    }
}

package com.weldatra.advodroid.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.JobIntentService;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEnqueuersOfEarlierApps() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
    }

    /** Hands work to the service as JobScheduler would (Robolectric only records jobs). */
    static void runWork(Class<? extends JobIntentService> type, Intent work) {
        ReflectionHelpers.callInstanceMethod(JobIntentService.class, Robolectric.buildService(type).create().get(),
                "onHandleWork", ReflectionHelpers.ClassParameter.from(Intent.class, work));
    }

    @Test
    public void getSessionAndGetFeedStoreTheSessionAndMembershipStatusFromTheStandIn() {
        String sessionId = Backend.signIn(app, "ada@example.com");
        Backend.data().sessions.get(sessionId).addProperty("id", "s-renewed");
        runWork(WeldaTraIntentService.class, new Intent("com.weldatra.get_session"));
        Backend.waitFor(() -> "s-renewed".equals(StateManager.getSessionId(app)));

        Backend.signIn(app, "ada@example.com");
        Backend.data().setMembershipStatus("ada@example.com", "inactive");
        runWork(WeldaTraIntentService.class, new Intent("com.weldatra.get_feed"));
        Backend.waitFor(() -> "inactive".equals(StateManager.getProgramMembershipStatus(app)));
    }

    private String shares(String channelId) {
        Cursor c = app.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null,
                "id=? AND content_channel_id=?", new String[]{"42", channelId}, null);
        c.moveToFirst();
        Feed feed = JsonUtil.parseJSON(c.getString(c.getColumnIndexOrThrow("json_blob")), Feed.class);
        c.close();
        return feed.getCacheChannelId() + ":" + feed.getSharedToSocialNetworks();
    }

    @Test
    public void updateFeedEngagementRecordsAShareInEachStoredRowOfThePost() {
        for (String channel : new String[]{"c1", "c2"}) { // the post as stored for two channels
            ContentValues row = new ContentValues();
            row.put("id", "42");
            row.put("content_channel_id", channel);
            row.put("program_id", "p1");
            row.put("json_blob", "{\"id\":\"42\",\"cache_channel_id\":\"" + channel
                    + "\",\"attributes\":{\"shared_to_social_networks\":[\"twitter\"]}}");
            app.getContentResolver().insert(WeldaTraContract.Feed.CONTENT_URI, row);
        }
        Intent share = new Intent("com.weldatra.update_feed_engagement").putExtra("feed_id", "42");
        runWork(WeldaTraIntentService.class, share); // no network named: nothing changes
        runWork(WeldaTraIntentService.class, new Intent(share).putExtra("social_network", "facebook"));

        Backend.waitFor(() -> shares("c2").contains("facebook"));
        assertEquals("c1:[twitter, facebook]", shares("c1"));
        assertEquals("c2:[twitter, facebook]", shares("c2"));
    }

    /** Runs the registration job (id 1) the trigger scheduled, as JobScheduler would. */
    private void runScheduledRegistration() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        assertEquals(RegistrationIntentService.class.getName(), scheduler.getPendingJob(1).getService().getClassName());
        scheduler.cancelAll();
        runWork(RegistrationIntentService.class, new Intent());
    }

    private void tokenRefresh() {
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        runScheduledRegistration();
    }

    private void appUpdate() {
        app.sendBroadcast(new Intent("android.intent.action.MY_PACKAGE_REPLACED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        runScheduledRegistration();
    }

    @Test
    public void aTokenRefreshOrAnAppUpdateRegistersATokenWithTheStandInOnlyWithASession() {
        tokenRefresh();
        appUpdate();
        assertNull(StateManager.getBootstrapJson(app));

        String sessionId = Backend.signIn(app, "ada@example.com");
        StateManager.setDeviceToken(app, "old");
        tokenRefresh();
        Backend.waitFor(() -> !"".equals(StateManager.getDeviceToken(app)));
        assertEquals(sessionId, Backend.data().deviceTokens.get(0).get("session_id").getAsString());
        assertEquals(Backend.data().deviceTokens.get(0).get("device_token").getAsString(), StateManager.getDeviceToken(app));

        StateManager.setBootstrapJson(app, null);
        appUpdate();
        Backend.waitFor(() -> StateManager.getDeviceToken(app) != null);
        assertEquals(2, Backend.data().deviceTokens.size());
        assertEquals("{\"force_upgrade\":false}", StateManager.getBootstrapJson(app));
    }

    /** An app update puts back the program drawables the app ships; one it can't write is logged (Timber) and put back next time. */
    @Test
    public void anAppUpdateRestoresTheProgramDrawablesAndLogsOneItCannotWrite() throws Exception {
        Backend.signIn(app, "ada@example.com");
        File background = new File(app.getFilesDir(), "program_assets/background.png");
        background.getParentFile().mkdirs();
        Files.createSymbolicLink(background.toPath(), new File(app.getFilesDir(), "gone/background.png").toPath());
        List<String> logged = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        try {
            appUpdate();
        } finally {
            Timber.uproot(tree);
        }
        assertTrue(logged.toString(), logged.stream().anyMatch(message -> message.startsWith("Could not copy background.png")));

        appUpdate();
        try (InputStream shipped = app.getAssets().open("program_drawables/background.png")) {
            assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(background.toPath()));
        }
    }
}

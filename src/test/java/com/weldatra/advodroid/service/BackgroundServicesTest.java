package com.weldatra.advodroid.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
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

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Collections;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class BackgroundServicesTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetWorkOfEarlierApps() {
        // JobWork keeps work queued by an earlier test's application until it is reset.
        JobWork.reset();
        // The backend outlives each test, so stale tokens are cleared. That way get(0) is the
        // first registration made here.
        Backend.data().deviceTokens.clear();
    }

    @Test
    public void theLauncherRefreshesTheSessionThroughTheServicesGetSession() {
        String sessionId = Backend.signIn(app, "ada@example.com");
        JsonObject session = Backend.data().sessions.get(sessionId);
        // The same session is served under a new id, so a completed refresh shows as a changed
        // stored session id.
        session.addProperty("id", "s-renewed");
        Backend.data().sessions.put("s-renewed", session);
        Robolectric.buildActivity(AssetsLoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher queues only get_session. The stored id changes only after that job has run.
        assertEquals(Collections.singletonList("com.weldatra.get_session"), JobWork.run(WeldaTraIntentService.class));
        Backend.waitFor(() -> "s-renewed".equals(StateManager.getSessionId(app)));
    }

    private void tokenRefresh() {
        // The listener service only queues registration work. Nothing reaches the backend until
        // JobWork.run drains it.
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        JobWork.run(RegistrationIntentService.class);
    }

    private void appUpdate() {
        // The broadcast is limited to this package, as the system sends it after an update. The
        // looper is idled so the receiver queues its work before the drain.
        app.sendBroadcast(new Intent("android.intent.action.MY_PACKAGE_REPLACED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        JobWork.run(RegistrationIntentService.class);
    }

    @Test
    public void aTokenRefreshOrAnAppUpdateRegistersInstanceIDsTokenWithTheStandInOnlyWithASession() throws Exception {
        tokenRefresh();
        appUpdate();
        // Without a session, neither path fetches the bootstrap JSON.
        assertNull(StateManager.getBootstrapJson(app));

        String sessionId = Backend.signIn(app, "ada@example.com");
        StateManager.setDeviceToken(app, "old");
        tokenRefresh();
        Backend.waitFor(() -> !"".equals(StateManager.getDeviceToken(app)));
        assertEquals(sessionId, Backend.data().deviceTokens.get(0).get("session_id").getAsString());
        // The token InstanceID issues for the app's sender id must be the one both sent with the
        // session and stored.
        String issued = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId), "GCM");
        assertEquals(issued, Backend.data().deviceTokens.get(0).get("device_token").getAsString());
        assertEquals(issued, StateManager.getDeviceToken(app));

        // Clearing the bootstrap JSON lets the check below show that the update path fetched it
        // again.
        StateManager.setBootstrapJson(app, null);
        appUpdate();
        Backend.waitFor(() -> StateManager.getDeviceToken(app) != null);
        // Each registration adds an entry, so the second one is at index 1.
        assertEquals(issued, Backend.data().deviceTokens.get(1).get("device_token").getAsString());
        assertEquals("{\"force_upgrade\":false}", StateManager.getBootstrapJson(app));
    }

    /** An app update puts back the program drawables the app ships; one it can't write is logged (Timber) and put back next time. */
    @Test
    public void anAppUpdateRestoresTheProgramDrawablesAndLogsOneItCannotWrite() throws Exception {
        Backend.signIn(app, "ada@example.com");
        File background = new File(app.getFilesDir(), "program_assets/background.png");
        background.getParentFile().mkdirs();
        // The link points into a directory that doesn't exist, so writing background.png through
        // it fails.
        Files.createSymbolicLink(background.toPath(), new File(app.getFilesDir(), "gone/background.png").toPath());
        List<String> logged = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        // The tree is uprooted in finally, so it doesn't keep collecting logs from later tests.
        try {
            appUpdate();
        } finally {
            Timber.uproot(tree);
        }
        assertTrue(logged.toString(), logged.stream().anyMatch(message -> message.startsWith("Could not copy background.png")));

        // The second update must put the shipped bytes where the failed copy was.
        appUpdate();
        try (InputStream shipped = app.getAssets().open("program_drawables/background.png")) {
            assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(background.toPath()));
        }
    }
}

package com.weldatra.advodroid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class BackgroundServicesTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetWorkOfEarlierApps() {
        JobWork.reset();
    }

    @Test
    public void theLauncherRefreshesTheSessionThroughTheServicesGetSession() {
        String sessionId = Backend.signIn(app, "ada@example.com");
        JsonObject session = Backend.data().sessions.get(sessionId);
        session.addProperty("id", "s-renewed");
        Backend.data().sessions.put("s-renewed", session);
        Robolectric.buildActivity(AssetsLoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("com.weldatra.get_session"), JobWork.run(WeldaTraIntentService.class));
        Backend.waitFor(() -> "s-renewed".equals(StateManager.getSessionId(app)));
    }

    private void tokenRefresh() {
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        JobWork.run(RegistrationIntentService.class);
    }

    private void appUpdate() {
        app.sendBroadcast(new Intent("android.intent.action.MY_PACKAGE_REPLACED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        JobWork.run(RegistrationIntentService.class);
    }

    @Test
    public void aTokenRefreshOrAnAppUpdateRegistersInstanceIDsTokenWithTheStandInOnlyWithASession() throws Exception {
        tokenRefresh();
        appUpdate();
        assertNull(StateManager.getBootstrapJson(app));

        String sessionId = Backend.signIn(app, "ada@example.com");
        StateManager.setDeviceToken(app, "old");
        tokenRefresh();
        Backend.waitFor(() -> !"".equals(StateManager.getDeviceToken(app)));
        assertEquals(sessionId, Backend.data().deviceTokens.get(0).get("session_id").getAsString());
        String issued = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId), "GCM");
        assertEquals(issued, Backend.data().deviceTokens.get(0).get("device_token").getAsString());
        assertEquals(issued, StateManager.getDeviceToken(app));

        StateManager.setBootstrapJson(app, null);
        appUpdate();
        Backend.waitFor(() -> StateManager.getDeviceToken(app) != null);
        assertEquals(issued, Backend.data().deviceTokens.get(1).get("device_token").getAsString());
        assertEquals("{\"force_upgrade\":false}", StateManager.getBootstrapJson(app));
    }
}

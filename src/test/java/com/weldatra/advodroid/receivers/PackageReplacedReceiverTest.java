package com.weldatra.advodroid.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.service.WeldaTraIntentServiceTest;
import com.weldatra.advodroid.service.RegistrationIntentService;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageReplacedReceiverTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The system's broadcast after an app update, then the registration job it scheduled. */
    private void update() throws Exception {
        app.sendBroadcast(new Intent("android.intent.action.MY_PACKAGE_REPLACED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        assertEquals(RegistrationIntentService.class.getName(), scheduler.getPendingJob(1).getService().getClassName());
        scheduler.cancelAll();
        WeldaTraIntentServiceTest.runWork(RegistrationIntentService.class, new Intent());
    }

    @Test
    public void anUpdateRegistersTheTokenAndStoresADefaultBootstrapOnlyWithASession() throws Exception {
        update();
        assertNull(StateManager.getBootstrapJson(app));

        Backend.signIn(app, "ada@example.com");
        StateManager.setBootstrapJson(app, null);
        StateManager.setDeviceToken(app, "old-token");
        update();
        assertEquals(JsonUtil.objToString(new BootStrapResponse(false)), StateManager.getBootstrapJson(app));
        Backend.waitFor(() -> StateManager.getDeviceToken(app) != null);
        assertEquals(1, Backend.data().deviceTokens.size());
        assertEquals(Backend.data().deviceTokens.get(0).get("device_token").getAsString(), StateManager.getDeviceToken(app));
    }
}

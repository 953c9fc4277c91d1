package com.weldatra.advodroid.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyInstanceIDListenerServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The registration job the refresh scheduled (job id 1), run as JobScheduler would. */
    static void runScheduledRegistration(Application app) throws Exception {
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(1, jobs.get(0).getId());
        assertEquals(RegistrationIntentService.class.getName(), jobs.get(0).getService().getClassName());
        app.getSystemService(JobScheduler.class).cancelAll();
        WeldaTraIntentServiceTest.runWork(RegistrationIntentService.class, new Intent());
    }

    @Test
    public void aTokenRefreshRegistersANewTokenWithTheStandInOnlyWithASession() throws Exception {
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        runScheduledRegistration(app);

        String sessionId = Backend.signIn(app, "ada@example.com");
        StateManager.setDeviceToken(app, "old-token");
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        runScheduledRegistration(app);

        Backend.waitFor(() -> Backend.data().deviceTokens.size() == 1);
        JsonObject registered = Backend.data().deviceTokens.get(0);
        assertEquals(sessionId, registered.get("session_id").getAsString());
        assertEquals("android", registered.get("platform").getAsString());
        Backend.waitFor(() -> registered.get("device_token").getAsString().equals(StateManager.getDeviceToken(app)));
    }
}

package com.weldatra.advodroid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilBackendTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void weldaTraHttpGetSendsItsHeadersAndParameters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String sessionId = Backend.signIn(context, "ada@example.com");
        // The signed-in user's membership, so the path names a record Backend knows.
        String membership = StateManager.getCurrentProgramMembershipId(context);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "status");

        Response response = NetworkUtil.weldaTraHttpGet(Backend.baseUrl() + "program_memberships/" + membership, sessionId,
                parameters, BehaviorAnalytics.builder());
        assertEquals(200, response.code());
        assertTrue(response.body().string().contains("\"status\":\"active\""));
        List<String> requests = Backend.data().requests;
        // The last logged request is this one, with the Bundle parameter turned into the query
        // string.
        assertEquals("GET program_memberships/" + membership + "?fields=status", requests.get(requests.size() - 1));
        // The session id travels quoted inside the authorization header.
        assertEquals("WeldaTraAuth sessionId=\"" + sessionId + "\"", Backend.data().lastHeaders.get("authorization"));
        assertEquals("application/vnd.api+json", Backend.data().lastHeaders.get("content-type"));
        assertEquals("advodroid/3.6.1.1 (my-interview; release)", Backend.data().lastHeaders.get("user-agent"));
        // The locale header follows the JVM default, so the test holds under any locale.
        assertEquals(java.util.Locale.getDefault().toString(), Backend.data().lastHeaders.get("x-sc-locale"));

        // The same record is fetched through ApiServiceUtil, so the higher-level call is checked
        // as well.
        assertTrue(ApiServiceUtil.getProgramMembership(context, sessionId, membership).contains(membership));
    }
}

package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.model.SessionResponse;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void sessionMembershipChannelsAndDeviceTokenReachTheBackend() {
        Context context = RuntimeEnvironment.getApplication();
        // The program and membership ids are read only after signing in, so they belong to this
        // session.
        String s = Backend.signIn(context, "ada@example.com");
        String p = StateManager.getCurrentProgramId(context);
        String m = StateManager.getCurrentProgramMembershipId(context);
        AdminService admin = Backend.service(AdminService.class);

        SessionResponse current = answer(l -> admin.getSessionData(s, l, null));
        assertEquals(s, current.getSessions().get(0).getSessionId());
        ProgramMembershipResponse membership = answer(l -> admin.getProgramMembershipV2(s, p, l, null));
        assertEquals(m, membership.getCurrentProgramMemberShip().getId());
        List<ContentChannel> channels = answer(l -> admin.getContentChannels(s, p, l, null));
        assertEquals("Company news", channels.get(0).getName());
        ContentChannel events = answer(l -> admin.getContentChannel(s, p, "ch-events", l, null));
        assertEquals("Events", events.getName());
        String token = answer(l -> admin.registerDeviceToken(s, "push-token-1", l, null));
        // Each stored device token is an array with the token at index 1.
        assertEquals("push-token-1", Backend.data().deviceTokens().get(0)[1]);
        // The body is passed as raw JSON, and its fields are merged into the stored membership.
        String updated = answer(l -> admin.updateProgramMembership(s, m, "{\"welcome_video_watched\":true}", l, null));
        assertTrue(Backend.data().memberships.get(m).get("welcome_video_watched").getAsBoolean());
        // Logout runs last because it closes s, which every earlier call needs.
        String out = answer(l -> admin.logout(s, l, null));
        assertFalse(Backend.data().isSessionOpen(s));
    }
}

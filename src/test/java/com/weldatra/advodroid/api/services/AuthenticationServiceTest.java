package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void signInOpensASessionThatItsPasswordVerifies() {
        AuthenticationService auth = Backend.service(AuthenticationService.class);
        // Signing in with an address the backend has not seen still opens a session, and the
        // password checks below use it.
        AuthenticationFlowResponse signedIn = answer(l -> auth.signIn("newcomer@example.com", "pw-1", l, null));
        String s = signedIn.getSessionId();
        assertTrue(Backend.data().isSessionOpen(s));
        assertEquals("p-north", signedIn.getPrograms().get(0).getId());
        // The token is issued for an existing user, so authorizing it must return that user's
        // profile.
        AuthenticationFlowResponse linked = answer(l -> auth.authorizeToken(Backend.data().issueToken("grace@example.com"), l, null));
        assertEquals("u-grace", linked.getProfileId());

        String verified = answer(l -> auth.verifyPassword(s, "pw-1", l, null));
        // A wrong password comes back as a server error with status 401.
        ApiErrorResponse refused = answer(l -> auth.verifyPassword(s, "wrong", ok -> { }, new ApiErrorListener() {
            @Override
            protected void handleServerError(ApiErrorResponse error) {
                l.onResponse(error);
            }
        }));
        assertEquals(401, refused.errorCode);
    }
}

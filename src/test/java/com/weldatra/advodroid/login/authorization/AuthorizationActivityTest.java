package com.weldatra.advodroid.login.authorization;

import static com.weldatra.advodroid.login.SignInSteps.follow;
import static com.weldatra.advodroid.login.SignInSteps.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * A VIEW intent to DeeplinkHandler, as tapping the link outside the app would send.
     */
    private static Activity open(String link) {
        return Robolectric.buildActivity(DeeplinkHandler.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void aSignInLinkOpensASessionInItsProgramAndTheMainScreen() {
        // The Backend issues a token for the account; the link carries it as tok.
        String token = Backend.data().issueToken("ada@example.com");
        // program selects which program the session opens in.
        Activity authorization = follow(open("sc://feed?program=p-harbor&tok=" + token), AuthorizationActivity.class);

        assertEquals(MainActivity.class.getName(), nextScreen(authorization));
        assertTrue(Backend.data().isSessionOpen(StateManager.getSessionId(mContext)));
        // "token" records that this session came from a link, not a password.
        assertEquals("token", StateManager.getSessionType(mContext));
        assertEquals("p-harbor", StateManager.getCurrentProgramId(mContext));
        assertEquals(Backend.data().membership("u-ada", "p-harbor", false).get("id").getAsString(),
                StateManager.getCurrentProgramMembershipId(mContext));
    }

    @Test
    public void anUnknownTokenShowsTheErrorAndLeadsToSignIn() {
        // No program parameter, and a token the Backend never issued.
        Activity authorization = follow(open("sc://feed?tok=t-unknown"), AuthorizationActivity.class);

        assertEquals(LoginActivity.class.getName(), nextScreen(authorization));
        assertEquals(mContext.getString(R.string.login_error_screen), ShadowToast.getTextOfLatestToast());
        // The failed link leaves nothing signed in.
        assertFalse(SessionManager.isUserLoggedIn(mContext));
    }
}

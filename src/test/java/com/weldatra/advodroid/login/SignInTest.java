package com.weldatra.advodroid.login;

import static com.weldatra.advodroid.login.SignInSteps.follow;
import static com.weldatra.advodroid.login.SignInSteps.nextScreen;
import static com.weldatra.advodroid.login.SignInSteps.tap;
import static com.weldatra.advodroid.login.SignInSteps.text;
import static com.weldatra.advodroid.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.navigationdrawer.NavigationDrawerTest;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileTest;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-in paths against the Backend rule, from the launcher, by registration and as a guest after
 * a sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        Backend.forgetEarlierTaps();
    }

    /** From the launcher to the login screen, where the e-mail step then the password step are sent; gives the login screen. */
    private static Activity signInFromTheLauncher(String email, String password) {
        Activity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class).setup().get();
        // Launcher, then bootstrap, then login; follow asserts each step's class.
        Activity login = follow(follow(launcher, LoginBootStrapActivity.class), LoginActivity.class);
        type(login, R.id.email, email);
        // The e-mail step is sent before the password is typed, as on the device.
        tap(login, R.id.email_sign_in_button);
        type(login, R.id.passwordInput, password);
        tap(login, R.id.loginButton);
        return login;
    }

    @Test
    public void fromTheLauncherAnEmailAndPasswordOpenASessionAndTheMainScreen() {
        Activity authorization = follow(signInFromTheLauncher("new.user@example.com", "pa55word"), AuthorizationActivity.class);
        // The session id stored locally is one the Backend holds open.
        assertTrue(Backend.data().isSessionOpen(StateManager.getSessionId(mContext)));
        assertEquals(MainActivity.class.getName(), nextScreen(authorization));
        assertTrue(SessionManager.isSessionActive(mContext));
        assertEquals("p-north", StateManager.getCurrentProgramId(mContext));
        // The stored membership is the Backend's record for this profile and program.
        assertEquals(Backend.data().membership(StateManager.getProfileId(mContext), "p-north", false).get("id").getAsString(),
                StateManager.getCurrentProgramMembershipId(mContext));
    }

    @Test
    public void aRegistrationOpensASessionAndAUserOfSeveralProgramsPicksOne() {
        // Two programs for this address, so the list step shows two rows.
        Backend.data().setPrograms("reg@example.com", "{\"id\":\"p-north\"}", "{\"id\":\"p-harbor\"}");
        // The multi-tenant flag sends the bootstrap to MultiTenantLoginActivity instead of
        // LoginActivity.
        StateManager.setIsMultitenant(mContext, true);
        Activity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class).setup().get();
        Activity login = follow(follow(launcher, LoginBootStrapActivity.class), MultiTenantLoginActivity.class);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((EditText) login.findViewById(R.id.email)).getInputType()); // a text field for an address
        type(login, R.id.email, "reg@example.com");
        ((EditText) login.findViewById(R.id.email)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        type(login, R.id.email, "n3w-pass");
        tap(login, R.id.org_code);

        Activity authorization = follow(login, AuthorizationActivity.class);
        // The Backend keeps each registration the app sent, in order.
        JsonObject registration = Backend.data().registrations.get(0);
        assertEquals("reg@example.com", registration.get("email").getAsString());
        assertEquals("n3w-pass", registration.get("password").getAsString());
        Activity list = follow(authorization, MultitenantProgamListActivity.class);
        tap(list, R.id.find_other_team);
        assertEquals(MultiTenantLoginActivity.class.getName(), nextScreen(list));
        RecyclerView programs = list.findViewById(R.id.program_list);
        // Rows fill in the background; wait for both before tapping.
        Backend.waitFor(() -> programs.getChildCount() == 2);
        // The second row, expected to be "p-harbor", the program given second above.
        Finger.tap(programs.getChildAt(1));

        // Picking a program runs authorization again before the main screen.
        assertEquals(MainActivity.class.getName(), nextScreen(follow(list, AuthorizationActivity.class)));
        assertEquals("p-harbor", StateManager.getCurrentProgramId(mContext));
        assertEquals("Harbor Friends", StateManager.getProgramName(mContext));
    }

    /** Sign in, sign out in Settings: the login screen is the program's, with its guest button. */
    @Test
    public void afterASignOutAGuestSignsInWithTheProgramsGuestButtonAndTheirLikeIsRefused() throws Exception {
        Activity login = signInFromTheLauncher("grace@example.com", "secret"); // of one program, which offers guest sign-in
        MainActivity signedIn = follow(follow(login, AuthorizationActivity.class), MainActivity.class);
        Finger.tap(UserProfileTest.text(NavigationDrawerTest.open(signedIn), mContext.getString(R.string.nav_settings)));
        // the drawer's slide out runs as the screen draws, which Robolectric does not: it ends here
        ((DrawerLayout) signedIn.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        Finger.tap(UserProfileTest.text(signedIn.getWindow().getDecorView(), mContext.getString(R.string.settings_sign_out)));

        // A sign-out restarts from the launcher.
        login = follow(follow(follow(signedIn, AssetsLoadingActivity.class), LoginBootStrapActivity.class), LoginActivity.class);
        // The login screen names the program, so it is the program's own login with its guest
        // button.
        assertNotNull(UserProfileTest.text(login.getWindow().getDecorView(), "Northwind Crew"));
        Finger.tap(login.findViewById(R.id.guest_login));

        MainActivity main = follow(follow(login, AuthorizationActivity.class), MainActivity.class);
        assertTrue(SessionManager.isSessionGuest(mContext));
        // The Backend records this session as a guest one.
        assertEquals("guest", Backend.data().sessions.get(StateManager.getSessionId(mContext)).get("status").getAsString());
        RecyclerView feed = main.findViewById(R.id.feed);
        // the local store still holds the feed as Grace saw it (she likes the post) until the guest's feed replaces it
        Backend.waitFor(() -> !((LikeButton) SCActionClickHandlerTest.card(feed, "c-rocket").findViewById(R.id.likeIcon)).isLiked());
        View card = SCActionClickHandlerTest.card(feed, "c-rocket");
        // Only requests sent after this point are checked below.
        int requests = Backend.data().requests.size();
        Finger.tap(SCActionClickHandlerTest.inView(card.findViewById(R.id.likeIcon)));
        // The sleep gives a background like request time to be sent if one were made; idle then
        // runs posted UI work.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((LikeButton) card.findViewById(R.id.likeIcon)).isLiked());
        // Every later request is matched as text, so any request mentioning "like" fails this
        // check.
        assertFalse(Backend.data().requests.subList(requests, Backend.data().requests.size()).toString().contains("like"));
    }

    @Test
    public void emptyOrMalformedFieldsShowTheCodesErrors() {
        // Built directly, without the launcher, to check only the field errors.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty address gives the same invalid_email as a malformed one.
        tap(login, R.id.email_sign_in_button);
        assertEquals(mContext.getString(R.string.invalid_email), text(login, R.id.error_text));
        type(login, R.id.email, "not-an-address");
        tap(login, R.id.email_sign_in_button);
        assertEquals(mContext.getString(R.string.invalid_email), text(login, R.id.error_text));

        Activity multi = Robolectric.buildActivity(MultiTenantLoginActivity.class).setup().get();
        ((EditText) multi.findViewById(R.id.email)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The multi-tenant screen shows input_required for an empty field instead.
        assertEquals(mContext.getString(R.string.input_required), text(multi, R.id.error_text));
        // None of the attempts above created a session.
        assertFalse(SessionManager.isUserLoggedIn(mContext));
    }
}

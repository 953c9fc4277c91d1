package com.weldatra.advodroid.devicesessionguardmanager;

import static com.weldatra.advodroid.login.SignInSteps.follow;
import static com.weldatra.advodroid.login.SignInSteps.nextIntent;
import static com.weldatra.advodroid.login.SignInSteps.nextScreen;
import static com.weldatra.advodroid.login.SignInSteps.tap;
import static com.weldatra.advodroid.login.SignInSteps.text;
import static com.weldatra.advodroid.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Each test starts signed in with one fingerprint enrolled and a WelcomeActivity resumed. Sending
 * that screen to the background and back is what opens the guard.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSessionGuardTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * authenticationSucceeds on this shadow drives the guard's fingerprint callback in place of a
     * real sensor.
     */
    private ShadowFingerprintManager mFingerprint;
    private String mSessionId;
    private ActivityController<WelcomeActivity> mScreen;

    @Before
    public void signInWithAFingerprintEnrolled() {
        mSessionId = Backend.signIn(mContext, "grace@example.com");
        mFingerprint = Shadow.extract(mContext.getSystemService(FingerprintManager.class));
        // Hardware present and one print enrolled: the device must look able to read a fingerprint
        // for the guard to show touch_sensor.
        mFingerprint.setIsHardwareDetected(true);
        mFingerprint.setDefaultFingerprints(1);
        mScreen = Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    @After
    public void closeScreens() {
        // Only mScreen is torn down here; each test destroys the controllers it builds itself.
        mScreen.pause().stop().destroy();
    }

    /** The app goes to the background and comes back to the screen: the guard it then opens. */
    private ActivityController<DeviceSessionGuardActivity> returnToTheApp() {
        // The pause/stop then restart/resume pair mimics leaving the app and coming back. The
        // guard is started on the way back.
        mScreen.pause().stop();
        mScreen.restart().resume();
        // This takes the intent off the started list, so the caller must not expect to read it
        // again. If nothing was started it is null and the next line throws.
        Intent guard = shadowOf(mScreen.get()).getNextStartedActivity();
        assertEquals(DeviceSessionGuardActivity.class.getName(), guard.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceSessionGuardActivity.class, guard).setup();
    }

    @Test
    public void theGuardSetUpAfterSignInAsksForTheFingerprintOnReturn() {
        ActivityController<AuthorizationActivity> authorization = Robolectric.buildActivity(AuthorizationActivity.class,
                AuthorizationActivity.makeIntent(mContext, null)).setup();
        ActivityController<DeviceSessionGuardActivity> register = Robolectric.buildActivity(DeviceSessionGuardActivity.class,
                nextIntent(authorization.get())).setup();
        // The extra marks the enrol run right after sign-in, as against the check on a later
        // return.
        assertTrue(register.get().getIntent().getBooleanExtra(DeviceSessionGuardActivity.EXTRA_REGISTER_STAGE, false));
        mFingerprint.authenticationSucceeds();
        // nextScreen consumes the MainActivity intent. Enrolling ends on the main screen and, per
        // the next line, leaves remind-me-later off.
        assertEquals(MainActivity.class.getName(), nextScreen(register.get()));
        assertFalse(StateManager.getRemindMeLaterSessionGuard(mContext));
        // Both are closed before the return, so the guard checked below is the one opened by
        // mScreen coming back.
        authorization.pause().stop().destroy();
        register.pause().stop().destroy();

        ActivityController<DeviceSessionGuardActivity> guard = returnToTheApp();
        assertEquals(mContext.getString(R.string.touch_sensor), text(guard.get(), R.id.help_text));
        mFingerprint.authenticationSucceeds();
        // The success callback's effects are posted to the main looper; idle runs them before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guard.get().isFinishing());
        // A passed check only finishes the guard and starts nothing, leaving the user on the
        // screen beneath.
        assertNull(shadowOf(guard.get()).getNextStartedActivity());
        guard.pause().stop().destroy();
    }

    /** The guard after a sign-in: the program's colours, and its background, the drawable the sign-in copied. */
    @Test
    public void theGuardShowsTheProgramsColoursAndBackground() {
        // With remind-me-later off, returning to the app opens the guard.
        StateManager.setRemindMeLaterSessionGuard(mContext, false);
        ActivityController<AuthorizationActivity> authorization = Robolectric.buildActivity(AuthorizationActivity.class,
                AuthorizationActivity.makeIntent(mContext, null)).setup();
        // Waiting for the main screen lets the sign-in finish, which copies the background the
        // guard shows.
        assertEquals(MainActivity.class.getName(), nextScreen(authorization.get()));
        authorization.pause().stop().destroy();

        ActivityController<DeviceSessionGuardActivity> controller = returnToTheApp();
        DeviceSessionGuardActivity guard = controller.get();
        // A bitmap rather than a plain colour shows the copied image is in use.
        assertTrue(guard.findViewById(R.id.multiState).getBackground() instanceof BitmapDrawable);
        assertEquals(Color.parseColor("#2f6fdb"), ((TextView) guard.findViewById(R.id.title)).getCurrentTextColor());
        // loginButton is checked only after loginType switches the guard to its password step.
        tap(guard, R.id.loginType);
        assertEquals(Color.parseColor("#f5a623"), ((ColorDrawable) guard.findViewById(R.id.loginButton).getBackground()).getColor());
        controller.pause().stop().destroy();
    }

    @Test
    public void thePasswordStepChecksThePasswordOnTheStandIn() {
        StateManager.setRemindMeLaterSessionGuard(mContext, false);
        ActivityController<DeviceSessionGuardActivity> controller = returnToTheApp();
        DeviceSessionGuardActivity guard = controller.get();
        // loginType switches from the fingerprint step to the password step.
        tap(guard, R.id.loginType);
        type(guard, R.id.passwordInput, "wrong");
        tap(guard, R.id.loginButton);
        // waitFor polls, and text() idles the main looper each time, so the error posted after the
        // check appears.
        Backend.waitFor(() -> text(guard, R.id.errorText).equals(mContext.getString(R.string.signin_wrong_password)));
        assertFalse(guard.isFinishing());

        // setText replaces the wrong password, so there is no need to clear the field first.
        type(guard, R.id.passwordInput, "secret");
        tap(guard, R.id.loginButton);
        // The password the Backend holds for this account finishes the guard.
        Backend.waitFor(guard::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void signingOutEndsTheSessionOnTheStandInAndReturnsToSignIn() {
        StateManager.setRemindMeLaterSessionGuard(mContext, false);
        ActivityController<DeviceSessionGuardActivity> controller = returnToTheApp();
        DeviceSessionGuardActivity guard = controller.get();
        tap(guard, R.id.anotherAccount);

        // The session closes on the Backend in the background, so the test waits for that before
        // checking local state.
        Backend.waitFor(() -> !Backend.data().isSessionOpen(mSessionId));
        assertFalse(SessionManager.isUserLoggedIn(mContext));
        // Signing out goes back through the launcher, as a cold start does.
        Activity launcher = follow(guard, AssetsLoadingActivity.class);
        follow(follow(launcher, LoginBootStrapActivity.class), LoginActivity.class);
        controller.pause().stop().destroy();
    }
}

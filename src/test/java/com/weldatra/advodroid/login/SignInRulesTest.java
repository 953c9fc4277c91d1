package com.weldatra.advodroid.login;

import static com.weldatra.advodroid.login.SignInSteps.follow;
import static com.weldatra.advodroid.login.SignInSteps.tap;
import static com.weldatra.advodroid.login.SignInSteps.text;
import static com.weldatra.advodroid.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void theWelcomeAndBootstrapScreensLeadToSignIn() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Activity bootstrap = follow(welcome, LoginBootStrapActivity.class);
        follow(bootstrap, LoginActivity.class);

        StateManager.setIsMultitenant(mContext, true);
        Activity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class).setup().get();
        follow(follow(launcher, LoginBootStrapActivity.class), MultiTenantLoginActivity.class);
    }

    @Test
    public void emptyOrMalformedFieldsShowTheErrorsAndSendNothing() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.email_sign_in_button);
        assertEquals(mContext.getString(R.string.ui2_invalid_email), text(login, R.id.error_text));
        type(login, R.id.email, "not-an-address");
        tap(login, R.id.email_sign_in_button);
        assertEquals(mContext.getString(R.string.ui2_invalid_email), text(login, R.id.error_text));

        type(login, R.id.email, "ann@example.com");
        tap(login, R.id.email_sign_in_button);
        tap(login, R.id.loginButton);
        assertEquals(mContext.getString(R.string.ui2_password_required), text(login, R.id.errorText));

        Activity multi = Robolectric.buildActivity(MultiTenantLoginActivity.class).setup().get();
        ((EditText) multi.findViewById(R.id.email)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mContext.getString(R.string.ui2_input_required), text(multi, R.id.error_text));
    }
}

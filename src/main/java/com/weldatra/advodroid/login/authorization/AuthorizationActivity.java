package com.weldatra.advodroid.login.authorization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.DeepLinkAuthorizationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.util.ToastUtil;

/**
 * Opened by a sign-in link (sc://...?tok=...&program=...) and after a sign-in or a program pick
 * (sc://authorize?program=...): hands the link to a DeepLinkAuthorizationManager, which loads the
 * membership and profile and moves on to the main screen or the session guard.
 */
public class AuthorizationActivity extends AppCompatActivity
        implements BaseAuthorizationManager.AuthorizationNotificationUIInterface {

    private BaseAuthorizationManager mAuthorizationManager;

    /**
     * Enters the program with this id, or with none the user's only program (several: the list).
     */
    public static Intent makeIntent(Context context, String programId) {
        Uri link = Uri.parse("sc://authorize" + (programId != null ? "?program=" + Uri.encode(programId) : ""));
        // Naming the class sends the view intent straight here rather than to any handler of sc
        // links.
        return new Intent(Intent.ACTION_VIEW, link, context, AuthorizationActivity.class);
    }

    /**
     * After a sign-in or registration opened a session: keep it and enter a program.
     */
    public static void completeSignIn(Activity activity, AuthenticationFlowResponse response) {
        // The session is stored before the next activity starts, because this link has no token
        // and the manager reads the programs from the cache.
        DeepLinkAuthorizationManager.storeSession(activity, response);
        activity.startActivity(makeIntent(activity, null));
        // Finishing the caller keeps Back from returning to the sign-in screen.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        Uri deepLink = getIntent().getData();
        // Without a link there is nothing to authorize, so the user starts over at the sign-in
        // screen.
        if (deepLink == null) {
            startActivity(LoginActivity.makeIntent(this));
            finish();
            return;
        }
        mAuthorizationManager = new DeepLinkAuthorizationManager(this, deepLink, new DeviceSessionGuardManager(this));
        mAuthorizationManager.authorize();
    }

    @Override
    public void handleAuthDeepLinkError(ApiErrorResponse error) {
        ToastUtil.show(this, getString(R.string.login_error_screen), Toast.LENGTH_LONG);
        startActivity(LoginActivity.makeIntent(this));
        finish();
    }

    @Override
    public void showPasswordReset(AuthenticationFlowResponse response) {
        startActivity(LoginActivity.makeIntent(this));
        finish();
    }
}

package com.weldatra.advodroid.login.authorization;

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
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.util.ToastUtil;

/**
 * Opened by a sign-in deep link: hands the link to a BaseAuthorizationManager, which loads the
 * membership and profile and moves on to the main screen or the session guard.
 */
public class AuthorizationActivity extends AppCompatActivity
        implements BaseAuthorizationManager.AuthorizationNotificationUIInterface {

    private BaseAuthorizationManager mAuthorizationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        Uri deepLink = getIntent().getData();
        if (deepLink == null) {
            startActivity(LoginActivity.makeIntent(this));
            finish();
            return;
        }
        mAuthorizationManager = new BaseAuthorizationManager(this, deepLink, new DeviceSessionGuardManager(this));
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

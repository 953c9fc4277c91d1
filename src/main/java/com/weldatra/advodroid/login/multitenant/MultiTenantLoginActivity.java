package com.weldatra.advodroid.login.multitenant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModel;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

import javax.inject.Inject;

/**
 * Sign-in of a multi-program app (login_multitenant_view): the e-mail / organisation step in its
 * rootContainer under a toolbar. After the e-mail the same step asks for the password; its sign-in
 * button opens a session and its second button registers the address instead.
 */
public class MultiTenantLoginActivity extends AppCompatActivity implements MultitenantLoginRegistrationFragment.Listener {

    /**
     * Must match the literal "password" the fragment checks before it turns the field into a
     * password field.
     */
    static final String STAGE_PASSWORD = "password";

    @Inject
    AuthenticationService mAuthenticationService;
    @Inject
    AdminService mAdminService;

    private LoginMultitenantViewModel mViewBinder;
    private String mEmail;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MultiTenantLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_multitenant_view);
        mViewBinder.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Only on a fresh start. After recreation the fragment manager restores the step, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mViewBinder.rootContainer.getId(), MultitenantLoginRegistrationFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onStepSubmitted(MultitenantLoginRegistrationDataModel data, ApiButtonModel button, String input) {
        // Any other stage is the e-mail step: the same model becomes the password step, and
        // nothing is sent yet. The address is kept in mEmail for the calls below.
        if (!STAGE_PASSWORD.equals(data.getStage())) {
            mEmail = input;
            data.setStage(STAGE_PASSWORD);
            data.setTitle(getString(R.string.enter_password));
            data.setDescription(input);
            data.setUserNameText("");
            // Two fresh button objects. Register is told apart from sign-in only by identity with
            // button 2.
            data.setButton1(new ApiButtonModel());
            data.setButton1Text(getString(R.string.sign_in));
            data.setButton2(new ApiButtonModel());
            data.setButton2Text(getString(R.string.signin_register));
            data.setDisplaySigninButton(true);
            return;
        }
        // A session ends this screen through completeSignIn.
        Response.Listener<AuthenticationFlowResponse> signedIn = response -> AuthorizationActivity.completeSignIn(this, response);
        ApiErrorListener refused = new ApiErrorListener() {
            @Override
            public void onErrorResponse(ApiErrorResponse error) {
                // The error shows on the step, and the password step stays as it is.
                data.setErrorText(getString(R.string.login_error_screen));
            }
        };
        // A null or any other button signs in, including the keyboard's Done, which passes button
        // 1.
        if (button != null && button == data.getButton2()) {
            mAuthenticationService.register(mEmail, input, signedIn, refused);
        } else {
            mAuthenticationService.signIn(mEmail, input, signedIn, refused);
        }
    }
}

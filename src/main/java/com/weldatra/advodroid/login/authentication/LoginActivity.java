package com.weldatra.advodroid.login.authentication;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.LoginViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;

import javax.inject.Inject;

/**
 * The sign-in screen of a single program (login_multi_state_view): the program's landing with the
 * e-mail step, then the password step, in its rootContainer. The two open a session; so does the
 * guest button, when the program offers one.
 */
public class LoginActivity extends AppCompatActivity implements LoginViewDataModel.OnLoginButtonClickListener,
        LoginRegistrationFragment.Listener, PasswordLoginIdentityFragment.Listener {

    @Inject
    AuthenticationService mAuthenticationService;

    private LoginViewModel mViewBinder;
    private final LoginViewDataModel mDataModel = new LoginViewDataModel();
    private String mEmail;

    public static Intent makeIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);

        mDataModel.setTitle(StateManager.getBrandName(this));
        mDataModel.setDescription(StateManager.getProgramName(this));
        mDataModel.setOnLoginButtonClickListener(this);
        // The guest button comes from the cached program list; a program missing from it gets no
        // guest button.
        Program program = ProgramsCacheUtil.getCachedProgram(StateManager.getCurrentProgramId(this));
        if (program != null) {
            mDataModel.setGuestLoginButton(program.getGuestLoginButton());
        }
        mViewBinder.setData(mDataModel);

        // On recreation the fragment manager restores the current step, so the e-mail step is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mViewBinder.rootContainer.getId(), LoginRegistrationFragment.newInstance(null))
                    .commit();
        }
    }

    /**
     * Lets the steps reach the shared landing model.
     */
    public LoginViewDataModel getDataModel() {
        return mDataModel;
    }

    @Override
    public void onEmailEntered(String email) {
        mEmail = email;
        // On the back stack, so back returns to the e-mail step.
        getSupportFragmentManager().beginTransaction()
                .replace(mViewBinder.rootContainer.getId(), PasswordLoginIdentityFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Opens the session with the address and password; a refusal shows under the password.
     */
    @Override
    public void onPasswordEntered(String password) {
        // mEmail holds the address from the e-mail step.
        mAuthenticationService.signIn(mEmail, password,
                response -> AuthorizationActivity.completeSignIn(this, response),
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        // Expects the password step in rootContainer. super is not called, so a
                        // refusal shows only as the text under the password.
                        PasswordLoginIdentityFragment step = (PasswordLoginIdentityFragment) getSupportFragmentManager()
                                .findFragmentById(mViewBinder.rootContainer.getId());
                        step.getModel().setErrorText(getString(R.string.login_error_screen));
                    }
                });
    }

    /**
     * The guest button: opens a guest session in the program at the button's url.
     */
    @Override
    public void onLoginButtonClicked(ApiButtonModel button) {
        // Uses the current program id from StateManager together with the button's url.
        mAuthenticationService.signInAsGuest(button.getUrl(), StateManager.getCurrentProgramId(this),
                response -> AuthorizationActivity.completeSignIn(this, response), new ApiErrorListener());
    }
}

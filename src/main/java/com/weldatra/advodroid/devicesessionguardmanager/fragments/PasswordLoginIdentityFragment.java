package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.PasswordLoginViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;
import com.weldatra.advodroid.userprofile.SessionManager;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * The password step of the session guard (session_guard_password_fragment). The login button shows
 * once a password is typed; a tap hands the password to the host if it is a Listener. A signed-in
 * user's password is first checked on the server; a wrong one shows an error instead.
 */
public class PasswordLoginIdentityFragment extends Fragment {

    /**
     * What the hosting screen does with the entered password.
     */
    public interface Listener {
        void onPasswordEntered(String password);
    }

    @Inject
    AuthenticationService mAuthenticationService;

    private PasswordLoginViewModel mViewBinder;
    private final PasswordIdentityModel mModel = new PasswordIdentityModel();

    public static PasswordLoginIdentityFragment newInstance() {
        return new PasswordLoginIdentityFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected in onAttach so the service is set before any click can happen.
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.session_guard_password_fragment, container, false);
        mModel.setHelpText(getString(R.string.enter_password));
        mModel.setDisplayButton(false);
        mViewBinder.setData(mModel);
        mViewBinder.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text. The button shows only for non-blank text, and any typing
                // clears an earlier error.
                mModel.mPasswordText = s.toString();
                mModel.setDisplayButton(StringUtils.isNotBlank(s));
                mModel.setErrorText(null);
            }
        });
        mViewBinder.loginButton.setOnClickListener(view -> onLoginClicked());
        return mViewBinder.getRoot();
    }

    public PasswordIdentityModel getModel() {
        return mModel;
    }

    /**
     * Blank passwords get an error; others go to the host.
     */
    public void onLoginClicked() {
        // Reads the view directly rather than mModel.mPasswordText.
        String password = mViewBinder.passwordInput.getText().toString();
        if (StringUtils.isBlank(password)) {
            mModel.setErrorText(getString(R.string.password_required));
            return;
        }
        // Without a signed-in user there is no server check, and the password is accepted as
        // typed.
        if (!SessionManager.isUserLoggedIn(getContext())) {
            onPasswordConfirmed(password);
            return;
        }
        // A success that arrives after detachment reaches no host: getActivity() is then null and
        // the instanceof test fails.
        mAuthenticationService.verifyPassword(StateManager.getSessionId(getContext()), password,
                response -> onPasswordConfirmed(password), new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        // getString needs the fragment to be attached.
                        if (isAdded()) {
                            mModel.setErrorText(getString(R.string.signin_wrong_password));
                        }
                    }
                });
    }

    private void onPasswordConfirmed(String password) {
        // If the host is not a Listener, a confirmed password does nothing.
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onPasswordEntered(password);
        }
    }
}

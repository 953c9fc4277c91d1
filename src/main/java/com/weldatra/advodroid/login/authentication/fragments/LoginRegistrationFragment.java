package com.weldatra.advodroid.login.authentication.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.databinding.LoginRegistrationBinding;

import org.apache.commons.lang3.StringUtils;

/**
 * The e-mail step of the sign-in (login_input_collector_fragment). A well-formed address goes to
 * the host when it is a Listener; anything else shows an error under the field.
 */
public class LoginRegistrationFragment extends Fragment {

    /**
     * What the hosting screen does with the entered address.
     */
    public interface Listener {
        void onEmailEntered(String email);
    }

    public static final String ARG_TITLE = "title";

    private LoginRegistrationBinding mViewBinder;

    /**
     * The title rides in the arguments so it is there again when the system recreates the
     * fragment.
     */
    public static LoginRegistrationFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        LoginRegistrationFragment fragment = new LoginRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(getContext()).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.login_input_collector_fragment, container, false);
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        // A missing or blank title keeps the title the layout already has.
        if (StringUtils.isNotBlank(title)) {
            mViewBinder.title.setText(title);
        }
        // The error line starts hidden; only an invalid submit shows it.
        mViewBinder.errorText.setVisibility(View.GONE);
        mViewBinder.emailSignInButton.setOnClickListener(view -> submit());
        mViewBinder.email.setOnEditorActionListener(this::onEditorAction);
        return mViewBinder.getRoot();
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done, Go or a hardware Enter all submit. Only the key-down of Enter counts, so one press
        // submits once. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * Checks the address and hands it on.
     */
    public void submit() {
        // Trimmed so that surrounding spaces do not fail the pattern. An empty field fails it and
        // shows the error.
        String email = mViewBinder.email.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mViewBinder.errorText.setText(R.string.invalid_email);
            mViewBinder.errorText.setVisibility(View.VISIBLE);
            return;
        }
        mViewBinder.errorText.setVisibility(View.GONE);
        // With a host that is not a Listener, a valid address is dropped after the error is
        // cleared.
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onEmailEntered(email);
        }
    }
}

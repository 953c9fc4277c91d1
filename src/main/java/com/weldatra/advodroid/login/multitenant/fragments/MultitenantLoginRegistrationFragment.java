package com.weldatra.advodroid.login.multitenant.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBinding;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * The input step of the multi-program sign-in (login_multitenant_input_collector_view). The layout
 * calls onButtonClicked for its two buttons and onEditorAction for the keyboard's done key; the
 * typed text and the tapped button go to the host when it is a Listener.
 */
public class MultitenantLoginRegistrationFragment extends Fragment {

    /**
     * What the hosting screen does with a submitted step.
     */
    public interface Listener {
        void onStepSubmitted(MultitenantLoginRegistrationDataModel data, ApiButtonModel button, String input);
    }

    @Inject
    EventQueue mEventQueue;

    private MultitenantRegistrationBinding mViewBinder;
    /**
     * One model lasts for the fragment's life. The host rewrites it in place to turn the e-mail
     * step into the password step.
     */
    private final MultitenantLoginRegistrationDataModel mDataModel = new MultitenantLoginRegistrationDataModel();

    public static MultitenantLoginRegistrationFragment newInstance() {
        return new MultitenantLoginRegistrationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected on attach so that mEventQueue is set before any click reaches onButtonClicked.
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.login_multitenant_input_collector_view, container, false);
        mViewBinder.setData(mDataModel);
        mViewBinder.setLoginButtonHandler(this);
        return mViewBinder.getRoot();
    }

    public MultitenantLoginRegistrationDataModel getDataModel() {
        return mDataModel;
    }

    public void onButtonClicked(ApiButtonModel button) {
        // A click the queue refuses is dropped, and nothing is submitted.
        if (!mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        submit(button);
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The same keys as a tap on the first button: Done, Go, or the key-down of a hardware
        // Enter.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            submit(mDataModel.getButton1());
            return true;
        }
        return false;
    }

    private void submit(ApiButtonModel button) {
        // Before the view exists the input is null. It counts as blank and shows the
        // required-input error.
        String input = mViewBinder != null ? mViewBinder.email.getText().toString().trim() : null;
        if (StringUtils.isBlank(input)) {
            mDataModel.setErrorText(getString(R.string.input_required));
            return;
        }
        mDataModel.setErrorText(null);
        mDataModel.setUserNameText(input);
        // The host may change the stage during this call, so the stage below is read only after
        // the call returns.
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onStepSubmitted(mDataModel, button, input);
        }
        // Once the stage is "password", the field hides its text and shows the password hint. This
        // runs on every submit in that stage.
        if ("password".equals(mDataModel.getStage())) {
            mViewBinder.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mViewBinder.emaillayout.setHint(getString(R.string.signin_password_hint));
        }
    }
}

package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.FingerPrintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The fingerprint step of the session guard (session_guard_fragment). It listens to the reader
 * while shown and posts a FingerprintVerificationEvent with FINGERPRINT_SUCCESS when a finger is
 * recognised; failures show in the help text.
 */
public class FingerprintLoginIdentityFragment extends Fragment {

    private FingerPrintViewModel mViewBinder;
    private final FingerprintIdentityModel mModel = new FingerprintIdentityModel();
    private CancellationSignal mCancellationSignal;

    public static FingerprintLoginIdentityFragment newInstance() {
        return new FingerprintLoginIdentityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.session_guard_fragment, container, false);
        mModel.setHelpText(getString(R.string.touch_sensor));
        mViewBinder.setData(mModel);
        return mViewBinder.getRoot();
    }

    public FingerprintIdentityModel getModel() {
        return mModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels this, so the reader is only held while this step is resumed.
        startListening();
    }

    @Override
    public void onPause() {
        stopListening();
        super.onPause();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void startListening() {
        // This also covers Android versions before 6, which @TargetApi does not prevent at run
        // time.
        if (!DeviceSessionGuardManager.canUseFingerprint(getContext())) {
            return;
        }
        FingerprintManager fingerprintManager = getContext().getSystemService(FingerprintManager.class);
        mCancellationSignal = new CancellationSignal();
        try {
            // No crypto object is passed and the flags are 0, so a match is not tied to any key.
            fingerprintManager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    // Posted even if the fragment is gone. The activity only receives it while
                    // started.
                    EventBus.getDefault().post(new FingerprintVerificationEvent(
                            ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS));
                }

                @Override
                public void onAuthenticationFailed() {
                    // getString needs the fragment to be attached.
                    if (isAdded()) {
                        mModel.setHelpText(getString(R.string.fingerprint_not_recognized));
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    mModel.setHelpText(helpString != null ? helpString.toString() : null);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // A cancel comes from stopListening itself, so it is not shown as an error.
                    if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        mModel.setHelpText(errString != null ? errString.toString() : null);
                    }
                }
            }, null);
        } catch (SecurityException e) {
            // Without the permission there is nothing to cancel later.
            mCancellationSignal = null;
        }
    }

    private void stopListening() {
        if (mCancellationSignal != null) {
            // Clearing the signal makes a second stop do nothing.
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }
}

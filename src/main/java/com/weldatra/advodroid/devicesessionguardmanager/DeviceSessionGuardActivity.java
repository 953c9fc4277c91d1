package com.weldatra.advodroid.devicesessionguardmanager;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SessionGuardViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.FingerprintLoginIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.job.ApiJobManager;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The session guard (session_guard_activity): unlocks the app, or in the register stage sets the
 * guard up, with the fingerprint when the device can read one and with the password otherwise.
 * The switch button toggles between the two (FlowNavigationEvent); a verified fingerprint
 * (FingerprintVerificationEvent) or password lets the user in.
 */
public class DeviceSessionGuardActivity extends AppCompatActivity implements PasswordLoginIdentityFragment.Listener {

    public static final String EXTRA_REGISTER_STAGE = "register_stage";
    public static final String FLOW_LAUNCH_KEYGUARD = "flow_launch_keyguard";

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    CacheManager mCacheManager;

    private SessionGuardViewModel mViewBinder;
    private final SessionGuardModel mSessionGuardModel = new SessionGuardModel();
    private boolean mShowingFingerprint;

    public static Intent makeIntent(Context context, boolean registerStage) {
        Intent intent = new Intent(context, DeviceSessionGuardActivity.class);
        intent.putExtra(EXTRA_REGISTER_STAGE, registerStage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mApiJobManager is handed to the model.
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.session_guard_activity);

        mSessionGuardModel.setApiJobManager(mApiJobManager);
        // If the extra is missing, the screen runs in the unlock stage.
        mSessionGuardModel.setIsRegisterStage(getIntent().getBooleanExtra(EXTRA_REGISTER_STAGE, false));
        mViewBinder.setData(mSessionGuardModel);

        // After recreation the restored fragment stays, and no new step is chosen.
        if (savedInstanceState == null) {
            showIdentityStep(DeviceSessionGuardManager.canUseFingerprint(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Events posted while the screen is stopped do not reach it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Puts the fingerprint or the password step into the rootContainer.
     */
    private void showIdentityStep(boolean fingerprint) {
        mShowingFingerprint = fingerprint;
        mSessionGuardModel.setIsKeyGuardAuthStage(fingerprint);
        // The label names the other method, the one the switch button leads to.
        mSessionGuardModel.setLoginType(getString(fingerprint ? R.string.signin_use_password : R.string.signin_use_fingerprint));
        Fragment fragment = fingerprint ? FingerprintLoginIdentityFragment.newInstance() : PasswordLoginIdentityFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(mViewBinder.rootContainer.getId(), fragment)
                .commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowNavigation(FlowNavigationEvent event) {
        // FLOW_LAUNCH_KEYGUARD always leads to the password step. Otherwise the step toggles:
        // fingerprint goes to password, and password goes to fingerprint only if canUseFingerprint
        // holds, so a device without a reader stays on password.
        boolean toFingerprint = !StringUtils.equals(event.getFragment(), FLOW_LAUNCH_KEYGUARD)
                && !mShowingFingerprint && DeviceSessionGuardManager.canUseFingerprint(this);
        showIdentityStep(toFingerprint);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerprintVerification(FingerprintVerificationEvent event) {
        // Other states are ignored. A cancel falls back to the password step.
        if (event.getState() == ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS) {
            onIdentityConfirmed();
        } else if (event.getState() == ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL) {
            showIdentityStep(false);
        }
    }

    @Override
    public void onPasswordEntered(String password) {
        // The password itself is not used here. For a signed-in user the fragment has already
        // checked it on the server.
        onIdentityConfirmed();
    }

    /**
     * The user is who the session says. In the register stage the guard is set and the main
     * screen opens; otherwise the screen the user came back to shows again.
     */
    public void onIdentityConfirmed() {
        if (mSessionGuardModel.getIsRegisterStage()) {
            // Clearing remind-me-later is what makes onAppReturned start guarding later returns.
            StateManager.setRemindMeLaterSessionGuard(this, false);
            startActivity(MainActivity.makeIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }

    /**
     * Back does not get past the guard: the app goes to the background instead.
     */
    @Override
    public void onBackPressed() {
        // In the register stage Back leaves the screen as usual.
        if (mSessionGuardModel.getIsRegisterStage()) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }
}

package com.weldatra.advodroid.devicesessionguardmanager;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.userprofile.SessionManager;

import javax.inject.Inject;

/**
 * Decides whether the device can guard the session with a fingerprint, opens the session guard
 * screen where the user sets it up, and puts it before the app when the app comes back from the
 * background.
 */
public class DeviceSessionGuardManager {

    @Inject
    AdminService adminService;

    private final Activity mActivity;

    public DeviceSessionGuardManager(Activity activity) {
        mActivity = activity;
        // The activity is kept for displaySessionGuardOptions.
        WeldaTraApplication.get(activity).component().inject(this);
    }

    /**
     * True on Android 6 and later when the device has a fingerprint reader with at least one
     * finger enrolled.
     */
    public static boolean canEnableDeviceSessionGuard() {
        return canUseFingerprint(WeldaTraApplication.getInstance());
    }

    public static boolean canUseFingerprint(Context context) {
        // FingerprintManager only exists from Android 6 (M), and a null context means no reader.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Opens the session guard screen in its register stage and closes the calling screen.
     */
    public void displaySessionGuardOptions() {
        mActivity.startActivity(DeviceSessionGuardActivity.makeIntent(mActivity, true));
        // Closing the caller means Back from the guard does not return to it.
        mActivity.finish();
    }

    /**
     * The app came back from the background to this activity. With an active session whose guard
     * the user set up, the guard asks who the user is first; a return the app caused itself
     * (skipKeyguardLogin, e.g. from the camera) is let through once.
     */
    public static void onAppReturned(Activity activity) {
        WeldaTraApplication application = WeldaTraApplication.getInstance();
        // The flag is consumed here, so only the next return skips the guard.
        if (application.skipKeyguardLogin) {
            application.skipKeyguardLogin = false;
            return;
        }
        // Not started from the guard itself, so guards do not stack.
        if (!(activity instanceof DeviceSessionGuardActivity) && SessionManager.isSessionActive(activity)
                && !StateManager.getRemindMeLaterSessionGuard(activity)) {
            activity.startActivity(DeviceSessionGuardActivity.makeIntent(activity, false));
        }
    }
}

package com.weldatra.advodroid.devicesessionguardmanager;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;

import javax.inject.Inject;

/**
 * Decides whether the device can guard the session with a fingerprint, and opens the session
 * guard screen where the user sets it up.
 */
public class DeviceSessionGuardManager {

    @Inject
    AdminService adminService;

    private final Activity mActivity;

    public DeviceSessionGuardManager(Activity activity) {
        mActivity = activity;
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
        mActivity.finish();
    }
}

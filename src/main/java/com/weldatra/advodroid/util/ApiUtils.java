package com.weldatra.advodroid.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.base.ApiRequest;

/**
 * Helpers for screens that make API calls.
 */
public class ApiUtils {

    private ApiUtils() {
    }

    /** Cancels the request, if any, so its callbacks never run. */
    public static void finishApiRequest(ApiRequest request) {
        // A null request is ignored, so callers can pass a field that was never set.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Tells the user they are offline; with finishActivity the activity is closed once the dialog
     * is dismissed.
     */
    public static void showOfflineDialog(final Activity activity, final boolean finishActivity) {
        // No dialog is shown for a missing activity or one already closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.network_offline)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> {
                    // The dismiss listener runs however the dialog goes away, by the OK button or
                    // by back, so the activity closes either way.
                    if (finishActivity) {
                        activity.finish();
                    }
                })
                .show();
    }
}

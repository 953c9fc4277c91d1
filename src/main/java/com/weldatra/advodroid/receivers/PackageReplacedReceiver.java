package com.weldatra.advodroid.receivers;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.service.RegistrationIntentService;
import com.weldatra.advodroid.util.JsonUtil;

import org.apache.commons.lang3.StringUtils;

public class PackageReplacedReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Reacts only to this app's own package being replaced; any other action, or a null
        // intent, does nothing.
        if (intent != null && intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            // Clearing the token first makes the registration job start from an empty token, so a
            // fresh one is generated and registered after the update.
            resetDeviceToken(context);
            JobIntentService.enqueueWork(context, RegistrationIntentService.class, 1, intent);
            // When the app package is replaced (updated) and a session exists,
            // fill in a default bootstrap json if none is stored.
            if (!StringUtils.isNotBlank(StateManager.getSessionId(context))) {
                // With no session there is nothing to bootstrap, so the json and drawable steps
                // are skipped, though the registration job is still queued.
                return;
            }
            if (StringUtils.isBlank(StateManager.getBootstrapJson(context))) {
                BootStrapResponse response = new BootStrapResponse(false);
                StateManager.setBootstrapJson(context, JsonUtil.objToString(response));
            }
            // Restore the program drawables if they are missing.
            if (AssetManager.getProgramBackGroundDrawable(context) == null) {
                // Runs only when the background drawable lookup returns null, so drawables already
                // on disk are left in place.
                AssetManager.copyProgramDrawables(context);
            }
        }
    }

    /**
     * Helper method to wipe out the stored deviceToken
     * This is done so that way a new deviceToken can be generated and registered
     *
     * @param context - context used to store the deviceToken
     */
    private void resetDeviceToken(Context context) {
        StateManager.setDeviceToken(context, null);
    }
}

package com.weldatra.advodroid.service;

import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;

/**
 * Reacts to InstanceID token refreshes by starting registration over.
 */
public class MyInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        //setting val to empty so new token will get generated.
        StateManager.setDeviceToken(WeldaTraApplication.getInstance(), "");

        // Uses job id 1, the same id PackageReplacedReceiver uses for this service.
        JobIntentService.enqueueWork(this, RegistrationIntentService.class, 1, new Intent());
    }
}

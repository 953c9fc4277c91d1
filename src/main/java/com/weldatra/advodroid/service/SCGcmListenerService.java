/*
 * Turns an incoming push message into a user notification through PushNotificationManager.
 */
package com.weldatra.advodroid.service;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.userprofile.SessionManager;

public class SCGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Empty payloads, and messages that arrive while no user is logged in, are dropped without
        // showing anything.
        if (data.isEmpty() || !SessionManager.isUserLoggedIn(getApplicationContext())) {
            return;
        }
        PushNotificationManager pushNotificationManager = new PushNotificationManager(getApplicationContext(), data);
        pushNotificationManager.showNotification();
    }
}

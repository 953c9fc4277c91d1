package com.weldatra.advodroid.service;

import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.util.DeviceToken;

/**
 * Job service that registers the device token while a session exists
 */
public class RegistrationIntentService extends JobIntentService {

    /**
     * Registration runs only while a session exists; without one the token stays as last stored
     * and is not registered.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        if(TextUtils.isEmpty(StateManager.getSessionId(getApplication()))){
            // if there is no session return;
            return;
        }
        DeviceToken deviceToken = new DeviceToken(this);
        deviceToken.init();
    }
}

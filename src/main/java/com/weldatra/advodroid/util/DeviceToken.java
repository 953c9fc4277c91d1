package com.weldatra.advodroid.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registers this device's push token (GCM's InstanceID gives it) with the backend. An empty stored
 * token means it is registered again; it is stored once the backend has taken it.
 */
public class DeviceToken {

    @Inject
    AdminService mAdminService;

    private final Context mContext;

    public DeviceToken(Context context) {
        mContext = context;
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    public void init() {
        String sessionId = StateManager.getSessionId(mContext);
        if (TextUtils.isEmpty(sessionId) || !TextUtils.isEmpty(StateManager.getDeviceToken(mContext))) {
            return;
        }
        final String token;
        try {
            token = InstanceID.getInstance(mContext).getToken(mContext.getString(R.string.gcm_defaultSenderId), "GCM");
        } catch (IOException e) {
            Timber.e(e, "No push token");
            return;
        }
        mAdminService.registerDeviceToken(sessionId, token, response -> {
            Timber.d("Device token registered");
            StateManager.setDeviceToken(mContext, token);
        }, new ApiErrorListener());
    }
}

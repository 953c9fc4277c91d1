/*
 * Refreshes the stored session id by asking AdminService for the session data of the current id
 * and keeping the id of the first session returned. The application component fills mAdminService
 * at the start of each run, so injection has to happen before the request. The new id arrives
 * later through the Volley listener, not before run returns.
 */
package com.weldatra.advodroid.service;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.model.SessionResponse;

import javax.inject.Inject;

public class GetSessionRunnable extends WeldaTraIntentService.ServiceRunnable {
    @Inject
    AdminService mAdminService;

    @Override
    public void run(final Context context, final Intent intent) {
        // Injection runs on every dispatch, so mAdminService is reassigned each time this shared
        // runnable runs.
        WeldaTraApplication.get(WeldaTraApplication.getInstance())
                .component()
                .inject(GetSessionRunnable.this);

        mAdminService.getSessionData(StateManager.getSessionId(context),
                new Response.Listener<SessionResponse>() {
                    @Override
                    public void onResponse(SessionResponse sessionResponse) {
                        // Only a non-null response changes the stored id. Errors go to the default
                        // server-error handling in ApiErrorListener.
                        if (sessionResponse != null) {
                            StateManager.setSessionId(WeldaTraApplication.getInstance(),
                                    sessionResponse.getSessions().get(0).getSessionId());
                        }
                }
            }, new ApiErrorListener() {
                @Override
                protected void handleServerError(ApiErrorResponse error) {
                    super.handleServerError(error);
                }
            });
    }
}

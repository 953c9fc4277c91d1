package com.weldatra.advodroid.events.handlers;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

/**
 * Switches the app to another program of the user: drops the cached data of the old one and
 * loads the membership of the new one.
 */
public class SwitchProgramEventHandler {

    /** Set on the program list's intent when a signed-in user switches program (the drawer). */
    public static final String EXTRA_SWITCH_PROGRAM = "switch_program";

    /**
     * Told when the membership of the new program is stored, or the switch failed.
     */
    public interface SwitchProgramListener {
        void onProgramSwitched(boolean success);
    }

    @Inject
    AdminService mAdminService;
    @Inject
    CacheManager mCacheManager;

    private final Context mContext;

    public SwitchProgramEventHandler(Context context) {
        mContext = context.getApplicationContext();
        WeldaTraApplication.get(context).component().inject(this);
    }

    /**
     * On success the app is reloaded for the new program: the profile is fetched again and the main
     * screen starts afresh.
     */
    public void switchProgram(String programId, SwitchProgramListener listener) {
        // Stored before the network call, so anything reading the current program id already sees
        // the new one.
        StateManager.setCurrentProgramId(mContext, programId);
        Program program = ProgramsCacheUtil.getCachedProgram(programId);
        // Only a program found in the programs cache is selected; the stored id changes either
        // way.
        if (program != null) {
            ProgramsCacheUtil.selectProgram(mContext, program);
        }
        // Cleared before the request, so the old program's data is never shown under the new one.
        // A failed switch still leaves the cache empty and the new id stored.
        mCacheManager.clearAllCache();
        mAdminService.getProgramMembershipV2(StateManager.getSessionId(mContext), programId, response -> {
            // A null response, or one without the current membership, counts as a failure.
            boolean success = response != null && response.getCurrentProgramMemberShip() != null;
            if (success) {
                Util.initProgramMembership(response.getCurrentProgramMemberShip());
                mCacheManager.refreshCachedProfile();
                // NEW_TASK is needed because mContext is the application context; CLEAR_TASK drops
                // the screens of the old program.
                mContext.startActivity(MainActivity.makeIntent(mContext,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            // The listener may be null; it is told only after the main screen was started.
            if (listener != null) {
                listener.onProgramSwitched(success);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(ApiErrorResponse error) {
                super.onErrorResponse(error);
                if (listener != null) {
                    listener.onProgramSwitched(false);
                }
            }
        });
    }
}

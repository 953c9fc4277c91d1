package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Completes a sign-in from a link. A link with a token ("tok") first opens a session with it (an
 * answer without a session asks for a password reset).
 * Then the program the link names (or the user's only program) becomes the current one and the
 * base flow loads its membership and profile; a user of several programs picks one first.
 */
public class DeepLinkAuthorizationManager extends BaseAuthorizationManager {

    public DeepLinkAuthorizationManager(AppCompatActivity activity, Uri deepLinkData, DeviceSessionGuardManager guardManager) {
        super(activity, deepLinkData, guardManager);
    }

    /**
     * Keeps the session a sign-in opened and the user's programs.
     */
    public static void storeSession(Context context, AuthenticationFlowResponse response) {
        // Overwrites any stored session. The flag below is set from the cache just filled, so it
        // is true only for two or more programs.
        StateManager.setSessionId(context, response.getSessionId());
        StateManager.setSessionType(context, response.getSessionType());
        StateManager.setSessionStatus(context, response.getStatus());
        StateManager.setProfileId(context, response.getProfileId());
        ProgramsCacheUtil.setCachedPrograms(response.getPrograms());
        StateManager.setIsMultitenant(context, ProgramsCacheUtil.getCachedPrograms().size() > 1);
    }

    @Override
    public void authorize() {
        // No token means a session is already stored, so go straight to choosing the program.
        String token = mDeepLinkData.getQueryParameter("tok");
        if (StringUtils.isBlank(token)) {
            enterProgram();
            return;
        }
        mAuthenticationService.authorizeToken(token, response -> {
            // A reply without a session id opens nothing; the user is sent to a password reset
            // instead.
            if (StringUtils.isBlank(response.getSessionId())) {
                mNotificationUIInterface.showPasswordReset(response);
                return;
            }
            storeSession(mActivity, response);
            // Looked up only after storeSession has replaced the cached programs.
            mProgramData = ProgramsCacheUtil.getCachedProgramData(mDeepLinkData);
            enterProgram();
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(ApiErrorResponse error) {
                mNotificationUIInterface.handleAuthDeepLinkError(error);
            }
        });
    }

    private void enterProgram() {
        List<Program> programs = ProgramsCacheUtil.getCachedPrograms();
        // The linked program wins; otherwise exactly one cached program is used. Zero or several
        // programs (e.g. 0 or 3) open the program list instead.
        Program program = mProgramData != null ? mProgramData : programs.size() == 1 ? programs.get(0) : null;
        if (program == null) {
            mActivity.startActivity(new Intent(mActivity, MultitenantProgamListActivity.class));
            mActivity.finish();
            return;
        }
        ProgramsCacheUtil.selectProgram(mActivity, program);
        // The base flow runs only once a program has been selected.
        super.authorize();
    }
}

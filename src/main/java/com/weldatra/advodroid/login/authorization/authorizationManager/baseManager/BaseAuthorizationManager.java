/*
 * Runs the steps after login for a hosting activity. authorize fetches the current program
 * membership, and only a non-null membership leads to program setup and then a profile fetch.
 * Session, profile and program ids are read from StateManager on each call, so they must be stored
 * before authorize runs. When the profile fetch succeeds, the flow either shows the session guard
 * prompt or opens MainActivity on a fresh task and finishes the host activity. The constructor
 * requires the activity to implement the nested notification interface and injects the services
 * before any request can be made.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.android.volley.Response;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.ToastUtil;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

public class BaseAuthorizationManager {

    /**
     * Made non-cancelable in the constructor so the user cannot dismiss it with the back key.
     */
    protected ProgressDialog mProgressDialog;
    protected Uri mDeepLinkData;
    protected AppCompatActivity mActivity;
    /**
     * May be null; getProfileData checks for null and then goes straight to MainActivity.
     */
    private DeviceSessionGuardManager mDeviceSessionGuardManager;
    protected Program mProgramData;

    /**
     * The same object as mActivity, cast once in the constructor after the type check.
     */
    protected AuthorizationNotificationUIInterface mNotificationUIInterface;
    /**
     * The injected fields stay null until the component inject call in the constructor has run.
     */
    @Inject
    protected AdminService mAdminService;
    @Inject
    protected AuthenticationService mAuthenticationService;
    @Inject
    protected UserActionService mUserActionService;

    @Inject
    CacheManager mCacheManager;

    public BaseAuthorizationManager(AppCompatActivity activityContext, Uri deepLinkData, DeviceSessionGuardManager deviceSessionGuardManager) {
        this.mDeepLinkData = deepLinkData;
        this.mActivity = activityContext;
        this.mDeviceSessionGuardManager = deviceSessionGuardManager;
        mProgressDialog = new ProgressDialog(this.mActivity);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(this.mActivity.getResources().getString(R.string.awaiting_awesomeness));
        // This check runs after the dialog is built but before injection, so a wrong host fails
        // before any service is wired.
        if (!(this.mActivity instanceof AuthorizationNotificationUIInterface)) {
            throw new ClassCastException("Hosting activity must implement"
                + " AuthorizationNotificationUIInterface");
        }
        mNotificationUIInterface = (AuthorizationNotificationUIInterface) this.mActivity;
        // Must come before authorize, because each request goes through these injected services.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        // Looks up the cached program data for the deep link this manager was built with.
        mProgramData = ProgramsCacheUtil.getCachedProgramData(deepLinkData);
    }

    public void authorize() {
        String sessionId = StateManager.getSessionId(mActivity);
        String programId = StateManager.getCurrentProgramId(mActivity);
        mAdminService.getProgramMembershipV2(sessionId, programId, (response) -> {
            // A null response or a missing current membership ends the flow here: no profile
            // fetch, no navigation and no error UI.
            if (response != null && response.getCurrentProgramMemberShip() != null) {
                // Program setup runs before the profile fetch, so program state and assets are
                // ready before MainActivity can open.
                initProgramMembershipData(response);
                getProfileData();
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse error) {
                super.handleNoNetwork(error);
                ApiUtils.showOfflineDialog(mActivity, true);
            }

            @Override
            protected void handleTimeOut(ApiErrorResponse error) {
                super.handleTimeOut(error);
            }

            @Override
            protected void handleServerError(ApiErrorResponse error) {
                super.handleServerError(error);
                // On a server error the stored preferences are cleared and the user goes back to
                // the program list. finish() keeps back from returning to this screen.
                StateManager.clearSharedPref(mActivity);
                mActivity.startActivity(new Intent(mActivity, ProgramListActivity.class));
                ToastUtil.show(mActivity, mActivity.getResources().getString(R.string.login_error_screen), Toast.LENGTH_LONG);
                mActivity.finish();
            }
        });
    }

    private void getProfileData() {
        String sessionId = StateManager.getSessionId(mActivity);
        String profileId = StateManager.getProfileId(mActivity);
        String programId = StateManager.getCurrentProgramId(mActivity);

        mUserActionService.getProfileInfo(sessionId, profileId, programId, new Response.Listener<ProfileDataResponse>() {
            @Override
            public void onResponse(ProfileDataResponse response) {
                // Only the first profile entry is cached; an empty list caches nothing.
                if (!response.getProfileData().isEmpty()) {
                    mCacheManager.updateUserProfile(response.getProfileData().get(0));
                }
                // Onboarding is turned off before either branch below runs.
                StateManager.setShowOnBoarding(mActivity, false);
                //Display session guard prompt if supported by the device and the user has enabled to prompt
                if (DeviceSessionGuardManager.canEnableDeviceSessionGuard() && mDeviceSessionGuardManager != null &&
                    StateManager.getRemindMeLaterSessionGuard(mActivity)) {
                    mDeviceSessionGuardManager.displaySessionGuardOptions();
                } else {
                    // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                    // back cannot return to the login screens.
                    mActivity.startActivity(MainActivity.makeIntent(mActivity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    mActivity.finish();
                }
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse error) {
                super.handleNoNetwork(error);
                ApiUtils.showOfflineDialog(mActivity, true);
            }

            @Override
            protected void handleTimeOut(ApiErrorResponse error) {
                super.handleTimeOut(error);
            }

            @Override
            protected void handleServerError(ApiErrorResponse error) {
                super.handleServerError(error);
            }
        });
    }

    /**
     * Sets up the current membership, then empties the program assets folder before copying
     * drawables, so files from a previously loaded program do not remain.
     */
    private void initProgramMembershipData(ProgramMembershipResponse response) {
        Util.initProgramMembership(response.getCurrentProgramMemberShip());
        AssetManager.clearProgramAssetsDir(mActivity);
        AssetManager.copyProgramDrawables(mActivity);
    }

    /**
     * The constructor casts the host activity to this type and throws ClassCastException if the
     * host does not implement it.
     */
    public interface AuthorizationNotificationUIInterface {
        void handleAuthDeepLinkError(ApiErrorResponse error);

        void showPasswordReset(AuthenticationFlowResponse response);
    }
}

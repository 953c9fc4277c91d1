/*
 * Backs the device session guard screens by holding the flow's stage (key guard auth or register)
 * and the login type. Static helpers colour or hide views from program settings and the current
 * stage. On sign-out it cancels queued API jobs, queues a logout, logs a tracking event when
 * offline and clears local data. The switch button posts a navigation event on the EventBus.
 * setApiJobManager must be called before sign-out for the logout job to be queued.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.color.UtilColor;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SessionGuardModel extends BaseObservable {
    protected boolean mIsKeyGuardAuthStage;
    protected boolean mIsRegisterStage;
    protected String mLoginType;
    /**
     * Bound to the main looper so the delayed re-enable in onSwitchFragmentButtonClicked runs on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ApiJobManager mApiJobManager;

    /**
     * Read by onSwitchFragmentButtonClicked to choose the navigation target.
     */
    public void setIsKeyGuardAuthStage(boolean keyGuardAuthStage) {
        this.mIsKeyGuardAuthStage = keyGuardAuthStage;
        notifyPropertyChanged(102);
    }

    public boolean getIsRegisterStage() {
        return mIsRegisterStage;
    }

    public void setIsRegisterStage(boolean registerStage) {
        this.mIsRegisterStage = registerStage;
        notifyPropertyChanged(80);
    }

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String loginType) {
        this.mLoginType = loginType;
        notifyPropertyChanged(92);
    }

    public void setApiJobManager(ApiJobManager jobManager) {
        this.mApiJobManager = jobManager;
    }

    /**
     * Uses the program background drawable when one exists. Otherwise it uses a solid colour:
     * UtilColor.inverseColor applied to the login flow primary colour with 0.3f.
     */
    public static void initBackgroundDrawable(View view, SessionGuardModel sessionGuardModel) {
        Drawable background = AssetManager.getProgramBackGroundDrawable(view.getContext());
        if (background != null) {
            view.setBackground(background);
        } else {
            view.setBackgroundColor(UtilColor.inverseColor(AssetManager.getLoginFlowPrimaryColor(view.getContext()),0.3f));
        }
    }

    /**
     * With a null model the button is hidden and made unclickable; otherwise it takes the program
     * primary colour.
     */
    public static void initButtonTextColor(Button bt, SessionGuardModel sessionGuardModel) {
        if (sessionGuardModel != null) {
            bt.setTextColor(AssetManager.getProgramPrimaryColor(bt.getContext()));
        } else {
            bt.setVisibility(View.GONE);
            bt.setClickable(false);
        }
    }

    public static void initTextColor(TextView tv, SessionGuardModel sessionGuardModel) {
        tv.setTextColor(AssetManager.getProgramPrimaryColor(tv.getContext()));
    }

    /**
     * This helper only ever hides the view. In the register stage, or when the program name should
     * be hidden on login, the view becomes GONE; otherwise its visibility is left as set
     * elsewhere.
     */
    public static void initViewVisibility(View view, SessionGuardModel sessionGuardModel) {
        if ((sessionGuardModel != null && sessionGuardModel.getIsRegisterStage()) ||
                StateManager.getHideProgramNameOnLogin(view.getContext())) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * StringUtils.equals is null-safe, so a missing session type leaves the button alone unless
     * the model is in the register stage.
     */
    public static void initLoginTypeButton(Button bt, SessionGuardModel sessionGuardModel) {
        if ((sessionGuardModel != null && sessionGuardModel.getIsRegisterStage()) ||
                StringUtils.equals(StateManager.getSessionType(bt.getContext()),
                        "sso")) {
            bt.setVisibility(View.GONE);
        }
    }

    public void onSignoutButtonClicked(View view){
        // Without a job manager, no jobs are cancelled and no logout job is queued, yet local data
        // is still cleared at the end.
        if (mApiJobManager != null) {
            mApiJobManager.cancelJobsInBackground(null, TagConstraint.ALL);
            mApiJobManager
                    .addJobInBackground(new LogoutJob(StateManager.getSessionId(view.getContext())));
        }
        // Offline sign-outs still complete locally; the tracking event records error code -1 with
        // status No Network Error.
        if (!Util.isNetworkConnected(WeldaTraApplication.getInstance())) {
            FeedTrackEvent event = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:SignOut:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            event.setErrorCode("-1");
            event.setStatusCode("No Network Error");
            CommonTrackingUtil.personalProfileTracking(event);
        }
        Util.clearLocalDataLogout(view.getContext());
    }

    public void onSwitchFragmentButtonClicked(final View button) {
        // The button stays disabled for 300 ms, so taps in that window are ignored; the posted
        // runnable then re-enables it.
        button.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 300);
        // In the key guard auth stage the event names flow_launch_keyguard; otherwise it carries
        // an empty name.
        String fragment = mIsKeyGuardAuthStage ? "flow_launch_keyguard" : "";
        EventBus.getDefault().post(new FlowNavigationEvent(fragment));
    }
}

package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.dinjection.DaggerSCComponentsMap;
import com.weldatra.advodroid.dinjection.SCComponentsMap;
import com.weldatra.advodroid.dinjection.modules.ApiModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.UIModule;

import javax.inject.Inject;

/**
 * The application: builds the Dagger component once per process and keeps the process-wide
 * state (foreground flag, keyguard skip) that screens and services read.
 */
public class WeldaTraApplication extends Application {

    private static WeldaTraApplication sInstance;

    @Inject
    ProfileDataCacheManager profileDataCacheManager;

    @Inject
    ApplicationDataBase mAppDb;

    /** True while at least one of the app's activities is started. */
    public boolean isAppInForeground;

    /**
     * Set before the app opens another app (camera, gallery) so that returning to it does not ask
     * for the device session guard again.
     */
    public boolean skipKeyguardLogin;

    private SCComponentsMap mComponentsMap;

    private int mStartedActivities;

    /** Set when the last started activity stopped, so the next start is a return to the app. */
    private boolean mWentToBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so that getInstance() is non-null for code that runs while the
        // component is built. getComponentsMap() still returns null until the builder below has
        // returned.
        sInstance = this;
        // The tracker is registered before any activity can start, so the started count begins at
        // zero and stays in step.
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        mComponentsMap = DaggerSCComponentsMap.builder()
                .uIModule(new UIModule(this))
                .dataModule(new DataModule(this))
                .networkModule(new NetworkModule(this, new ServiceInfo(this)))
                .apiModule(new ApiModule())
                .assistantModule(new AssistantModule())
                .build();
        // This fills profileDataCacheManager and mAppDb; both are null before this call.
        mComponentsMap.inject(this);
    }

    public static WeldaTraApplication getInstance() {
        return sInstance;
    }

    /**
     * The application a context belongs to.
     */
    public static WeldaTraApplication get(Context context) {
        // This throws ClassCastException when the application object is of another class.
        return (WeldaTraApplication) context.getApplicationContext();
    }

    public static SCComponentsMap getComponentsMap() {
        // Valid only after onCreate; before that sInstance is null.
        return sInstance.component();
    }

    public SCComponentsMap component() {
        return mComponentsMap;
    }

    /**
     * Counts started activities to keep isAppInForeground current; a return from the background
     * goes past the device session guard.
     */
    private class ForegroundTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedActivities++;
            isAppInForeground = true;
            // Only the first start after every activity had stopped counts as a return. For
            // example, when moving from A to B, B starts (count 2) before A stops (count 1), so no
            // return is seen.
            if (mStartedActivities == 1 && mWentToBackground) {
                mWentToBackground = false;
                DeviceSessionGuardManager.onAppReturned(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The count is clamped at zero, so a stop without a matching start cannot drive it
            // negative.
            mStartedActivities = Math.max(0, mStartedActivities - 1);
            isAppInForeground = mStartedActivities > 0;
            // This is true only when the count has reached zero.
            mWentToBackground = !isAppInForeground;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

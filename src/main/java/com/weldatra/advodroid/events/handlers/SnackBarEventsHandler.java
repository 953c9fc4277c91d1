package com.weldatra.advodroid.events.handlers;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the snackbars for the app-wide error events on the given activity, while registered
 * (register in onStart/onResume, unregister in onStop/onPause).
 */
public class SnackBarEventsHandler {

    @Inject
    ApiJobManager apiJobManager;

    private final Activity mActivity;

    /**
     * Holds the activity itself, not its application context, because snackbars are shown on its
     * views.
     */
    public SnackBarEventsHandler(Activity activity) {
        mActivity = activity;
        WeldaTraApplication.get(activity).component().inject(this);
    }

    /**
     * Shows the events on this activity while it is started.
     */
    public static void attach(AppCompatActivity activity) {
        SnackBarEventsHandler handler = new SnackBarEventsHandler(activity);
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            // Paired with ON_STOP, so events that arrive while the activity is hidden show no
            // snackbar.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onStart() {
                handler.register();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            void onStop() {
                handler.unregister();
            }
        });
    }

    public void register() {
        // EventBus throws when an object registers twice, so a repeated call is skipped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        // Lets unregister run before register, or twice, without effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery because snackbars touch views, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoNetworkEvent event) {
        SnackBarUtils.showOfflineSnackBar(mActivity, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SomethingWentWrongEvent event) {
        SnackBarUtils.showSnackBar(mActivity, R.string.something_went_wrong, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostNotPublishedEvent event) {
        SnackBarUtils.showSnackBar(mActivity, R.string.post_not_published, true);
    }
}

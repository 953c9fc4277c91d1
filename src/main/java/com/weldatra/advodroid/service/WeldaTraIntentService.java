/*
 * Dispatches queued work by intent action. A static map links each action string to one shared
 * ServiceRunnable, which runs on AsyncTask's thread pool with this service as its context. Because
 * a single instance per action serves every job, the fields set by initPreferences are shared
 * between runs that overlap.
 */
package com.weldatra.advodroid.service;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.JobIntentService;

import com.weldatra.advodroid.StateManager;

import java.util.HashMap;
import java.util.Map;

public class WeldaTraIntentService extends JobIntentService {

    // The job id the app's callers enqueue the actions under (RegistrationIntentService has 1).
    public static final int JOB_ID = 2;

    public static abstract class ServiceRunnable {
        protected String sessionId;
        protected String programId;

        /**
         * Subclasses call this at the start of run to reload sessionId and programId from
         * StateManager.
         */
        protected void initPreferences(Context context) {
            sessionId = StateManager.getSessionId(context);
            programId = StateManager.getCurrentProgramId(context);
        }
        public abstract void run(Context context, Intent intent);
    }

    // Maps intent actions to the runnable that handles them
    static final Map<String, ServiceRunnable> actionRunnableMap = new HashMap<>();

    static {
        actionRunnableMap.put("com.weldatra.get_session", new GetSessionRunnable());
        actionRunnableMap.put("com.weldatra.get_feed", new GetChannelFeedRunnable());
        actionRunnableMap.put("com.weldatra.update_feed_engagement", new UpdateFeedEngagementRunnable());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Null intents are ignored, and so are intents that have no action.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action != null) {
            // onHandleWork returns as soon as the task is queued, so the runnable's work carries
            // on after the job itself has finished.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    actionRunnableMap.get(action).run(WeldaTraIntentService.this, intent);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}

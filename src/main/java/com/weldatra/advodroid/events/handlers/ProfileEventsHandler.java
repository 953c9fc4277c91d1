package com.weldatra.advodroid.events.handlers;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;

import javax.inject.Inject;

/**
 * Turns the user's profile edits into queued jobs.
 */
public class ProfileEventsHandler {

    @Inject
    ApiJobManager apiJobManager;

    private final Context mContext;

    public ProfileEventsHandler(Context context) {
        // Keeps the application context so the handler does not hold on to an activity.
        mContext = context.getApplicationContext();
        WeldaTraApplication.get(context).component().inject(this);
    }

    /**
     * Queues the upload of a newly picked profile picture (a local file path).
     */
    public void onProfileImagePicked(String imagePath) {
        // The session and profile ids are read when the job is queued, not when it runs.
        apiJobManager.addJobInBackground(new UploadProfileImageJob(StateManager.getSessionId(mContext),
                StateManager.getProfileId(mContext), imagePath));
    }
}

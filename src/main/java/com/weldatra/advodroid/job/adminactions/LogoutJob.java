package com.weldatra.advodroid.job.adminactions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Ends the given session on the server. The session id is kept in the job, since the app clears
 * its own copy at sign-out before the job runs.
 */
public class LogoutJob extends SCRJob {
    /**
     * Persisted jobs are stored serialized. Keep this value only while stored jobs still read back
     * with the current fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field is not stored with the job, so it is null after a reload until onRun injects it.
     */
    @Inject
    transient AdminService mAdminService;

    private final String mSessionId;

    public LogoutJob(String sessionId) {
        // The job is persisted, so a logout queued offline survives a restart and is sent once a
        // network is up.
        super(new Params(Priority.HIGH).requireNetwork().persist());
        mSessionId = sessionId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        mAdminService.logout(mSessionId,
                response -> Timber.d("Logged out"),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("LogoutJob cancelled (%d)", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Only a throw out of onRun leads here. The waits are 1000 ms after run 1, then 2000 and
        // 4000, doubling each run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Resets the server's count of unviewed highlights once the user has seen the feed.
 */
public class ResetUnviewedCounterJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * This field is not stored with the persisted job and is null until onRun injects it.
     */
    @Inject
    transient FeedActivityService mFeedActivityService;

    private final String mSessionId;
    private final String mProgramId;

    public ResetUnviewedCounterJob(String sessionId, String programId) {
        // While one reset waits, a newly added one is cancelled instead of queued. The waiting
        // job's session and program ids are then the ones sent.
        super(new Params(Priority.LOW).requireNetwork().persist().singleInstanceBy("reset_unviewed_counter"));
        mSessionId = sessionId;
        mProgramId = programId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        mFeedActivityService.resetUnviewedCounter(mSessionId, mProgramId,
                response -> Timber.d("Unviewed counter reset"),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("ResetUnviewedCounterJob cancelled (%d)", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The waits are 1000 ms after run 1, then 2000 and 4000, doubling per run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

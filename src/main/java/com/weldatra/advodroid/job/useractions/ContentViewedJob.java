package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Tells the server that the user opened a content item.
 */
public class ContentViewedJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * This field is not stored with the persisted job and is null after a reload. onRun injects it
     * before the call.
     */
    @Inject
    transient UserActionService mUserActionService;

    private final String mProgramId;
    private final String mSessionId;
    private final String mContentId;
    /**
     * The feed JSON is stored with the job but never sent. Only getFeedJson reads it.
     */
    private final String mFeedJson;

    public ContentViewedJob(String programId, String sessionId, String contentId, String feedJson) {
        // LOW priority puts view marks behind other waiting jobs. persist keeps them across a
        // restart.
        super(new Params(Priority.LOW).requireNetwork().persist());
        mProgramId = programId;
        mSessionId = sessionId;
        mContentId = contentId;
        mFeedJson = feedJson;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // Errors go only to the plain ApiErrorListener, and nothing local is undone.
        mUserActionService.markContentViewed(mSessionId, mProgramId, mContentId,
                response -> Timber.d("Content %s marked viewed", mContentId),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("ContentViewedJob for %s cancelled (%d)", mContentId, cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The waits are 1000 ms after run 1, then 2000 and 4000, doubling per run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    public String getFeedJson() {
        return mFeedJson;
    }
}

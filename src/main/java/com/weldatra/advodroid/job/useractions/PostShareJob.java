package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Records on the server that the user shared a feed item to a social network.
 */
public class PostShareJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * The injector writes this field by name through injectUserActionService. Renaming it means
     * renaming that setter too.
     */
    @Inject
    transient UserActionService userActionService;
    /**
     * Like userActionService, this field is not stored with the job and is set only by inject.
     */
    @Inject
    transient CacheManager mCacheManager;

    private final String mSessionId;
    private final String mProgramId;
    private final String mFeedItemId;
    private final String mSocialNetwork;

    public PostShareJob(String sessionId, String programId, String feedItemId, String socialNetwork) {
        // LOW priority puts shares behind other waiting jobs. persist keeps them across a restart.
        super(new Params(Priority.LOW).requireNetwork().persist());
        mSessionId = sessionId;
        mProgramId = programId;
        mFeedItemId = feedItemId;
        mSocialNetwork = socialNetwork;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // A server error only reaches ApiErrorListener. No local state is touched either way.
        userActionService.shareContent(mSessionId, mProgramId, mFeedItemId, mSocialNetwork,
                response -> Timber.d("Share of %s to %s recorded", mFeedItemId, mSocialNetwork),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("PostShareJob for %s cancelled (%d)", mFeedItemId, cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The waits are 1000 ms after run 1, then 2000 and 4000, doubling per run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

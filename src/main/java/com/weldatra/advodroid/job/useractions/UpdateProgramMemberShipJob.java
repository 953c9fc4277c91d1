package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Updates the user's program membership (its attributes as JSON). A changed membership changes
 * what the feeds hold, so the cached feeds are dropped once the server accepted.
 */
public class UpdateProgramMemberShipJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * The job is persisted, so services are transient and are injected again in onRun after the
     * job is restored.
     */
    @Inject
    transient AdminService mAdminService;
    @Inject
    transient FeedRepository mFeedRepository;

    private final String mSessionId;
    private final String mProgramMembershipId;
    private final String mAttributesJson;

    public UpdateProgramMemberShipJob(String sessionId, String programMembershipId, String attributesJson) {
        // Persisted and requiring network: the update waits for connectivity and survives an app
        // restart.
        super(new Params(Priority.HIGH).requireNetwork().persist());
        mSessionId = sessionId;
        mProgramMembershipId = programMembershipId;
        mAttributesJson = attributesJson;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // The feed deletion does nothing until subscribed. A failed deletion is only logged and
        // leaves the accepted update in place.
        mAdminService.updateProgramMembership(mSessionId, mProgramMembershipId, mAttributesJson,
                response -> mFeedRepository.deleteCachedFeed(null)
                        .subscribe(() -> { }, throwable -> Timber.e(throwable, "Feed cache not cleared")),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("UpdateProgramMemberShipJob cancelled (%d)", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Applies to throwables out of onRun. The wait doubles each time: 1 s after the first
        // failed run, 2 s after the second, 4 s after the third.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

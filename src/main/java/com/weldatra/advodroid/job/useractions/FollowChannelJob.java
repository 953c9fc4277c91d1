package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Follows or unfollows a channel. The caller has already written the new state locally; a
 * server error writes the old state back. The tracking event is sent once the server accepted.
 */
public class FollowChannelJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * The services are not stored with the persisted job. onRun injects them again after a reload.
     */
    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient ChannelRepository mChannelRepository;

    private final String mChannelId;
    private final String mSessionId;
    private final String mProgramMembershipId;
    private final boolean mFollow;
    private final boolean mFromChannelScreen;
    /**
     * This value is stored with the persisted job, so FeedTrackEvent must be serializable. Null
     * means nothing is tracked.
     */
    private final FeedTrackEvent mTrackEvent;

    public FollowChannelJob(String channelId, String sessionId, String programMembershipId,
                            boolean follow, boolean fromChannelScreen, FeedTrackEvent trackEvent) {
        // The job is persisted, so a follow made offline is sent after a restart.
        super(new Params(Priority.MID).requireNetwork().persist());
        mChannelId = channelId;
        mSessionId = sessionId;
        mProgramMembershipId = programMembershipId;
        mFollow = follow;
        mFromChannelScreen = fromChannelScreen;
        mTrackEvent = trackEvent;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        mUserActionService.followChannel(mSessionId, mProgramMembershipId, mChannelId, mFollow,
                response -> {
                    // Tracking happens only in the success listener, so a follow the server
                    // rejects is never tracked.
                    if (mTrackEvent != null) {
                        CommonTrackingUtil.trackFeedEvent(mTrackEvent);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse error) {
                        // Base handling runs first. Only server errors roll back, and other error
                        // kinds leave the local state as the caller set it.
                        super.handleServerError(error);
                        // This writes !mFollow, the state before the caller's change, on the io
                        // scheduler, away from the callback's thread. A failed write is only
                        // logged, and the local state keeps the unconfirmed value.
                        Completable.fromAction(() -> mChannelRepository.setFollowStatus(mChannelId, !mFollow))
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { }, throwable -> Timber.e(throwable, "Follow state not restored"));
                    }
                });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("FollowChannelJob for %s cancelled (%d)", mChannelId, cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The waits are 1000 ms after run 1, then 2000 and 4000, doubling per run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

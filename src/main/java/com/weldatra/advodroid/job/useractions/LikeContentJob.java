package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Sends a like or unlike of a feed item. On success the cached copies of the item take the new
 * state; on a server error an UpdateFeedItemEvent with success false is posted.
 */
public class LikeContentJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient FeedRepository mFeedRepository;

    private final String mProgramId;
    private final String mSessionId;
    private final String mFeedItemId;
    private final String mContentId;
    private final boolean mIsLiked;
    private final String mFeedJson;
    private final int mPosition;
    private final String mLocation;
    private final String mProfileId;
    private final String mChannelId;

    public LikeContentJob(String programId, String sessionId, String feedItemId, String contentId,
                          boolean isLiked, String feedJson, int position, String location,
                          String profileId, String channelId) {
        super(new Params(Priority.MID).requireNetwork().persist());
        mProgramId = programId;
        mSessionId = sessionId;
        mFeedItemId = feedItemId;
        mContentId = contentId;
        mIsLiked = isLiked;
        mFeedJson = feedJson;
        mPosition = position;
        mLocation = location;
        mProfileId = profileId;
        mChannelId = channelId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        mUserActionService.likeContent(mSessionId, mProgramId, mFeedItemId, mIsLiked,
                response -> mFeedRepository.setLikeStatus(mFeedItemId, mIsLiked)
                        .subscribe(() -> { }, throwable -> Timber.e(throwable, "Like not cached")),
                new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse error) {
                        super.handleServerError(error);
                        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, mFeedJson, false));
                    }
                });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("LikeContentJob for %s cancelled (%d)", mContentId, cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    public String getContentId() {
        return mContentId;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public String getChannelId() {
        return mChannelId;
    }
}

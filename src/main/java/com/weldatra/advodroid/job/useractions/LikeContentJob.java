package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;

/**
 * Sends a like or unlike of a feed item (FeedItemStateJob). The position, location, profile and
 * channel that callers give are not needed to send it.
 */
public class LikeContentJob extends FeedItemStateJob {
    private static final long serialVersionUID = 1L;

    public LikeContentJob(String programId, String sessionId, String feedItemId, String contentId,
                          boolean isLiked, String feedJson, int position, String location,
                          String profileId, String channelId) {
        // Only these values are stored with the job. Position, location, profileId and channelId
        // go no further than this constructor.
        super(ApplicationConstants.UpdateEventType.LIKE, programId, sessionId, feedItemId, contentId, isLiked, feedJson);
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // setLikeStatus is called here. storeOnSuccess subscribes to its result only after the
        // server answers with success.
        mUserActionService.likeContent(mSessionId, mProgramId, mFeedItemId, mState,
                storeOnSuccess(mFeedRepository.setLikeStatus(mFeedItemId, mState)), postFailureOnServerError());
    }
}

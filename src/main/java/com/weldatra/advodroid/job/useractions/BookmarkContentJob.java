package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;

/**
 * Sends a bookmark or un-bookmark of a feed item (FeedItemStateJob). The position, location,
 * profile and channel that callers give are not needed to send it.
 */
public class BookmarkContentJob extends FeedItemStateJob {
    private static final long serialVersionUID = 1L;

    public BookmarkContentJob(String programId, String sessionId, String feedItemId, String contentId,
                              boolean isBookmarked, String feedJson, String position, String location,
                              String profileId, String channelId) {
        // Only these values are stored with the job. Position, location, profileId and channelId
        // go no further than this constructor.
        super(ApplicationConstants.UpdateEventType.BOOKMARK, programId, sessionId, feedItemId, contentId, isBookmarked, feedJson);
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // setBookmarkStatus is called here. storeOnSuccess subscribes to its result only after the
        // server answers with success.
        mUserActionService.bookmarkContent(mSessionId, mProgramId, mFeedItemId, mState,
                storeOnSuccess(mFeedRepository.setBookmarkStatus(mFeedItemId, mState)), postFailureOnServerError());
    }
}

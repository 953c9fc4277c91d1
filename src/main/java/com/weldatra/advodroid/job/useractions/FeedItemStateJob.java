package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import io.reactivex.Completable;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Sends the new state (liked, bookmarked) of a feed item. On success the cached copies of the item
 * take the new state; on a server error an UpdateFeedItemEvent of the job's type with success false
 * is posted.
 */
public abstract class FeedItemStateJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are transient and null after the job is read back. Every subclass's onRun must
     * inject before touching them.
     */
    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient FeedRepository mFeedRepository;

    private final ApplicationConstants.UpdateEventType mEventType;
    protected final String mProgramId;
    protected final String mSessionId;
    protected final String mFeedItemId;
    /**
     * This value is used only in the cancel log.
     */
    private final String mContentId;
    protected final boolean mState;
    /**
     * The feed JSON goes back unchanged in the failure event.
     */
    private final String mFeedJson;

    FeedItemStateJob(ApplicationConstants.UpdateEventType eventType, String programId, String sessionId,
                     String feedItemId, String contentId, boolean state, String feedJson) {
        // Subclasses pass no Params, so every state job is MID priority, needs a network and is
        // persisted.
        super(new Params(Priority.MID).requireNetwork().persist());
        mEventType = eventType;
        mProgramId = programId;
        mSessionId = sessionId;
        mFeedItemId = feedItemId;
        mContentId = contentId;
        mState = state;
        mFeedJson = feedJson;
    }

    @Override
    public void onAdded() {
    }

    /**
     * The answer's listener: writes the state into the cached copies (store is run only then).
     */
    protected Response.Listener<String> storeOnSuccess(Completable store) {
        // A failed cache write is only logged. The server already holds the new state, and no
        // failure event is posted.
        return response -> store.subscribe(() -> { }, throwable -> Timber.e(throwable, "%s not cached", mEventType));
    }

    /**
     * The error listener: a server error posts the failed update, so the screens undo it.
     */
    protected ApiErrorListener postFailureOnServerError() {
        return new ApiErrorListener() {
            @Override
            protected void handleServerError(ApiErrorResponse error) {
                // Base handling runs first. Only server errors post the failure event, and other
                // error kinds get the base handling alone.
                super.handleServerError(error);
                EventBus.getDefault().post(new UpdateFeedItemEvent(mEventType, mFeedJson, false));
            }
        };
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("%s for %s cancelled (%d)", getClass().getSimpleName(), mContentId, cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The waits are 1000 ms after run 1, then 2000 and 4000, doubling per run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Sends the answer to a question card ("submit") or its dismissal ("dismiss"). Once the server
 * has it, the question card is removed from the cached feeds again, in case a refresh brought it
 * back meanwhile.
 */
public class SubmitAnswerJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient AuthenticationService mAuthenticationService;
    /**
     * All three services are transient and null after a reload until onRun injects them.
     */
    @Inject
    transient FeedRepository mFeedRepository;

    private final String mSessionId;
    private final String mQuestionId;
    /**
     * The response JSON is stored and sent as given. It is never parsed here.
     */
    private final String mResponseJson;
    private final String mAction;

    public SubmitAnswerJob(String sessionId, String questionId, String responseJson, String action) {
        // MID priority. The job is persisted, so an answer given offline is sent after a restart.
        super(new Params(Priority.MID).requireNetwork().persist());
        mSessionId = sessionId;
        mQuestionId = questionId;
        mResponseJson = responseJson;
        mAction = action;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        mUserActionService.submitAnswer(mSessionId, mQuestionId, mResponseJson, mAction,
                response -> mFeedRepository.deleteFeed(mQuestionId),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("SubmitAnswerJob for %s cancelled (%d)", mQuestionId, cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The waits are 1000 ms after run 1, then 2000 and 4000, doubling per run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

/*
 * Holds the shared state of a question card in the feed and sends the user's answer or dismissal
 * for it. The constructor stamps the current program id on the response envelope, then asks the
 * application's Dagger component to fill the injected repository and job manager, so both exist
 * before any click handler runs. Subclasses decide validity and answer text through the two
 * abstract methods. onSaveClicked and dismissQuestions each wrap the card id and an answer in a
 * Response, mark the card as submitting, delete the card from the stored feed on an Rx
 * Completable, and queue a SubmitAnswerJob carrying the session id and the serialized envelope.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.content.Context;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.QuestionsResponse;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.Util;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for all question card models
 */

public abstract class BaseQuestionCardModel extends BaseCardModel {

    @Inject
    FeedRepository mFeedRepository;

    @Inject
    ApiJobManager mApiJobManager;

    public boolean mIsRequiredQuestion;
    public boolean mSubmissionInProcess;
    public boolean mSubmissionError;
    /**
     * A single envelope per card; each submit or dismiss calls setResponse on it just before it is
     * serialized into the job.
     */
    protected QuestionsResponse mQuestionResponses = new QuestionsResponse();

    /**
     * getCardId dereferences this, so setFeedItem must run before getCardId, onSaveClicked or
     * dismissQuestions, or they throw a NullPointerException.
     */
    public Feed mFeedItem;

    private String mTitle;
    private String mHelpText;
    public String mFailureText;

    public BaseQuestionCardModel() {
        // The program id is read once, here, so it is the one current when the card was built.
        mQuestionResponses.setProgramId(StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    public boolean getRequiredQuestion() {
        return mIsRequiredQuestion;
    }

    public void setRequiredQuestion(boolean requiredQuestion) {
        mIsRequiredQuestion = requiredQuestion;
        notifyPropertyChanged(12);
    }

    public boolean getSubmissionInProcess() {
        return mSubmissionInProcess;
    }

    public void setSubmissionError(boolean submissionError) {
        mSubmissionError = submissionError;
        notifyPropertyChanged(28);
    }

    public boolean getSubmissionError() {
        return mSubmissionError;
    }

    public void setSubmissionInProcess(boolean submissionInProcess) {
        mSubmissionInProcess = submissionInProcess;
        notifyPropertyChanged(115);
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(100);
    }

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        mHelpText = helpText;
        notifyPropertyChanged(111);
    }

    public String getFailureText() {
        return mFailureText;
    }

    public void setFailureText(String failureText) {
        mFailureText = failureText;
        notifyPropertyChanged(77);
    }

    @Override
    public String getCardId() {
        return mFeedItem.getId();
    }

    public abstract boolean isAllowedToSubmit();

    public abstract String getQuestionResponse();

    /**
     * The network check comes first, so nothing is deleted or queued while offline; a
     * NoNetworkEvent subscriber is left to tell the user.
     */
    public void onSaveClicked(final View view) {
        Context context = view.getContext();
        if (!Util.isNetworkConnected(context)) {
            //No network connection
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }

        // On a failed check the card stays in the feed and the error flag plus the localized
        // required text are shown instead.
        if(isAllowedToSubmit()){
            UIUtil.hideKeyboard(view);
            Response feedResponse = new Response();
            feedResponse.setQuestionId(getCardId());
            feedResponse.setAnswerText(getQuestionResponse());
            mQuestionResponses.setResponse(feedResponse);
            // The flag is raised before the delete and the job are started, so the bound view can
            // show progress at once.
            setSubmissionInProcess(true);

            // Remove the question card from the stored feed
            Completable.fromAction(() -> mFeedRepository.deleteFeed(getCardId())).subscribe();

            mApiJobManager.addJobInBackground(new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                    getCardId(), JsonUtil.objToString(mQuestionResponses), "submit"));

            // Only a real submit is tracked; dismissQuestions sends no analytics event.
            OnboardingAnalytics.track(getCardId(), "ADV:ContentCard:Question:tap", getCardLocation());
        }else{
            setSubmissionError(true);
            setFailureText(context.getString(R.string.required));
        }
    }

    /**
     * Follows the same path as onSaveClicked but skips isAllowedToSubmit and keyboard hiding,
     * sends an empty answer and tags the job "dismiss" instead of "submit".
     */
    public void dismissQuestions(View view) {
        if (!Util.isNetworkConnected(view.getContext())) {
            //No network connection
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }

        Response feedResponse = new Response();
        feedResponse.setQuestionId(getCardId());
        feedResponse.setAnswerText("");
        mQuestionResponses.setResponse(feedResponse);
        setSubmissionInProcess(true);

        // Remove the question card from the stored feed
        Completable.fromAction(() -> mFeedRepository.deleteFeed(getCardId())).subscribe();

        mApiJobManager.addJobInBackground(new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                getCardId(), JsonUtil.objToString(mQuestionResponses), "dismiss"));
    }
}

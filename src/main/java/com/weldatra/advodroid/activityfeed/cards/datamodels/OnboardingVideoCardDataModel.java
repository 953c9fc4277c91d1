package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.QuestionsResponse;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The onboarding card with a welcome video (onboarding_video_card): a title, a text, a play
 * image and one button that dismisses the card.
 */
public class OnboardingVideoCardDataModel extends ArticleCardModel {

    @Inject
    ApiJobManager mApiJobManager;

    private String mButton1Text;

    public OnboardingVideoCardDataModel() {
        // Injected in the constructor, so mApiJobManager is set before dismissCard can run.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String button1Text) {
        mButton1Text = button1Text;
        notifyPropertyChanged(60);
    }

    @Override
    public String getCardId() {
        return mFeedItem != null ? mFeedItem.getId() : null;
    }

    /**
     * Tells the server the card was dismissed; the card goes away with the next feed refresh.
     */
    public void dismissCard(View view) {
        if (!Util.isNetworkConnected(view.getContext())) {
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }
        // Without a feed item there is no id to send, so the tap does nothing and the view stays
        // enabled.
        if (getCardId() == null) {
            return;
        }
        Response response = new Response();
        // The card id goes in as the question id with an empty answer; the job gets "dismiss"
        // where answer saves pass "submit".
        response.setQuestionId(getCardId());
        response.setAnswerText("");
        QuestionsResponse questionsResponse = new QuestionsResponse();
        questionsResponse.setProgramId(StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
        questionsResponse.setResponse(response);
        mApiJobManager.addJobInBackground(new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                getCardId(), JsonUtil.objToString(questionsResponse), "dismiss"));
        // Disabled only after the job is queued, so an offline tap leaves the view usable for
        // another try; once a job is queued, further taps on this view do nothing.
        view.setEnabled(false);
    }

    /**
     * Loads the video's still; the overlay and the play image show once it is in place.
     */
    public static void setBackGroundImage(ImageView backgroundView, ImageView overlay, ProgressBar progressBar,
                                          OnboardingVideoCardDataModel model, ImageView playView) {
        if (model == null || model.mFeedItem == null) {
            return;
        }
        // Both are made visible before the load starts.
        overlay.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
        CardImageLoader.load(backgroundView, progressBar, model.mFeedItem.getBackgroundImageUrl());
    }
}

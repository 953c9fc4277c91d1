package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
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

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * The onboarding card that asks several questions at once (onboarding_question_card). Saving
 * sends every answer and removes the card from the stored feed.
 */
public class OnboardingQuestionsCardDataModel extends BaseCardModel {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    FeedRepository mFeedRepository;

    public Feed mFeedItem;
    public ObservableArrayList<QuestionModel> mQuestionCardModels = new ObservableArrayList<>();

    /**
     * Starts empty, not null, so the error text shows nothing before the first save.
     */
    private String mCommonMessageString = "";
    private boolean mSaveButtonDisabled;

    public OnboardingQuestionsCardDataModel() {
        // Injected here, so mApiJobManager and mFeedRepository are set before any click handler
        // runs; the application instance must already exist.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
    }

    @Override
    public String getCardId() {
        return mFeedItem != null ? mFeedItem.getId() : null;
    }

    public String getCommonMessageString() {
        return mCommonMessageString;
    }

    public void setCommonMessageString(String commonMessageString) {
        mCommonMessageString = commonMessageString;
        notifyPropertyChanged(18);
    }

    public boolean isSaveButtonDisabled() {
        return mSaveButtonDisabled;
    }

    public void setSaveButtonDisabled(boolean saveButtonDisabled) {
        mSaveButtonDisabled = saveButtonDisabled;
        notifyPropertyChanged(61);
    }

    public void onCardClicked(View view) {
        UIUtil.hideKeyboard(view);
    }

    /**
     * Sends the answers when every required question has one; otherwise marks the unanswered
     * questions and shows the common error message.
     */
    public void onSaveClicked(View view) {
        // Offline, no answer is checked or sent; only the no-network event is posted and the card
        // stays as it is.
        if (!Util.isNetworkConnected(view.getContext())) {
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }
        boolean complete = true;
        // Every question is treated as required here. All of them are checked, not just the first
        // blank one, so each unanswered row shows its own error and answered rows lose an earlier
        // one.
        for (QuestionModel question : mQuestionCardModels) {
            if (StringUtils.isBlank(question.getAnswerText())) {
                question.setFailureText(view.getContext().getString(R.string.required));
                complete = false;
            } else {
                question.setFailureText("");
            }
        }
        if (!complete) {
            setCommonMessageString(view.getContext().getString(R.string.required));
            return;
        }
        UIUtil.hideKeyboard(view);
        setCommonMessageString("");
        // Nothing in this method enables the button again, so after a complete save the card stays
        // in its sent state.
        setSaveButtonDisabled(true);

        // Session and program are read once, so every answer of one save goes out with the same
        // pair.
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        // One job per question, each carrying its own question id and a JSON body holding the
        // program id and the answer.
        for (QuestionModel question : mQuestionCardModels) {
            Response response = new Response();
            response.setQuestionId(question.getQuestionId());
            response.setAnswerText(question.getAnswerText());
            QuestionsResponse questionsResponse = new QuestionsResponse();
            questionsResponse.setProgramId(programId);
            questionsResponse.setResponse(response);
            mApiJobManager.addJobInBackground(new SubmitAnswerJob(sessionId, question.getQuestionId(),
                    JsonUtil.objToString(questionsResponse), "submit"));
        }
        // The card is removed from the stored feed right after the jobs are queued, without
        // waiting for them to finish; a card without an id stays.
        if (getCardId() != null) {
            mFeedRepository.deleteFeed(getCardId());
        }
    }

    public static void commonErrorMessageInit(TextView textView, OnboardingQuestionsCardDataModel model) {
        // A null model clears the text.
        textView.setText(model != null ? model.getCommonMessageString() : null);
    }

    /**
     * Shows one row per question, in the row layout of its type; rows are rebuilt only when the
     * list itself is replaced.
     */
    public static void setEntries(LinearLayout layout, ObservableArrayList<QuestionModel> oldQuestions,
                                  ObservableArrayList<QuestionModel> questions) {
        // For the same list instance with rows already built, this returns early, so a rebind
        // keeps the existing row views and their focus. An empty layout is filled even when the
        // list is the same.
        if (oldQuestions == questions && layout.getChildCount() > 0) {
            return;
        }
        layout.removeAllViews();
        // A null list leaves the layout empty.
        if (questions == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (QuestionModel question : questions) {
            int layoutId;
            // Any other type, null included, gets the text row.
            if (StringUtils.equals("dropdown", question.getQuestionType())) {
                layoutId = R.layout.question_dropdown;
            } else if (StringUtils.equals("date_picker", question.getQuestionType())) {
                layoutId = R.layout.question_date_picker;
            } else {
                layoutId = R.layout.question_text;
            }
            // Inflated with attachToParent true, so the rows are added in list order.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, layout, true);
            binding.setVariable(59, question);
            // Bound at once, so each row shows its question before the next layout pass.
            binding.executePendingBindings();
        }
    }
}

package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.util.UIUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * A feed question answered with free text (question_text_input_card).
 */
public class QuestionTextAnswerCardModel extends BaseQuestionCardModel {

    private String mAnswerText = "";

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        mAnswerText = answerText;
        notifyPropertyChanged(20);
    }

    /**
     * Typing clears an earlier "required" error.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The error clears only when one is showing and the text is not blank; typing only spaces
        // keeps it.
        if (mSubmissionError && StringUtils.isNotBlank(text)) {
            setSubmissionError(false);
            setFailureText("");
        }
    }

    /**
     * A tap on the card outside the input closes the keyboard.
     */
    public void onCardClicked(View view) {
        UIUtil.hideKeyboard(view);
    }

    @Override
    public boolean isAllowedToSubmit() {
        // Whitespace-only text counts as no answer, matching the trim in getQuestionResponse.
        return !mIsRequiredQuestion || StringUtils.isNotBlank(mAnswerText);
    }

    @Override
    public String getQuestionResponse() {
        // setAnswerText may store null; the response is then empty.
        return mAnswerText == null ? "" : mAnswerText.trim();
    }
}

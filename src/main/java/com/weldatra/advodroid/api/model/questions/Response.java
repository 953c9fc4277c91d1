package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to one question.
 */
public class Response {

    @SerializedName("question_id")
    private String questionId;
    @SerializedName("answer_text")
    private String answerText;

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Set by the app before sending; a field left null stays null.
     */
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }
}

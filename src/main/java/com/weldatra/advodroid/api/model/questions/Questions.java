package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An onboarding question of a question card.
 */
public class Questions {

    @SerializedName("id")
    private String id;
    @SerializedName("question_text")
    private String questionText;
    @SerializedName("help_text")
    private String helpText;
    @SerializedName("question_type")
    private String questionType;
    @SerializedName("choices")
    private List<String> choices;

    public String getId() {
        return id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getQuestionType() {
        return questionType;
    }

    /** Never null, and changeable: the dropdown puts its prompt in front. */
    public List<String> getChoices() {
        // A missing "choices" key gives an empty list, which is kept so additions stay with this
        // question.
        if (choices == null) {
            choices = new ArrayList<>();
        }
        return choices;
    }
}

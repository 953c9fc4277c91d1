/*
 * Observable model for one question, filled from a Questions object and bound to layouts through
 * data binding. The constructor copies the question and help texts, clears the failure text, marks
 * the question required and sets the type text_answer, which subclasses overwrite after calling
 * it. Setters of displayed fields call notifyPropertyChanged so bound views refresh; onTextChanged
 * clears the failure text on each edit, and the initEditText adapter picks the keyboard action
 * from mEditTextButtonDone.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.UIUtil;

/**
 * Model to store question metadata
 */

public class QuestionModel extends BaseObservable {

    /**
     * Read only by initEditText when the binding adapter runs, so a change after binding does not
     * affect the keyboard action.
     */
    public boolean mEditTextButtonDone = false;

    protected boolean mIsRequiredQuestion;
    protected String mTitle;
    protected String mHelpText;
    protected String mFailureText;
    protected String mAnswerText;
    protected String mQuestionType;
    protected Questions mQuestionObject;

    public QuestionModel(Questions questionObject){
        setTitle(questionObject.getQuestionText());
        setHelpText(questionObject.getHelpText());
        setFailureText("");
        // Every question starts out required; callers change it through setRequiredQuestion.
        setRequiredQuestion(true);
        setQuestionItem(questionObject);
        setQuestionType("text_answer");
        mEditTextButtonDone = false;
        Drawable drawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.alert_circle);
        int color = ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure);
        UIUtil.tintDrawable(drawable, color);
    }
    public void setRequiredQuestion(boolean requiredQuestion) {
        mIsRequiredQuestion = requiredQuestion;
        notifyPropertyChanged(12);
    }

    public void setQuestionItem(Questions questionItem) {
        mQuestionObject = questionItem;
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

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        mAnswerText = answerText;
        notifyPropertyChanged(20);
    }

    public String getQuestionType() {
        return mQuestionType;
    }

    /**
     * Unlike the other setters this does not notify, so bound views do not refresh on a type
     * change.
     */
    public void setQuestionType(String questionType) {
        mQuestionType = questionType;
    }

    /**
     * Throws a NullPointerException if setQuestionItem was later given null.
     */
    public String getQuestionId() {
        return mQuestionObject.getId();
    }

    /**
     * The signature matches a text-changed callback so a layout can bind it; all parameters are
     * ignored.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reset to empty error message whenever text is changed
        setFailureText("");
    }

    @BindingAdapter("initEditText")
    public static void initEditText(@NonNull EditText editText, @NonNull final QuestionModel model) {
        // Done closes the keyboard action chain at this field; otherwise Next moves focus to the
        // following field.
        if (model.mEditTextButtonDone) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }
}

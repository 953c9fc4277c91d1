package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A feed question answered by choosing one option from a drop-down (question_drop_down_card).
 * Option 0 is the prompt, so position 0 means no answer.
 */
public class QuestionDropDownCardModel extends BaseQuestionCardModel {

    /**
     * Never null, because setOptions replaces null with an empty array. Index 0 holds the prompt
     * once setChoices has run.
     */
    private String[] mOptions = new String[0];
    private int mPosition;
    private final FocusChangeListenerDataBinding mFocusChangeListener;

    public QuestionDropDownCardModel() {
        mFocusChangeListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(view);
                    // Runs 300 ms after focus arrives. The rating view is looked up in this view's
                    // parent, so only a view in the same row is clicked, and nothing happens if it
                    // is absent.
                    view.postDelayed(() -> {
                        View ratingView = ((View) view.getParent()).findViewById(R.id.rating_card_user_rating1);
                        if (ratingView != null) {
                            ratingView.performClick();
                        }
                    }, 300);
                }
            }
        };
    }

    /**
     * Sets the choices, with the help text (or "choose an option") as the prompt in front.
     */
    public void setChoices(List<String> choices) {
        List<String> options = new ArrayList<>();
        // The prompt is read from the help text at call time, so the help text must be set before
        // the choices.
        options.add(StringUtils.isNotBlank(getHelpText()) ? getHelpText()
                : WeldaTraApplication.getInstance().getString(R.string.choose_an_option));
        if (choices != null) {
            options.addAll(choices);
        }
        setOptions(options.toArray(new String[0]));
    }

    public String[] getOptions() {
        return mOptions;
    }

    public void setOptions(String[] options) {
        mOptions = options == null ? new String[0] : options;
        notifyPropertyChanged(16);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
        // Choosing a real option clears an earlier submission error; going back to the prompt (0)
        // keeps it.
        if (position != 0 && mSubmissionError) {
            setSubmissionError(false);
            setFailureText("");
        }
        notifyPropertyChanged(89);
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }

    @Override
    public boolean isAllowedToSubmit() {
        // Bounds are checked too, so a position left over from a longer option list does not count
        // as an answer. For example, with options [prompt, A, B], positions 1 and 2 pass and 0 and
        // 3 fail.
        return !mIsRequiredQuestion || (mPosition > 0 && mPosition < mOptions.length);
    }

    @Override
    public String getQuestionResponse() {
        // An out-of-range position gives "" instead of throwing.
        return mPosition > 0 && mPosition < mOptions.length ? mOptions[mPosition] : "";
    }
}

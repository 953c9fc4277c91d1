/*
 * Backs a question answered by choosing from a Spinner. The constructor puts a placeholder at
 * position 0 of the choice list, the help text when the question has one and otherwise a localized
 * "choose an option" string, and stores the result as the bound options. getAnswerText then maps
 * the selected position to text, returning empty for the placeholder. setPosition clears the
 * failure text on each selection.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.databinding.BindingAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.util.UIUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DropDownQuestionModel extends QuestionModel {

    private String[] mOptions;
    private int mPosition;
    private FocusChangeListenerDataBinding mFocusChangeListener;

    public DropDownQuestionModel(Questions questionObject) {
        super(questionObject);
        setQuestionType("dropdown");
        List<String> itemList = questionObject.getChoices();
        if (StringUtils.isNotBlank(questionObject.getHelpText())) {
            // getHelpText returns what the super constructor copied from this same question's help
            // text.
            itemList.add(0, getHelpText());
        } else {
            String defaultString = WeldaTraApplication.getInstance().
                    getResources().getString(R.string.choose_an_option);
            itemList.add(0, defaultString);
        }
        // Choices [A, B] with no help text become [placeholder, A, B]; position 2 answers "B".
        setOptions(itemList.toArray(new String[itemList.size()]));
        setQuestionItem(questionObject);

        mFocusChangeListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(view);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After a 300 ms delay, the sibling with id rating_card_user_rating1
                            // in the spinner's parent is clicked if that parent holds one.
                            View ratingView = ((View) view.getParent()).findViewById(R.id.rating_card_user_rating1);
                            if (ratingView != null) {
                                ratingView.performClick();
                            }
                        }
                    }, 300);
                }
            }
        };
    }

    public String[] getOptions() {
        return mOptions;
    }

    public void setOptions(String[] options) {
        mOptions = options;
        notifyPropertyChanged(16);
    }

    @Override
    public String getAnswerText() {
        // Position 0 is the placeholder, so it yields "" rather than its label.
        return mPosition == 0 ? "" : mOptions[mPosition];
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int aPosition) {
        mPosition = aPosition;
        setFailureText("");
        notifyPropertyChanged(89);
    }

    @BindingAdapter("onTouchWithExclusion")
    public static void initOnTouch(Spinner spinner, final DropDownQuestionModel model) {
        // Returning false leaves the touch unconsumed, so the Spinner still opens its list after
        // the keyboard is hidden.
        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                UIUtil.hideKeyboard(view);
                return false;
            }
        });
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }
}

/*
 * Backs a date question answered through a DatePickerFragment dialog instead of typed text. Either
 * a touch on the bound TextView or that view gaining focus calls showDatePicker, which shows the
 * fragment under the "datePicker" tag unless one is already attached, or shows an error toast when
 * no FragmentManager was given. The fragment reports back through dateChanged, which formats the
 * chosen day as yyyy-MM-dd for display and stores the answer as epoch seconds.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import android.databinding.BindingAdapter;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.events.DatePickerEvent;
import com.weldatra.advodroid.ui.common.DatePickerFragment;
import com.weldatra.advodroid.util.ToastUtil;
import com.weldatra.advodroid.util.UIUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DatePickerQuestionModel extends QuestionModel implements DatePickerFragment.DateEventListener {

    private FragmentManager mFragmentManager;
    private String mDisplayDate;
    private FocusChangeListenerDataBinding mFocusChangeListener;

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public DatePickerQuestionModel(Questions questionObject, FragmentManager fragmentManager) {
        super(questionObject);
        mFragmentManager = fragmentManager;
        setQuestionType("date_picker");

        // The keyboard is hidden first and the picker opened 500 ms later on the view's handler.
        mFocusChangeListener = new FocusChangeListenerDataBinding() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(view);
                    // show DatePicker after a short delay
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDatePicker(DatePickerQuestionModel.this, (TextView) view);
                        }
                    }, 500);
                }
            }
        };
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public void setDisplayDate(String date) {
        mDisplayDate = date;
        notifyPropertyChanged(86);
    }

    @BindingAdapter("onTouch")
    public static void initOnTouch(TextView view, final DatePickerQuestionModel model) {
        view.setOnTouchListener((v, event) -> {
            // Shows the DatePicker as a touch on the TextView starts, once for each tap
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePicker(model, view);
            }
            // Returning false leaves the touch unconsumed, so the TextView still takes focus and
            // the focus listener also asks for a picker; the tag check in showDatePicker keeps
            // that to one dialog.
            return false;
        });
    }

    private static void showDatePicker(DatePickerQuestionModel model, TextView view) {
        if (model.mFragmentManager != null) {
            // One picker at a time, as the touch and the focus change of a tap both ask for it.
            if (model.mFragmentManager.findFragmentByTag("datePicker") == null) {
                // 1001 is the picker code dateChanged compares against; the two must stay equal or
                // the display date is never updated.
                DatePickerFragment.createFragment(1001,
                        "", model).show(model.mFragmentManager, "datePicker");
            }
        } else {
            ToastUtil.show(view.getContext(), R.string.error_show_date_picker, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void dateChanged(DatePickerEvent event) {
        Date date;
        Calendar cal = Calendar.getInstance();
        // Hour and minute are zeroed, but seconds and milliseconds keep the values
        // Calendar.getInstance took from the current clock, so the stored time can sit up to 59
        // seconds past local midnight.
        cal.set(event.getYear(), event.getMonth(), event.getDay(), 0, 0);

        date = cal.getTime();

        String displayedDate = "";

        // The zone is reset to the current default on each call, so the formatted day matches the
        // calendar built in that same default zone.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));

        if (date != null) {
            displayedDate = DATE_FORMAT.format(date);
        }
        // Only the display text depends on the picker code; the answer below is set for any code.
        if (1001 == event.getPickerCode()) {
            setDisplayDate(displayedDate);
        }

        // Integer division drops the milliseconds, for example 86400500 ms becomes "86400".
        setAnswerText(date.getTime() / 1000L + "");
    }

    public FocusChangeListenerDataBinding getFocusChangeListener() {
        return mFocusChangeListener;
    }
}

package com.weldatra.advodroid.ui.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.weldatra.advodroid.events.DatePickerEvent;

import java.util.Calendar;

/**
 * A date picker dialog that reports the picked date, with the caller's picker code, to its
 * listener.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Hears the date picked.
     */
    public interface DateEventListener {
        void dateChanged(DatePickerEvent event);
    }

    private static final String ARG_PICKER_CODE = "picker_code";
    private static final String ARG_TITLE = "title";

    private DateEventListener mListener;

    /**
     * The listener is held only in this instance, not in the arguments. A recreated fragment has
     * none and reports nothing.
     */
    public static DatePickerFragment createFragment(int pickerCode, String title, DateEventListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_PICKER_CODE, pickerCode);
        arguments.putString(ARG_TITLE, title);
        fragment.setArguments(arguments);
        fragment.mListener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date in the device's default time zone.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        // A missing or empty title keeps the dialog's own title.
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (mListener != null) {
            // Without arguments the code reported is 0.
            int pickerCode = getArguments() != null ? getArguments().getInt(ARG_PICKER_CODE) : 0;
            // month is zero-based, as the picker gives it: January is 0 and December is 11.
            mListener.dateChanged(new DatePickerEvent(pickerCode, year, month, dayOfMonth));
        }
    }
}

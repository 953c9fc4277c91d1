package com.weldatra.advodroid.events;

/**
 * Posted by the date picker with the chosen date; the picker code tells which question asked for
 * it. The month is zero-based, as in Calendar.
 */
public class DatePickerEvent {

    private final int mPickerCode;
    private final int mYear;
    private final int mMonth;
    private final int mDay;

    public DatePickerEvent(int pickerCode, int year, int month, int day) {
        mPickerCode = pickerCode;
        mYear = year;
        // Zero-based like Calendar.MONTH: December arrives as 11, so add 1 before showing it as a
        // month number.
        mMonth = month;
        mDay = day;
    }

    public int getPickerCode() {
        return mPickerCode;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}

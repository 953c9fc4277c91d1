package com.weldatra.advodroid.assistant.processor;

import android.text.format.DateUtils;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Puts a date item before the first message of each day. Works in place from insertIndex on; the
 * date items it adds stay in the list, so earlier days are not labelled twice.
 */
public class DateItemProcessor {

    public List<AssistantMessageModel> process(List<AssistantMessageModel> items, int insertIndex) {
        int i = Math.max(0, Math.min(insertIndex, items.size()));
        // The day of the last non-progress item before i. It is null when there is none, so the
        // first message always gets a date item.
        Long previousDay = previousDay(items, i);
        while (i < items.size()) {
            AssistantMessageModel model = items.get(i);
            // An existing date item sets the current day, so the message after it is not labelled
            // again.
            if (model.type == AssistantMessageModel.Type.DATE) {
                previousDay = dayOf(model.timestamp);
                i++;
                continue;
            }
            long day = dayOf(model.timestamp);
            if (previousDay == null || previousDay != day) {
                // The date item's timestamp is the day start, so dayOf on it gives back the same
                // day.
                items.add(i, new AssistantMessageModel(formatDay(model.timestamp), day, AssistantMessageModel.Type.DATE));
                // Steps over the inserted item so that i points at the message again.
                i++;
            }
            previousDay = day;
            i++;
        }
        return items;
    }

    private static Long previousDay(List<AssistantMessageModel> items, int index) {
        for (int i = index - 1; i >= 0; i--) {
            AssistantMessageModel model = items.get(i);
            if (model.type != AssistantMessageModel.Type.PROGRESS) {
                return dayOf(model.timestamp);
            }
        }
        return null;
    }

    /** Start of the local day holding the given time, in milliseconds. */
    static long dayOf(long timestamp) {
        // Uses the device's default time zone, so day borders move with it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String formatDay(long timestamp) {
        if (DateUtils.isToday(timestamp)) {
            return WeldaTraApplication.getInstance().getString(R.string.assistant_today);
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(timestamp));
    }
}

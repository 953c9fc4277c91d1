package com.weldatra.advodroid.assistant.processor;

import static org.junit.Assert.assertEquals;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel.Type;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class DateItemProcessorTest {

    /**
     * Milliseconds in one day.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private static String types(List<AssistantMessageModel> items) {
        StringBuilder sb = new StringBuilder();
        for (AssistantMessageModel item : items) {
            sb.append(item.type == Type.DATE ? "D" : item.type == Type.PROGRESS ? "p" : "m");
        }
        return sb.toString();
    }

    @Test
    public void aDateItemGoesBeforeTheFirstMessageOfEachDayOnlyOnce() {
        // "Today" as android.text.format.DateUtils sees it under Robolectric (its clock).
        long today = DateItemProcessor.dayOf(ShadowSystem.currentTimeMillis()) + 60_000;
        long twoDaysAgo = today - 2 * DAY;
        DateItemProcessor processor = new DateItemProcessor();
        List<AssistantMessageModel> items = new ArrayList<>();
        items.add(new AssistantMessageModel("old", twoDaysAgo, Type.ASSISTANT));
        items.add(new AssistantMessageModel("old2", twoDaysAgo + 1000, Type.USER));
        items.add(new AssistantMessageModel("new", today, Type.ASSISTANT));
        processor.process(items, 0);
        // A date item goes before "old" and another before "new", giving DmmDm.
        assertEquals("DmmDm", types(items));
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(twoDaysAgo)), items.get(0).text);
        // Index 3 is the date item for "new".
        assertEquals("Today", items.get(3).text);

        // Processing again from the end adds nothing for a day already labelled, and a spinner
        // just before the new message is not taken as the previous day.
        int size = items.size();
        items.add(new AssistantMessageModel("again", today + 1000, Type.ASSISTANT));
        // "again" falls on the same day as "new", so no date item is added.
        processor.process(items, size);
        assertEquals("DmmDmm", types(items));

        // The copy keeps DmmDm, and the spinner is dated two days ago. If it were taken as the
        // previous message, "later" would get a second date item for today.
        List<AssistantMessageModel> withSpinner = new ArrayList<>(items.subList(0, 5));
        withSpinner.add(new AssistantMessageModel("", twoDaysAgo, Type.PROGRESS));
        withSpinner.add(new AssistantMessageModel("later", today + 2000, Type.USER));
        processor.process(withSpinner, 6);
        assertEquals("DmmDmpm", types(withSpinner));
    }
}

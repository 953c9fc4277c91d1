package com.weldatra.advodroid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewLineInputFilterTest {

    private final NewLineInputFilter filter = new NewLineInputFilter();

    @Test
    public void newLinesAreStrippedAndOtherTextKept() {
        // A null result from InputFilter.filter keeps the source as typed. Text with no newline
        // needs no change.
        assertNull(filter.filter("plain text", 0, 10, new SpannableString(""), 0, 0));
        // 17 is the full length: 8 + 1 + 8.
        assertEquals("line oneline two", filter.filter("line one\nline two", 0, 17, new SpannableString(""), 0, 0).toString());
    }

    @Test
    public void spansOfPastedTextAreKeptWhenTheRangeStartsPastZero() {
        SpannableString pasted = new SpannableString("zzabc\n");
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        pasted.setSpan(bold, 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Range 2 to 6 of "zzabc\n" is "abc\n". The span at 3..5 ("bc") shifts by the start of 2,
        // giving 1..3 in "abc".
        Spanned result = (Spanned) filter.filter(pasted, 2, 6, new SpannableString(""), 0, 0);

        assertEquals("abc", result.toString());
        StyleSpan[] spans = result.getSpans(0, result.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, result.getSpanStart(spans[0]));
        assertEquals(3, result.getSpanEnd(spans[0]));
    }
}

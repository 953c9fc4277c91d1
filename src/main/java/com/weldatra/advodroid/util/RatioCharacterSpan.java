package com.weldatra.advodroid.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/*
    Shifts the baseline of the spanned text by a ratio of the font ascent
 */
public class RatioCharacterSpan extends MetricAffectingSpan {
    /**
     * With the no-arg constructor the ratio stays 0 and the baseline does not move.
     */
    private double ratio = 0;

    public RatioCharacterSpan() {
    }

    public RatioCharacterSpan(double ratio) {
        this.ratio = ratio;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // ascent() is negative, so a positive ratio raises the text; with ascent -20 and ratio 0.5
        // the shift grows by 10. The cast truncates toward zero.
        ds.baselineShift -= (int) (ds.ascent() * ratio);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        // The measuring pass must shift the same amount as drawing, or line height and drawn
        // position disagree.
        p.baselineShift -= (int) (p.ascent() * ratio);
    }
}

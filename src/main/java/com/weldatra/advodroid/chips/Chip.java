package com.weldatra.advodroid.chips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A pill-shaped label with a fill colour and an outline, as the assistant's suggestion chips use.
 */
public class Chip extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;

    public Chip(Context context) {
        super(context);
        init();
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBackground.setShape(GradientDrawable.RECTANGLE);
        // A 16 dp radius, 32 px at density 2, gives the rounded ends of a single-line chip.
        mBackground.setCornerRadius(16 * density);
        // The default 12 dp by 6 dp padding applies only when no horizontal padding was set, so
        // padding from the layout is kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int horizontal = (int) (12 * density);
            int vertical = (int) (6 * density);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setClickable(true);
        applyBackground();
    }

    public void setChipBackgroundColor(int color) {
        mBackgroundColor = color;
        applyBackground();
    }

    public void setChipBackgroundColorResource(@ColorRes int colorRes) {
        setChipBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setChipStrokeColor(int color) {
        mStrokeColor = color;
        applyBackground();
    }

    public void setChipStrokeColorResource(@ColorRes int colorRes) {
        setChipStrokeColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * @param width outline width in pixels
     */
    public void setChipStrokeWidth(float width) {
        // Rounded to whole pixels, so 1.5 becomes 2. Until this is called the width is 0 and no
        // outline shows.
        mStrokeWidth = Math.round(width);
        applyBackground();
    }

    private void applyBackground() {
        mBackground.setColor(mBackgroundColor);
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        // The same drawable is applied again after every change of colour or width.
        setBackground(mBackground);
    }
}

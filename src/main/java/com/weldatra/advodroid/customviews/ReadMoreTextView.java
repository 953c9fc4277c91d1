package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A text view that shows a long text cut to a few lines; a tap toggles between the cut and the
 * full text, and the listener hears whether the text is now shown in full.
 */
public class ReadMoreTextView extends AppCompatTextView {

    /**
     * Hears a tap that expands (true) or collapses (false) the text.
     */
    public interface OnReadMoreClickListener {
        void onReadMoreClicked(boolean show);
    }

    private static final int DEFAULT_COLLAPSED_LINES = 4;

    private int mCollapsedLines = DEFAULT_COLLAPSED_LINES;
    private boolean mExpanded;
    private OnReadMoreClickListener mReadMoreClickListener;

    public ReadMoreTextView(Context context) {
        super(context);
        init();
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The whole view takes the tap. The listener is told the state after the toggle.
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyLines();
            if (mReadMoreClickListener != null) {
                mReadMoreClickListener.onReadMoreClicked(mExpanded);
            }
        });
        // Applied at construction, so the first layout is already cut to the collapsed line count.
        applyLines();
    }

    /**
     * Sets the text, shown cut until it is tapped.
     */
    public void setReadMoreText(String text) {
        setText(text);
        // The expanded state is kept across new text. Only reset() or a tap collapses it.
        applyLines();
    }

    public void setOnReadMoreClickListener(OnReadMoreClickListener listener) {
        mReadMoreClickListener = listener;
    }

    /**
     * Back to the collapsed state with no text, as a recycled row needs.
     */
    public void reset() {
        mExpanded = false;
        setText("");
        applyLines();
    }

    private void applyLines() {
        if (mExpanded) {
            // Integer.MAX_VALUE lifts the line limit, and ellipsizing is turned off so nothing is
            // cut.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(mCollapsedLines);
            // The text is cut after mCollapsedLines lines, with an ellipsis at the end of the last
            // shown line.
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}

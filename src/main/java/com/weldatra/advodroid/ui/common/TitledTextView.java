package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title line above a body text, e.g. a count above what it counts.
 */
public class TitledTextView extends LinearLayout {

    private TextView mTitleView;
    private TextView mBodyView;

    public TitledTextView(Context context) {
        super(context);
        init(context);
    }

    public TitledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Both children are built in code, so every constructor must call this. The title sits above
     * the body, in bold.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        mTitleView = new TextView(context);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mBodyView = new TextView(context);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mBodyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns an empty string, not null, when no text was set, since TextView keeps null text as
     * empty.
     */
    public String getTitleText() {
        return mTitleView.getText().toString();
    }

    /**
     * null clears the title.
     */
    public void setTitleText(String title) {
        mTitleView.setText(title);
    }

    public String getBodyText() {
        return mBodyView.getText().toString();
    }

    public void setBodyText(String body) {
        mBodyView.setText(body);
    }
}

// Stand-in for the circular progress bar library (not served by any registry): a view that keeps its
// progress and redraws when it changes.
package com.jackandphantom.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressbar extends View {
    private float progress;

    public CircleProgressbar(Context context) {
        super(context);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }
}

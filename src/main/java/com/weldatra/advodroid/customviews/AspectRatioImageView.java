package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose height follows its width by a fixed ratio (height = width * ratio). A ratio
 * of 0 leaves the measured size as it is.
 */
public class AspectRatioImageView extends AppCompatImageView {

    private float mAspectRatio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0 or less keeps the size from super.onMeasure.
        if (mAspectRatio > 0) {
            int width = getMeasuredWidth();
            // The height spec is ignored. A width of 400 with ratio 0.75 gives 300; a width of 333
            // gives 249, because the cast truncates 249.75.
            setMeasuredDimension(width, (int) (width * mAspectRatio));
        }
    }
}

package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "assistant is typing" bubble content: three dots, one of them highlighted in turn while the
 * view is attached.
 */
public class DotProgressView extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 300;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDotColor = Color.GRAY;
    private int mActiveDot;
    private boolean mRunning;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            // Cycles 0, 1, 2, 0 every 300 ms, so one full sweep takes 900 ms.
            mActiveDot = (mActiveDot + 1) % DOT_COUNT;
            invalidate();
            // Stops re-posting once detached.
            if (mRunning) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public DotProgressView(Context context) {
        super(context);
    }

    public DotProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DotProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int desiredHeight = (int) (8 * density) + getPaddingTop() + getPaddingBottom();
        // Three 8 dp dots with 6 dp gaps. At density 2 this gives a height of 16 px and a width of
        // 3·16 + 2·12 = 72 px, plus padding.
        int desiredWidth = (int) (DOT_COUNT * 8 * density + (DOT_COUNT - 1) * 6 * density) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) DOT_COUNT;
        // The radius is a third of the smaller of slot and height. Example: 72 × 16 px gives a
        // slot of 24 and a radius of 16/3 ≈ 5.3 px.
        float radius = Math.min(slot, height) / 3f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // setColor also sets alpha, so setAlpha must come after it.
            mPaint.setColor(mDotColor);
            mPaint.setAlpha(i == mActiveDot ? 255 : 90);
            canvas.drawCircle(getPaddingLeft() + slot * i + slot / 2f, cy, radius, mPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRunning = true;
        // Removing first keeps a reattach from running two step chains at once.
        removeCallbacks(mStep);
        postDelayed(mStep, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mStep);
        super.onDetachedFromWindow();
    }
}

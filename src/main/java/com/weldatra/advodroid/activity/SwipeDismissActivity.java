package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A screen that a fling to the right closes, when enableSwipeToNavBack allows it.
 */
public class SwipeDismissActivity extends AppCompatActivity {

    /**
     * Both limits are in dp and scaled by screen density in onFling. At density 2.0 a close needs
     * over 200 px of rightward travel and over 400 px/s of velocity.
     */
    private static final float MIN_SWIPE_DISTANCE_DP = 100f;
    private static final float MIN_SWIPE_VELOCITY_DP = 200f;

    private GestureDetector mGestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float density = getResources().getDisplayMetrics().density;
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                // The first event of a fling can be null, so such a fling is ignored.
                if (start == null || end == null) {
                    return false;
                }
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                // dx must be positive, so only left-to-right swipes count. The swipe must also be
                // mostly horizontal: with dx = 300, dy must be under 150.
                if (dx > MIN_SWIPE_DISTANCE_DP * density && Math.abs(dx) > 2 * Math.abs(dy)
                        && velocityX > MIN_SWIPE_VELOCITY_DP * density) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector is checked before onCreate has built it. When a fling closes the screen,
        // the event is consumed and not passed on to the views.
        if (enableSwipeToNavBack() && mGestureDetector != null && mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Whether a swipe to the right closes the screen.
     */
    public boolean enableSwipeToNavBack() {
        return true;
    }
}

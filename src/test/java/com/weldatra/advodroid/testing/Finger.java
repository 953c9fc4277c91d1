package com.weldatra.advodroid.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A user's finger: a tap is a touch down and up at the middle of the view, sent through its window
 * (the root of its view tree), so it reaches whatever the layout puts on top at that point.
 */
public final class Finger {

    private Finger() {
    }

    /** Taps the view at its middle (laid out, and shown there), then runs what the tap posted. */
    public static void tap(View view) {
        // Robolectric's clock starts again at each test, so a recorded tap could have this tap's
        // time and swallow it.
        Backend.forgetEarlierTaps();
        // Runs pending layout first, so the size and position read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 100×40 view at (20, 300) in its window is tapped at (70, 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // a parent (such as a list above the bottom bar) may clip the view there: the touch would go elsewhere
        Rect visible = new Rect();
        assertTrue("its middle is not shown: " + view, view.getGlobalVisibleRect(visible) && visible.contains((int) x, (int) y));
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        // Down and up share the down time, making one gesture; the up comes 50 ms later, well
        // short of a long press.
        touch(window, down, down, MotionEvent.ACTION_DOWN, x, y);
        touch(window, down, down + 50, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View window, long down, long at, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        window.dispatchTouchEvent(event);
        // The event came from obtain's pool; recycle gives it back once it has been dispatched.
        event.recycle();
    }
}

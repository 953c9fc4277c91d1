package com.weldatra.advodroid.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;

/**
 * What a user does on the sign-in screens: follow the screen the app opens, type, tap, wait for
 * the stand-in's answer.
 */
public final class SignInSteps {

    /**
     * Static helpers only; never instantiated.
     */
    private SignInSteps() {
    }

    /** The activity the given one starts next (waits for it), asserted to be of this class, shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> next) {
        // Waits until the activity has started something, then takes that intent off the list.
        Intent intent = nextIntent(from);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /**
     * Sets the text directly, with no key events; text watchers still see the change.
     */
    public static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
    }

    /** Taps the view with this id: a touch at its middle, sent through its window (Finger). */
    public static void tap(Activity activity, int viewId) {
        Finger.tap(activity.findViewById(viewId));
    }

    public static String text(Activity activity, int viewId) {
        // Runs work posted to the main looper first, so updates from a finished request show
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The intent of the activity the given one starts next, once it has started one. */
    public static Intent nextIntent(Activity from) {
        // peek leaves the intent in place while waitFor polls; get then removes it, so each
        // started intent is read once.
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The class of the activity the given one starts next, once it has started one. */
    public static String nextScreen(Activity from) {
        return nextIntent(from).getComponent().getClassName();
    }
}

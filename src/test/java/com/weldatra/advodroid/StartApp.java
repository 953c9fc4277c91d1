package com.weldatra.advodroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weldatra.advodroid.testing.Backend;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: it starts the backend stand-in, then does the host's part
 * of starting the app under Robolectric (the Application named in the manifest, the launcher
 * activity, each activity the screen starts in turn, the main looper run) and prints what the screen
 * shows. With -Dadvodroid.email=ada@example.com it starts signed in as that user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Methods that leave a thread RUNNABLE while it only waits. A thread stopped in one of them
     * doesn't count as running; otherwise the app would never be quiet.
     */
    private static final Set<String> OUTSIDE_WAITS = new HashSet<>(Arrays.asList(
            "java.lang.ref.Reference.waitForReferencePendingList", "java.io.FileInputStream.readBytes",
            "sun.nio.ch.EPoll.wait"));

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String email = System.getProperty("advodroid.email");
        if (email != null) {
            Backend.signIn(app, email);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Follows each screen's next started activity, at most 10 times, and stops when a screen
        // starts none.
        for (int i = 0; intent != null && i < 10; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed along, so each activity gets its extras.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            runMainLooper();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Runs the main looper until the screen's requests have been answered and what they bring is
     * shown: the main looper has nothing to run and no other thread is running (a thread that waits
     * for a request's answer, writes what came or works out a list's changes is running), ten times
     * in a row, 50 ms apart. Threads that wait on the outside while running don't count: the JVM's
     * own, the test runner's input and the stand-in's socket selector. Gives up after 60 s.
     */
    private static void runMainLooper() throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        // quiet counts rounds in a row, and any round with work or a running thread resets it to
        // 0. Ten rounds 50 ms apart need at least 500 ms of calm. At the deadline the method
        // returns without an error.
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !appThreadRunning() ? quiet + 1 : 0;
        }
    }

    private static boolean appThreadRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = thread.getValue();
            // The current thread is the one doing this check, and a thread with no frames can't be
            // matched, so both are left out.
            if (thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE
                    && stack.length > 0 && !OUTSIDE_WAITS.contains(stack[0].getClassName() + "." + stack[0].getMethodName())) {
                return true;
            }
        }
        return false;
    }

    private static void print(View view) {
        // isShown is also false under a hidden parent, so a hidden view's whole subtree is left
        // out.
        if (!view.isShown()) {
            return;
        }
        // EditText is a TextView, so it is checked first. It prints as [hint: text], which shows
        // empty fields too.
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

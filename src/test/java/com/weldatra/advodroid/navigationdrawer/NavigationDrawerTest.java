package com.weldatra.advodroid.navigationdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context mContext = RuntimeEnvironment.getApplication();

    private static ViewGroup drawerOf(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        DrawerLayout layout = main.findViewById(R.id.drawer_layout);
        return (ViewGroup) layout.getChildAt(1);
    }

    /** The drawer shows the program; settings, invite and (multi-program only) switch entries. */
    @Test
    public void theDrawerShowsTheProgramAndItsEntriesOpenTheirScreens() {
        Backend.signIn(mContext, "grace@example.com");
        ViewGroup single = drawerOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(View.GONE, single.getChildAt(4).getVisibility());

        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup drawer = drawerOf(main);
        assertEquals("Northwind Crew", ((TextView) drawer.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, drawer.getChildAt(4).getVisibility());

        drawer.getChildAt(2).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SCPreferencesFragment);

        drawer.getChildAt(5).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** Switch team space, pick the other program: the app reloads for it. */
    @Test
    public void switchingProgramReloadsTheAppForIt() {
        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawerOf(main).getChildAt(4).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(MultitenantProgamListActivity.class.getName(), list.getComponent().getClassName());
        MultitenantProgamListActivity programs = Robolectric.buildActivity(MultitenantProgamListActivity.class, list).setup().get();
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return programs.findViewById(R.id.program_list) != null
                    && ((ViewGroup) programs.findViewById(R.id.program_list)).getChildCount() == 2;
        });
        ViewGroup rows = programs.findViewById(R.id.program_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Harbor Friends".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.program_name)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent reload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reload.getComponent().getClassName());
        assertTrue((reload.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("p-harbor", StateManager.getCurrentProgramId(mContext));
        assertEquals("pm-ada-harbor", StateManager.getCurrentProgramMembershipId(mContext));
        MainActivity reloaded = Robolectric.buildActivity(MainActivity.class, reload).setup().get();
        assertEquals("Harbor Friends", ((TextView) drawerOf(reloaded).getChildAt(0)).getText().toString());
    }
}

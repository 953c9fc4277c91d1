package com.weldatra.advodroid.navigationdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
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
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.userprofile.UserProfileTest;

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

    /**
     * Idling 50 ms lets the layout and delayed posts settle. A DrawerLayout's child 0 is the
     * content and child 1 is the drawer panel.
     */
    private static ViewGroup drawerOf(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        DrawerLayout layout = main.findViewById(R.id.drawer_layout);
        return (ViewGroup) layout.getChildAt(1);
    }

    /** Opens the drawer (as a swipe from the edge does) and gives it. */
    public static ViewGroup open(MainActivity main) {
        ViewGroup drawer = drawerOf(main);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /**
     * The drawer shows the program; a tap on each entry does its job (switch only for a member of
     * several programs), and a tap on the drawer does not reach the screen under it.
     */
    @Test
    public void theDrawerShowsTheProgramAndItsEntriesOpenTheirScreens() {
        Backend.signIn(mContext, "grace@example.com");
        ViewGroup single = open(Robolectric.buildActivity(MainActivity.class).setup().get());
        // A member of one program gets no switch entry.
        assertNull(UserProfileTest.text(single, mContext.getString(R.string.nav_switch_team)));

        // Signing in another account replaces the session for the rest of the test.
        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup drawer = open(main);
        assertNotNull(UserProfileTest.text(drawer, "Northwind Crew"));
        assertNotNull(UserProfileTest.text(drawer, mContext.getString(R.string.nav_switch_team)));
        // the open drawer takes the taps on it: one where it covers the bottom bar's Explore stays in it
        Finger.tap(main.findViewById(R.id.bottom_navigation).findViewById(2));
        // explore_list missing shows the tap never reached Explore.
        assertNull(main.findViewById(R.id.explore_list));

        Finger.tap(UserProfileTest.text(drawer, mContext.getString(R.string.nav_invite)));
        // Invite opens a chooser that wraps a SEND intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // A mail app is registered for mailto: so the feedback SENDTO resolves to something.
        shadowOf(mContext.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        Finger.tap(UserProfileTest.text(drawer, mContext.getString(R.string.nav_feedback)));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());

        Finger.tap(UserProfileTest.text(drawer, mContext.getString(R.string.nav_settings)));
        // Runs the pending transaction so the fragment is attached before it is looked up.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SCPreferencesFragment);
    }

    /** Switch team space, pick the other program: the app reloads for it. */
    @Test
    public void switchingProgramReloadsTheAppForIt() {
        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Finger.tap(UserProfileTest.text(open(main), mContext.getString(R.string.nav_switch_team)));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(MultitenantProgamListActivity.class.getName(), list.getComponent().getClassName());
        MultitenantProgamListActivity programs = Robolectric.buildActivity(MultitenantProgamListActivity.class, list).setup().get();
        // The list loads in the background. Each poll idles 20 ms, and the view may not exist yet,
        // hence the null check.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return programs.findViewById(R.id.program_list) != null
                    && ((ViewGroup) programs.findViewById(R.id.program_list)).getChildCount() == 2;
        });
        ViewGroup rows = programs.findViewById(R.id.program_list);
        // Rows are matched by name, so their order is not assumed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Harbor Friends".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.program_name)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        // The reload is started from the application, so it is read from the application's shadow,
        // not main's.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent reload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reload.getComponent().getClassName());
        // CLEAR_TASK drops the screens of the previous program.
        assertTrue((reload.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("p-harbor", StateManager.getCurrentProgramId(mContext));
        // The membership switches with the program.
        assertEquals("pm-ada-harbor", StateManager.getCurrentProgramMembershipId(mContext));
        MainActivity reloaded = Robolectric.buildActivity(MainActivity.class, reload).setup().get();
        assertNotNull(UserProfileTest.text(open(reloaded), "Harbor Friends"));
    }
}

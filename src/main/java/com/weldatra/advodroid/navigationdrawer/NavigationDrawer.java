package com.weldatra.advodroid.navigationdrawer;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.databinding.NavigationDrawerViewModel;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel;

/**
 * The main screen's navigation drawer (navigation_drawer_content_view): the program's logo and name
 * over the entries, whose clicks go to MainActivity's onNav...Clicked methods.
 */
public final class NavigationDrawer {

    private NavigationDrawer() {
    }

    /**
     * Puts the screen's content into a DrawerLayout with the drawer at its start edge.
     */
    public static DrawerLayout attach(MainActivity activity, View content) {
        // The content must already sit in a ViewGroup. It is taken out first because a view can
        // have only one parent, and addView would throw otherwise.
        ViewGroup parent = (ViewGroup) content.getParent();
        parent.removeView(content);
        DrawerLayout drawerLayout = new DrawerLayout(activity);
        drawerLayout.setId(R.id.drawer_layout);
        // The content goes in first: DrawerLayout treats its first child as the main content and
        // later children as drawers.
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated without attaching, so it can be added below with drawer layout params.
        NavigationDrawerViewModel drawer = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.navigation_drawer_content_view, drawerLayout, false);
        drawer.setData(new NavigationDrawerDataModel(programLogoUrl(activity), StateManager.getProgramName(activity)));
        drawer.setClickHandler(activity);
        // The drawer needs its own background, or the content shows through it.
        drawer.getRoot().setBackgroundColor(Color.WHITE);
        // The drawer is 4/5 of the screen width: on a 1080 px wide screen, 1080 * 4 / 5 = 864 px.
        drawerLayout.addView(drawer.getRoot(), new DrawerLayout.LayoutParams(
                activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        // The drawer layout is appended to the old parent, not put back at the content's former
        // index.
        parent.addView(drawerLayout);
        SnackBarEventsHandler.attach(activity);
        return drawerLayout;
    }

    private static String programLogoUrl(MainActivity activity) {
        Program program = ProgramsCacheUtil.getCachedProgram(StateManager.getCurrentProgramId(activity));
        // There is no logo when the current program is not in the cache.
        return program != null ? program.getIconImageUrl() : null;
    }
}

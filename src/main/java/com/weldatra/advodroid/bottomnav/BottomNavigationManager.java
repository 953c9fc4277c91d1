package com.weldatra.advodroid.bottomnav;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistant.AssistantFragment;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;

import javax.inject.Inject;

/**
 * The main screen's tabs (feed, explore, assistant, profile, submit): the bottom bar's items, and the
 * fragment of the selected tab in the container. Each tab's fragment is made once and then
 * shown or hidden.
 */
public class BottomNavigationManager {

    public static final String TAB_FEED = "feed";
    public static final String TAB_EXPLORE = "explore";
    public static final String TAB_ASSISTANT = "assistant";
    public static final String TAB_PROFILE = "profile";
    public static final String TAB_SUBMIT = "submit";

    /**
     * Parallel arrays: index i gives a tab's name, title and icon. Keep all three the same length
     * and order.
     */
    private static final String[] TABS = {TAB_FEED, TAB_EXPLORE, TAB_ASSISTANT, TAB_PROFILE, TAB_SUBMIT};
    private static final int[] TAB_TITLES = {R.string.tab_feed, R.string.tab_explore, R.string.tab_assistant, R.string.tab_profile, R.string.tab_submit};
    private static final int[] TAB_ICONS = {R.drawable.featured_icon, R.drawable.arrow_right, R.drawable.assistant_bot_rounded_background, R.drawable.default_avatar, R.drawable.ic_shared};

    @Inject
    AdminService adminService;

    private final FragmentManager mFragmentManager;
    private final BottomNavigationView mBottomNavigationView;
    private final int mContainerId;
    private String mCurrentTab;

    public BottomNavigationManager(FragmentManager fragmentManager, BottomNavigationView bottomNavigationView, int containerId) {
        // Injection runs first, so adminService is set before the menu and listener are built.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        mFragmentManager = fragmentManager;
        mBottomNavigationView = bottomNavigationView;
        mContainerId = containerId;
        Menu menu = bottomNavigationView.getMenu();
        menu.clear();
        for (int i = 0; i < TABS.length; i++) {
            // Item ids are index + 1 (feed is 1, submit is 5). The listener subtracts 1 and
            // selectTab adds 1 to map back to TABS.
            menu.add(Menu.NONE, i + 1, i, TAB_TITLES[i]).setIcon(TAB_ICONS[i]);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            showTab(TABS[item.getItemId() - 1]);
            return true;
        });
    }

    /**
     * The tab shown now, or null before any.
     */
    public String getCurrentTabName() {
        return mCurrentTab;
    }

    /**
     * Selects the tab with this name; an unknown name selects the feed.
     */
    public void selectTab(String tabName) {
        int index = indexOf(tabName);
        // If this also notifies the listener, that showTab call and the one below return early
        // once the tab is current.
        mBottomNavigationView.setSelectedItemId(index + 1);
        showTab(TABS[index]);
    }

    private void showTab(String tabName) {
        // Reselecting the current tab does nothing.
        if (tabName.equals(mCurrentTab)) {
            return;
        }
        android.support.v4.app.FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentTab != null) {
            // Fragments are found by tag, and the tag is the tab name, so one made earlier is
            // reused instead of added again.
            Fragment current = mFragmentManager.findFragmentByTag(mCurrentTab);
            if (current != null) {
                transaction.hide(current);
            }
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tabName);
        if (fragment == null) {
            transaction.add(mContainerId, createTabFragment(tabName), tabName);
        } else {
            transaction.show(fragment);
        }
        // Does not throw after the state is saved; such a change may be missing when the activity
        // is restored.
        transaction.commitAllowingStateLoss();
        mCurrentTab = tabName;
    }

    private Fragment createTabFragment(String tabName) {
        switch (tabName) {
            case TAB_EXPLORE:
                return new ExploreFragment();
            case TAB_ASSISTANT:
                return AssistantFragment.newInstance();
            case TAB_SUBMIT:
                return SubmissionStatsFragment.newInstance();
            case TAB_PROFILE:
                // The profile id is read once, when the tab's fragment is first made.
                return UserProfileFragment.newInstance(StateManager.getProfileId(WeldaTraApplication.getInstance()));
            case TAB_FEED:
            default:
                return new FeedsFragment();
        }
    }

    private static int indexOf(String tabName) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equals(tabName)) {
                return i;
            }
        }
        // Null also lands here, selecting the feed.
        return 0;
    }
}

package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistant.SearchProvider;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.navigationdrawer.NavigationDrawer;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * The main screen (activity_main_bottom_nav): the feed, explore, assistant and profile tabs
 * under a bottom bar. It opens on the tab its intent names, the feed by default; the navigation
 * drawer's entries call the onNav...Clicked methods.
 */
public class MainActivity extends SuperActivity implements SearchProvider {

    public static final String EXTRA_TAB_NAME = "selected_tab"; // as DeeplinkBackstackManagment sends it

    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;

    private BottomNavigationActivityViewModel mViewBinder;
    private BottomNavigationManager mBottomNavigationManager;
    private DrawerLayout mDrawerLayout;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Opens the main screen on the tab with this name ("feed", "explore", "assistant",
     * "profile").
     */
    public static Intent makeIntent(Context context, String tabName) {
        Intent intent = makeIntent(context);
        intent.putExtra(EXTRA_TAB_NAME, tabName);
        return intent;
    }

    /**
     * Opens the main screen with these intent flags (e.g. a new task after sign-in).
     */
    public static Intent makeIntent(Context context, int flags) {
        Intent intent = makeIntent(context);
        intent.setFlags(flags);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because onCreate reads mCacheManager below.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_main_bottom_nav);
        mBottomNavigationManager = new BottomNavigationManager(getSupportFragmentManager(),
                mViewBinder.bottomNavigation, mViewBinder.container.getId());
        // A missing or blank tab extra selects the feed.
        mBottomNavigationManager.selectTab(getTabName(getIntent()));
        mDrawerLayout = NavigationDrawer.attach(this, mViewBinder.getRoot());
        // The posts' Custom Tabs open in this session, which redraws their toolbar.
        CustomTabActivityHelper.getInstance().bindCustomTabsService(this);
        String deferredDeeplink = mCacheManager.getDeferredDeeplink();
        // The link is read once and cleared before it is started. A recreated activity (e.g. after
        // rotation) therefore does not open it again.
        if (deferredDeeplink != null) {
            // A link opened while signed out (DeeplinkHandler kept it) opens now that the sign-in ended.
            mCacheManager.setDeferredDeeplink(null);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deferredDeeplink), this, DeeplinkHandler.class));
        }
    }

    @Override
    protected void onDestroy() {
        // This unbind pairs with the bind in onCreate, so each instance binds once and unbinds
        // once.
        CustomTabActivityHelper.getInstance().unbindCustomTabsService(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored so later getIntent() calls see this one rather than the intent that
        // created the activity.
        setIntent(intent);
        // Without the extra the current tab stays. getTabName would otherwise force the feed.
        if (intent.hasExtra(EXTRA_TAB_NAME)) {
            mBottomNavigationManager.selectTab(getTabName(intent));
        }
    }

    private static String getTabName(Intent intent) {
        String tabName = intent != null ? intent.getStringExtra(EXTRA_TAB_NAME) : null;
        // A blank name counts as missing, so "  " opens the feed.
        return StringUtils.isNotBlank(tabName) ? tabName : BottomNavigationManager.TAB_FEED;
    }

    /**
     * The current tab's name as analytics report it.
     */
    public String getCurrentTabNameForBehaviorAnalytics() {
        // This is null before onCreate has built the manager, and also when no tab is reported;
        // analytics then report the feed.
        String tabName = mBottomNavigationManager != null ? mBottomNavigationManager.getCurrentTabName() : null;
        return tabName != null ? tabName : BottomNavigationManager.TAB_FEED;
    }

    /**
     * The assistant tab's query field (shown while that tab is).
     */
    @Override
    public AssistantSearchView provideSearchView() {
        return findViewById(R.id.assistant_search_view);
    }

    @Override
    public void onBackPressed() {
        if (mBottomNavigationManager != null) {
            // Tab fragments are found by using the tab's name as their fragment tag.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mBottomNavigationManager.getCurrentTabName());
            // The tab fragment handles back first. Only when it returns false does the activity
            // pop the settings back stack or finish.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Shares an invitation to the app.
     */
    public void onNavInviteFriendsClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
        // The chooser makes the user pick a target each time the invitation is shared.
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    /**
     * Opens the user's programs; the one picked there is switched to (SwitchProgramEventHandler).
     */
    public void onNavSwitchTeamSpaceClicked() {
        startActivity(new Intent(this, MultitenantProgamListActivity.class)
                .putExtra(SwitchProgramEventHandler.EXTRA_SWITCH_PROGRAM, true));
    }

    /**
     * Writes feedback by e-mail.
     */
    public void onNavFeedbackClicked() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // Without an app for mailto: startActivity would throw ActivityNotFoundException, so
        // nothing is started then.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Opens the settings (SCPreferencesFragment) over the tabs; back returns to them.
     */
    public void onNavSettingsClicked() {
        // The drawer is closed first so it does not cover the settings.
        mDrawerLayout.closeDrawers();
        // The transaction is added to the back stack so that back removes the settings and shows
        // the tab again. onBackPressed reaches super once the tab fragment declines.
        getSupportFragmentManager().beginTransaction()
                .replace(mViewBinder.container.getId(), SCPreferencesFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }
}

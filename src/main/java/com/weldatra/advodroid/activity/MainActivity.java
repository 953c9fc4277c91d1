package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModel;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * The main screen (activity_main_bottom_nav): the feed, explore, assistant and profile tabs
 * under a bottom bar. It opens on the tab its intent names, the feed by default; the navigation
 * drawer's entries call the onNav...Clicked methods.
 */
public class MainActivity extends SuperActivity {

    public static final String EXTRA_TAB_NAME = "tab_name";

    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;

    private BottomNavigationActivityViewModel mViewBinder;
    private BottomNavigationManager mBottomNavigationManager;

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
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_main_bottom_nav);
        mBottomNavigationManager = new BottomNavigationManager(getSupportFragmentManager(),
                mViewBinder.bottomNavigation, mViewBinder.container.getId());
        mBottomNavigationManager.selectTab(getTabName(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_TAB_NAME)) {
            mBottomNavigationManager.selectTab(getTabName(intent));
        }
    }

    private static String getTabName(Intent intent) {
        String tabName = intent != null ? intent.getStringExtra(EXTRA_TAB_NAME) : null;
        return StringUtils.isNotBlank(tabName) ? tabName : BottomNavigationManager.TAB_FEED;
    }

    /**
     * The current tab's name as analytics report it.
     */
    public String getCurrentTabNameForBehaviorAnalytics() {
        String tabName = mBottomNavigationManager != null ? mBottomNavigationManager.getCurrentTabName() : null;
        return tabName != null ? tabName : BottomNavigationManager.TAB_FEED;
    }

    @Override
    public void onBackPressed() {
        if (mBottomNavigationManager != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mBottomNavigationManager.getCurrentTabName());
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
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    /**
     * Goes back to sign-in, where another team space can be chosen.
     */
    public void onNavSwitchTeamSpaceClicked() {
        startActivity(new Intent(this, com.weldatra.advodroid.login.LoginBootStrapActivity.class));
    }

    /**
     * Writes feedback by e-mail.
     */
    public void onNavFeedbackClicked() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Settings live on the profile tab.
     */
    public void onNavSettingsClicked() {
        mBottomNavigationManager.selectTab(BottomNavigationManager.TAB_PROFILE);
    }
}

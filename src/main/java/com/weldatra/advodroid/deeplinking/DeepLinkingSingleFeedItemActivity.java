/*
 * Hosts DeepLinkingFragment for one feed item passed as JSON in the intent's feed_item extra.
 * onCreate and onNewIntent both go through handleDeepLinkIntent, which builds a fresh fragment
 * from the extras and swaps it into the root container. An intent without a non-blank item shows
 * an error toast and finishes. Back and toolbar-up both finish with a slide-out animation.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.newrelic.agent.android.tracing.Trace;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.SwipeDismissActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.databinding.BaseViewModel;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.ToastUtil;
import com.weldatra.advodroid.util.UIUtil;

import org.apache.commons.lang3.StringUtils;

public class DeepLinkingSingleFeedItemActivity extends SwipeDismissActivity {

    private BaseViewModel mViewBinder;
    private String mFeedItem;


    /**
     * Serializes the whole Feed so the screen can show it without a network request; no
     * deep_link_origin is added, so the fragment falls back to "deep_link".
     */
    public static Intent createIntent(Context context, Feed feed) {
        Intent intent = new Intent(context, DeepLinkingSingleFeedItemActivity.class);
        intent.putExtra("feed_item", JsonUtil.objToString(feed));
        return intent;
    }



    @Trace
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.base_fragment_container);
        // Action bar setup is skipped if the binding has no toolbar.
        if (mViewBinder.basetoolbar.toolbar != null) {
            setSupportActionBar(mViewBinder.basetoolbar.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            handleDeepLinkIntent(intent);
        } else {
            handleLaunchError();
        }

    }

    /**
     * Handles the home button of the toolbar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish comes before close, so the slide-out animation set in close applies to
                // this finish.
                finish();
                close();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent replaces the shown fragment with one built from the new extras; a later
        // intent without an item finishes the screen even if an item is already on display.
        handleDeepLinkIntent(intent);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if (StringUtils.isNotBlank(mFeedItem))
            outState.putString("feed_item", mFeedItem);

        super.onSaveInstanceState(outState);
    }

    private void handleDeepLinkIntent(Intent intent) {
        mFeedItem = intent.getStringExtra("feed_item");
        if (StringUtils.isNotBlank(mFeedItem)) {
            DeepLinkingFragment mDeepLinkingFragment = new DeepLinkingFragment();
            Bundle extra = new Bundle();
            extra.putString("feed_item", mFeedItem);
            // The origin comes from the intent being handled, the launch one or a later one.
            extra.putString("deep_link_origin", intent.getStringExtra("deep_link_origin"));
            mDeepLinkingFragment.setArguments(extra);
            // The replace is skipped once the activity is destroyed, and commitAllowingStateLoss
            // lets it run even after state has been saved, as can happen when onNewIntent arrives.
            if (!isDestroyed()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.root_container, mDeepLinkingFragment).commitAllowingStateLoss();
            }
        } else {
            handleLaunchError();
        }
    }

    /**
     * Shows an error and closes the screen when there is no feed item to display
     **/
    private void handleLaunchError() {
        ToastUtil.show(R.string.api_404_error);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // close runs after super, so its exit animation applies to the finish that super starts.
        close();
    }

    private void close() {
        overridePendingTransition(0, R.anim.slide_out_to_right);
        UIUtil.handleBackButton(this);
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return true;
    }
}

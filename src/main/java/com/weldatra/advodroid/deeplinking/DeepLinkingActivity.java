package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.SwipeDismissActivity;
import com.weldatra.advodroid.databinding.BaseViewModel;

/**
 * Shows one feed item that a link names by id (base_fragment_container holding a
 * DeepLinkingFragment, which loads the item).
 */
public class DeepLinkingActivity extends SwipeDismissActivity {

    /**
     * These match the argument keys ContentDeepLinkDialogFragment uses.
     */
    public static final String EXTRA_FEED_ID = "feed_id";
    public static final String EXTRA_PROGRAM_ID = "program_id";
    public static final String EXTRA_ORIGIN = "deep_link_origin";

    private BaseViewModel mViewBinder;

    public static Intent makeIntent(Context context, String feedId, String programId, String origin) {
        Intent intent = new Intent(context, DeepLinkingActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        intent.putExtra(EXTRA_ORIGIN, origin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.base_fragment_container);
        // Without a toolbar in the layout, the action bar is left unchanged.
        if (mViewBinder.basetoolbar.toolbar != null) {
            setSupportActionBar(mViewBinder.basetoolbar.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on first creation. After recreation the fragment manager restores the old fragment
        // with its arguments, and a new replace would throw away its state.
        if (savedInstanceState == null) {
            DeepLinkingFragment fragment = new DeepLinkingFragment();
            Bundle arguments = new Bundle();
            // Missing extras are passed on as null.
            arguments.putString(EXTRA_FEED_ID, getIntent().getStringExtra(EXTRA_FEED_ID));
            arguments.putString(EXTRA_PROGRAM_ID, getIntent().getStringExtra(EXTRA_PROGRAM_ID));
            arguments.putString(EXTRA_ORIGIN, getIntent().getStringExtra(EXTRA_ORIGIN));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(mViewBinder.rootContainer.getId(), fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen; it does not navigate to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

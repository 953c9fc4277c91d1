package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/**
 * The items the user recently looked at, as cards. The items come with the profile's recent
 * activity; until they are given, the list shows its empty state.
 */
public class RecentActivityListFragment extends CardListFragment {

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    protected String getLocation() {
        return "recent_activity";
    }

    @Override
    protected void handleIsScrolling() {
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    public void displayEmptyView() {
        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }
}

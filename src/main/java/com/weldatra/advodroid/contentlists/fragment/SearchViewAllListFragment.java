package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;

import javax.inject.Inject;

/**
 * All results of an assistant search, as cards. The search endpoint comes in the arguments;
 * until results are given, the list shows its empty state.
 */
public class SearchViewAllListFragment extends CardListFragment {

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;

    private String mEndpoint;
    private String mQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(getActivity()).component().inject(this);
        if (getArguments() != null) {
            mEndpoint = getArguments().getString(ContentListActivity.EXTRA_ENDPOINT);
            mQuery = getArguments().getString(ContentListActivity.EXTRA_TITLE);
        }
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public String getQuery() {
        return mQuery;
    }

    @Override
    protected String getLocation() {
        return "search";
    }

    @Override
    protected void handleIsScrolling() {
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    public void displayEmptyView() {
        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.content_list_no_results), mQuery);
    }
}

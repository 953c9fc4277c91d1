package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;

import javax.inject.Inject;

/**
 * All results of an assistant search, as cards, all at once from the search's "view all"
 * endpoint given in the arguments.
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
        // The injected fields are null until this line runs.
        WeldaTraApplication.get(getActivity()).component().inject(this);
        if (getArguments() != null) {
            mEndpoint = getArguments().getString(ContentListActivity.EXTRA_ENDPOINT);
            // The query is the title extra. It becomes the secondary text of the empty view and
            // may be null.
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
    protected ApiRequest<FeedResponse> requestPage(String cursor, String pageSize, Response.Listener<FeedResponse> listener,
                                                   ApiErrorListener errorListener) {
        // The endpoint returns every result in one response, so no request is made for a later
        // page (non-null cursor). None is made without an endpoint either.
        if (cursor != null || mEndpoint == null) {
            return null;
        }
        // pageSize is not sent, because this endpoint is not paged.
        return mContentService.getFeedFromEndpoint(StateManager.getSessionId(getActivity()), mEndpoint, listener, errorListener);
    }

    @Override
    protected void handleIsScrolling() {
        // Scrolling drops the card id saved by the action bar's share or comment taps.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    public void displayEmptyView() {
        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.content_list_no_results), mQuery);
    }
}

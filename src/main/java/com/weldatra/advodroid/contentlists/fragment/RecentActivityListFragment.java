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

import org.apache.commons.lang3.StringUtils;

import javax.inject.Inject;

/**
 * The items the profile (the user's own when none is given) recently acted on, as cards, a page
 * at a time.
 */
public class RecentActivityListFragment extends CardListFragment {

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are null until this line runs.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    protected String getLocation() {
        return "recent_activity";
    }

    @Override
    protected ApiRequest<FeedResponse> requestPage(String cursor, String pageSize, Response.Listener<FeedResponse> listener,
                                                   ApiErrorListener errorListener) {
        // A null, empty or whitespace-only profile id falls back to the signed-in user's own
        // profile.
        String profileId = StringUtils.isNotBlank(mProfileId) ? mProfileId : StateManager.getProfileId(getActivity());
        return mContentService.getRecentActivity(StateManager.getSessionId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()), profileId, cursor, pageSize, listener, errorListener);
    }

    @Override
    protected void handleIsScrolling() {
        // Scrolling drops the card id saved by the action bar's comment or share taps, so
        // returning no longer targets that card.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    public void displayEmptyView() {
        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }
}

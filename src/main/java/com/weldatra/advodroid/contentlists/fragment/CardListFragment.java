package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;

/**
 * A content list of feed cards (ActivityFeedAdapter) whose cards follow item updates made
 * elsewhere and report their impressions.
 */
abstract class CardListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    protected ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardUpdates mCardUpdates;
    private VisibilityTracker mVisibilityTracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        String homeChannelId = StateManager.getHomeChannelId(getActivity());
        SCActionClickHandler actionClickHandler = new SCActionClickHandler(homeChannelId, getLocation(), mProfileId, false, mCompositeDisposable);
        BaseArticleCardClickHandler cardClickHandler = new BaseArticleCardClickHandler(getActivity(), homeChannelId,
                getLocation(), mProfileId, mCompositeDisposable);
        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, getLocation(), homeChannelId, cardClickHandler,
                mViewBinder.contentList, actionClickHandler);
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
        mViewBinder.contentList.setAdapter(mFeedAdapter);
        displayEmptyView();
        return root;
    }

    /**
     * The card location reported for this list.
     */
    protected abstract String getLocation();

    /**
     * Shows the list's empty state.
     */
    public abstract void displayEmptyView();

    @Override
    public void addView(View view, int position, String itemId, FeedTrackEvent event, Feed item) {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, position, itemId, event, item);
        }
    }

    @Override
    protected void handleLoadMoreItems() {
        // the whole list comes at once
    }

    @Override
    protected void handleReload() {
        mViewBinder.swipeContainer.setRefreshing(false);
        if (mFeedAdapter.getItemCount() == 0) {
            displayEmptyView();
        }
    }

    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        super.onDestroy();
    }
}

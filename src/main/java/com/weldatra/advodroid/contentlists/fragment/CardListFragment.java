package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ApiUtils;

/**
 * A content list of feed cards (ActivityFeedAdapter) whose cards follow item updates made
 * elsewhere and report their impressions. Pages come from requestPage, the cursor of the next
 * page being the last card's id.
 */
abstract class CardListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    protected ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardUpdates mCardUpdates;
    private VisibilityTracker mVisibilityTracker;
    private ApiRequest<FeedResponse> mRequest;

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
        // The first page loads as soon as the view exists; a null cursor means the first page.
        loadPage(null);
        return root;
    }

    /**
     * The card location reported for this list.
     */
    protected abstract String getLocation();

    /**
     * Asks for the page after the cursor (null: the first page), or returns null when the list
     * has no such page.
     */
    protected abstract ApiRequest<FeedResponse> requestPage(String cursor, String pageSize,
                                                            Response.Listener<FeedResponse> listener,
                                                            ApiErrorListener errorListener);

    /**
     * Shows the list's empty state.
     */
    public abstract void displayEmptyView();

    @Override
    public void addView(View view, int position, String itemId, FeedTrackEvent event, Feed item) {
        // Impressions reported while there is no tracker are dropped.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, position, itemId, event, item);
        }
    }

    private void loadPage(final String cursor) {
        final int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        mIsLoading = true;
        mRequest = requestPage(cursor, String.valueOf(pageSize), response -> {
            mIsLoading = false;
            // The view may be gone before the response comes; then only the loading flag is reset.
            if (mViewBinder == null) {
                return;
            }
            mViewBinder.swipeContainer.setRefreshing(false);
            mFeedAdapter.removeLoadingFooter();
            // A later page is appended even when it is empty; only the first page decides between
            // the content and the empty state.
            if (cursor != null) {
                mFeedAdapter.addFeedItems(response != null ? response.getFeedItems() : null);
            } else if (response != null && response.getFeedItems() != null && !response.getFeedItems().isEmpty()) {
                mFeedAdapter.swapFeedItems(response.getFeedItems());
                mViewBinder.contentListMultistate.setViewState(STATE_CONTENT);
            } else {
                displayEmptyView();
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(ApiErrorResponse response) {
                super.onErrorResponse(response);
                mIsLoading = false;
                if (mViewBinder != null) {
                    mViewBinder.swipeContainer.setRefreshing(false);
                    mFeedAdapter.removeLoadingFooter();
                    // A failed first page shows the error state; a failed later page only drops
                    // the footer.
                    if (cursor == null) {
                        mViewBinder.contentListMultistate.setViewState(STATE_ERROR);
                    }
                }
            }
        });
        // No request means the list has no such page. The flag is reset at once, and for the first
        // page the empty state shows.
        if (mRequest == null) {
            mIsLoading = false;
            if (cursor == null) {
                displayEmptyView();
            }
        } else if (cursor != null) {
            // The loading footer is shown only for later pages.
            mFeedAdapter.addLoadingFooter();
        }
    }

    @Override
    protected void handleLoadMoreItems() {
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        // A list shorter than one page is taken as complete: with a page size of 20 and 15 cards,
        // nothing more is asked for. The cursor is the last card's id.
        if (mFeedAdapter.getItemCount() >= pageSize) {
            loadPage(mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1).getCardId());
        }
    }

    @Override
    protected void handleReload() {
        loadPage(null);
    }

    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // The updates are registered per view, so they stop with it.
        mCardUpdates.unRegisterUpdates();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // A request still in flight is finished when the fragment detaches.
        ApiUtils.finishApiRequest(mRequest);
        super.onDetach();
    }
}

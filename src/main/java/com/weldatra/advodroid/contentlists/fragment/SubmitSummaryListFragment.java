/*
 * Loads and shows a paged list of the user's submission summaries for one short-list type, fetched
 * from the content service with the current session and program ids. onCreate injects the
 * services. onCreateView restores the list type and builds the click handlers, the impression
 * tracker and the ActivityFeedAdapter. Each onResume and each reload fetches the first page with a
 * null cursor and swaps it into the adapter. handleLoadMoreItems appends later pages, using the
 * last card's id as the cursor. Both paths store their request in summaryRequest, which onDetach
 * finishes.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the impression listener, handing bound card views on to the visibility tracker.
 */
public class SubmitSummaryListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    /**
     * Injected fields stay null until onCreate runs the component injection.
     */
    @Inject
    CacheManager mCacheManager;
    @Inject
    ContentService mContentService;
    private ActivityFeedAdapter mFeedAdapter;
    /**
     * Restored from the bundle key "shorts_list_type". Every request sends its lowercased name, so
     * it must be set before onResume issues the first request.
     */
    private ApplicationConstants.ShortListType shortListType;
    private BaseArticleCardClickHandler mCardClickHandler;
    private SCActionClickHandler mActionClickHandler;
    private BaseArticleCardUpdates mCardUpdates;
    /**
     * Holds only the most recent request from either the first-page path or the load-more path.
     */
    private ApiRequest summaryRequest;
    private VisibilityTracker mVisibilityTracker;


    @Override
    public void addView(View view, int position, String itemId, FeedTrackEvent baseEvent, Feed feed) {
        // The tracker is created in onCreateView, so impressions reported before the view exists
        // are dropped rather than failing.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, position, itemId, baseEvent, feed);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any view or request code reads the
        // injected services.
        WeldaTraApplication.get(getActivity())
                .component()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The fragment arguments supply the type on first creation. After recreation it comes from
        // the state that onSaveInstanceState writes under the same key.
        restoreDataFromBundle(savedInstanceState != null ? savedInstanceState : getArguments());

        // Both handlers share the "recent_activity" location, the home channel id, the profile id
        // and the inherited composite disposable. Subscriptions they create are therefore tied to
        // this fragment's disposable.
        mActionClickHandler = new SCActionClickHandler(
                StateManager.getHomeChannelId(getActivity()),
                "recent_activity", mProfileId, false, mCompositeDisposable);

        mCardClickHandler = new BaseArticleCardClickHandler(
                getActivity(), StateManager.getHomeChannelId(getActivity()),
                "recent_activity", mProfileId, mCompositeDisposable);

        mVisibilityTracker = new VisibilityTracker(getActivity());

        mFeedAdapter = new ActivityFeedAdapter(this,
                "recent_activity",
                StateManager.getHomeChannelId(getActivity()),
                mCardClickHandler,
                mViewBinder.contentList,
                mActionClickHandler
        );
        // Card updates are registered against this adapter; onDestroyView unregisters them with
        // the view.
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);

        mViewBinder.contentList.setAdapter(mFeedAdapter);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the key that restoreDataFromBundle reads, so a recreated fragment requests
        // the same list type.
        outState.putSerializable("shorts_list_type", shortListType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Tracking stops before the base class tears the view down, so no impressions are recorded
        // against detached views.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // Relies on onCreateView having run, because that is where mCardUpdates is created.
        mCardUpdates.unRegisterUpdates();
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        // Paging only starts once the adapter holds at least one full page. With a page size of
        // 20, 12 items request nothing, while 20 or more issue a request with the last card as
        // cursor.
        if (mFeedAdapter.getItemCount() >= pageSize) {
            // Every callback overridden below clears this inherited flag and removes the footer
            // again.
            mIsLoading = true;
            // The cursor is read before addLoadingFooter, so the last position is still a real
            // feed card.
            final String cursor = mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1).getCardId();
            mFeedAdapter.addLoadingFooter();
            summaryRequest = mContentService.getUserSubmissionSummaryList(StateManager.getSessionId(getActivity()), StateManager.getCurrentProgramId(getActivity()), shortListType.toString().toLowerCase(), cursor, String.valueOf(pageSize), new Response.Listener<FeedResponse>() {
                @Override
                public void onResponse(final FeedResponse response) {
                    mIsLoading = false;
                    mFeedAdapter.removeLoadingFooter();
                    // Appends to the existing items, whereas the first-page path swaps the whole
                    // list.
                    mFeedAdapter.addFeedItems(response.getFeedItems());
                    mViewBinder.contentListMultistate.setViewState(STATE_CONTENT);
                }
            }, new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                    mIsLoading = false;
                    mFeedAdapter.removeLoadingFooter();
                    EventBus.getDefault().post(new NoNetworkEvent());
                }

                @Override
                protected void handleTimeOut(ApiErrorResponse errorResponse) {
                    // Retry re-runs this method, which reads the cursor again from the last item.
                    // The footer is removed below before any retry can fire.
                    SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            handleLoadMoreItems();
                        }
                    });
                    mIsLoading = false;
                    mFeedAdapter.removeLoadingFooter();
                }

                @Override
                protected void handleServerError(ApiErrorResponse error) {
                    // The inherited error handling runs first, then the loading state is reset.
                    super.handleServerError(error);
                    mIsLoading = false;
                    mFeedAdapter.removeLoadingFooter();
                }
            });
        }
    }

    @Override
    protected void handleIsScrolling() {
        // Any scroll clears the cached restore feed id.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    protected void handleReload() {
        // This will refresh the entire content list
        initializeSummaryListAdapter();
    }

    @Override
    public void onDetach() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }

        ApiUtils.finishApiRequest(summaryRequest);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page, so returning to the screen replaces whatever the
        // list held.
        initialize();
    }

    private void initialize() {
        initializeSummaryListAdapter();
    }

    private void initializeSummaryListAdapter() {
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);

        // A null cursor asks for the first page, and the page size is sent as a string.
        summaryRequest = mContentService.getUserSubmissionSummaryList(StateManager.getSessionId(getActivity()), StateManager.getCurrentProgramId(getActivity()), shortListType.toString().toLowerCase(), null, String.valueOf(pageSize), new Response.Listener<FeedResponse>() {
            @Override
            public void onResponse(final FeedResponse response) {
                // A null response or an empty item list shows the empty state. Only a non-empty
                // list replaces the adapter contents.
                if (response != null && response.getFeedItems().size() > 0) {
                    mViewBinder.swipeContainer.setRefreshing(false);
                    mFeedAdapter.swapFeedItems(response.getFeedItems());
                    mViewBinder.contentListMultistate.setViewState(STATE_CONTENT);
                } else {
                    displayEmptyView();
                }
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                mViewBinder.swipeContainer.setRefreshing(false);
                EventBus.getDefault().post(new NoNetworkEvent());
            }

            @Override
            protected void handleTimeOut(ApiErrorResponse errorResponse) {
                SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        // Retry repeats the full first-page load, not a page append.
                        initializeSummaryListAdapter();
                    }
                });
                mViewBinder.swipeContainer.setRefreshing(false);
                // Timeout and server error both switch to the error state. The no-network case
                // only stops the refresh spinner and posts an event.
                mViewBinder.contentListMultistate.setViewState(STATE_ERROR);
            }

            @Override
            protected void handleServerError(ApiErrorResponse error) {
                super.handleServerError(error);
                mViewBinder.swipeContainer.setRefreshing(false);
                mViewBinder.contentListMultistate.setViewState(STATE_ERROR);
            }
        });

    }

    public void displayEmptyView() {
        // The strings come from the application instance rather than the fragment's context.
        displayEmptyStateView(R.drawable.empty_state_recent_activity, WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }

    @Override
    protected void restoreDataFromBundle(Bundle savedInstanceData) {
        // Expects a non-null bundle. A bundle without the key leaves shortListType null, which
        // makes the later requests fail on toString.
        shortListType = (ApplicationConstants.ShortListType) savedInstanceData.getSerializable("shorts_list_type");
    }
}

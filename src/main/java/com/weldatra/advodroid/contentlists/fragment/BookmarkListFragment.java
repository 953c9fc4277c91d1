/*
 * Shows the user's bookmarks as a paged card list, using the base content-list fragment's view
 * binder, filter type and loading flag. onCreateView builds the click handlers, the adapter and a
 * card-update handler chosen by filter type. Each onResume calls initializeBookmarksListAdapter,
 * which fetches the first page and replaces the adapter's items or shows the empty state.
 * handleLoadMoreItems appends later pages, using the last card's id as the cursor. Both loads
 * share the same error paths: post NoNetworkEvent, offer a timeout snackbar with retry, or show
 * the error state. EventBus registration and the tracker live with the view, and onDetach finishes
 * the last request.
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
import com.weldatra.advodroid.contentlists.eventhandling.BookmarkAllArticleCardUpdates;
import com.weldatra.advodroid.contentlists.eventhandling.BookmarkUnreadArticleCardUpdates;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookmarkListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {
    /**
     * Filled by the injection in onCreate; both fields are null before it runs.
     */
    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;

    private BaseArticleCardClickHandler mCardClickHandler;
    private SCActionClickHandler mActionClickHandler;
    private BaseArticleCardUpdates mCardUpdates;

    /**
     * Created in onCreateView; the load callbacks and the connectivity handler assume it exists.
     */
    private ActivityFeedAdapter mFeedAdapter;

    private VisibilityTracker mVisibilityTracker;
    /**
     * Holds whichever bookmarks request was started last, first page or next page; onDetach passes
     * it to ApiUtils.finishApiRequest.
     */
    private ApiRequest<FeedResponse> bookmarkRequest;

    @Override
    public void addView(View view, int position, String itemId, FeedTrackEvent event, Feed item) {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, position, itemId, event, item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView and onResume, so the services are ready when the
        // first load starts.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root and mViewBinder, which every step below relies on, so
        // this call must come first.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Initialize other objects

        mActionClickHandler = new SCActionClickHandler(StateManager.getHomeChannelId(getActivity()), "bookmarks", mProfileId, false, mCompositeDisposable) ;
        // Both handlers share the home channel id, the "bookmarks" source name, the profile id and
        // the base class's mCompositeDisposable.
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(),StateManager.getHomeChannelId(getActivity()),  "bookmarks", mProfileId, mCompositeDisposable );
        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, "bookmarks",  StateManager.getHomeChannelId(getActivity()), mCardClickHandler, mViewBinder.contentList,mActionClickHandler);
        // The UNREAD filter gets the unread update handler, which also receives this fragment.
        // Every other filter, ALL included, gets the all-bookmarks handler.
        if (mFilterType.equals(ApplicationConstants.ContentListFilterType.UNREAD)) {
            mCardUpdates = new BookmarkUnreadArticleCardUpdates(mFeedAdapter, mViewBinder.contentList, this, mPosition);
        } else {
            mCardUpdates = new BookmarkAllArticleCardUpdates(mFeedAdapter, mViewBinder.contentList, mPosition);
        }

        mViewBinder.contentList.setAdapter(mFeedAdapter);
        // Registered with each view and unregistered in onDestroyView, so a view made again
        // registers once.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // The card-update handler and the EventBus registration were made with this view.
        mCardUpdates.unRegisterUpdates();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        // Page size comes from a resource and serves both as the request count and as the
        // threshold below.
        final int pageSize = getResources().getInteger(R.integer.feed_per_page_size);

        // More is requested only when the adapter holds at least one full page. With a page size
        // of 20 and 12 items, no request is made, because the first page was already short.
        if( mFeedAdapter.getItemCount() >= pageSize) {
            mIsLoading = true;

            // Get the last card id to load more feed items after this object.
            final int lastPosition = mFeedAdapter.getItemCount() - 1;
            // Read before addLoadingFooter changes the item count, so this position still points
            // at the last loaded item.
            String lastSeenId = mFeedAdapter.getItem(lastPosition).getCardId();

            mFeedAdapter.addLoadingFooter();
            // The width sent is the default phone width dimension in pixels, passed as a string,
            // not the list's measured width.
            int defaultParentViewWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);

            // Unlike the first-page load, this call passes lastSeenId as the cursor, so the server
            // returns items after that card.
            bookmarkRequest = mContentService.getBookmarks(
                    StateManager.getSessionId(getActivity()),
                    StateManager.getProfileId(getActivity()),
                    StateManager.getCurrentProgramId(getActivity()),
                    lastSeenId,
                    String.valueOf(pageSize),
                    Integer.toString(defaultParentViewWidth),
                    mFilterType,
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {
                            // Every callback clears mIsLoading and removes the footer; otherwise
                            // scrolling could not start the next page.
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            // Appends to the existing items, while the first-page load uses
                            // swapFeedItems to replace them.
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(STATE_CONTENT);
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse response) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse response) {
                            // The retry calls handleLoadMoreItems again, which re-checks the item
                            // count and reads the last card id afresh.
                            SnackBarUtils.showTimeoutSnackBar(BookmarkListFragment.this.getActivity(), new Runnable() {
                                @Override
                                public void run() {
                                    handleLoadMoreItems();
                                }
                            });
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse response) {
                            // The base listener's server-error handling runs first; only the
                            // loading flag and footer are reset here.
                            super.handleServerError(response);
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }
                    });

        }

    }

    @Override
    protected void handleIsScrolling() {
        // Any scroll drops the feed id the cache manager would otherwise restore to.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    protected void handleReload() {
        // A reload refetches the first page and replaces the current items.
        initializeBookmarksListAdapter();
    }

    @Override
    public void onDetach() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // Finishes the pending request, if any, before the fragment leaves its activity.
        ApiUtils.finishApiRequest(bookmarkRequest);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, the first included, requests the first page again.
        initialize();
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        // Reloads only on reconnection while the list is empty; a list that already has items is
        // left as it is.
        if(event.isReconnected() && mFeedAdapter.getItemCount() == 0) {
            initializeBookmarksListAdapter();
        }
    }

    private void initialize() {
        initializeBookmarksListAdapter();
    }

    private void initializeBookmarksListAdapter() {
        final int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        int defaultParentViewWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);

        // A null cursor asks for the first page.
        bookmarkRequest = mContentService.getBookmarks(
                StateManager.getSessionId(getActivity()),
                StateManager.getProfileId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()),
                null,
                String.valueOf(pageSize),
                Integer.toString(defaultParentViewWidth),
                mFilterType,
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        // A null response or an empty item list both show the empty state.
                        if( (response != null) && (response.getFeedItems().size() > 0 )) {
                            // Every outcome stops the swipe-refresh indicator.
                            mViewBinder.swipeContainer.setRefreshing(false);
                            mFeedAdapter.swapFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(STATE_CONTENT);
                        } else {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            displayEmptyView();

                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse response) {
                        mViewBinder.swipeContainer.setRefreshing(false);
                        // With no network, the view state is left unchanged; only NoNetworkEvent
                        // is posted.
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }
                    @Override
                    protected void handleTimeOut(ApiErrorResponse response) {
                        SnackBarUtils.showTimeoutSnackBar(BookmarkListFragment.this.getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                // The retry reruns the whole first-page load.
                                initializeBookmarksListAdapter();
                            }
                        });
                        mViewBinder.swipeContainer.setRefreshing(false);
                        // Timeouts and server errors both switch the list to the error state,
                        // replacing any content shown.
                        mViewBinder.contentListMultistate.setViewState(STATE_ERROR);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse response) {
                        super.handleServerError(response);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(STATE_ERROR);
                    }
                });
    }

    public void displayEmptyView() {
        // ALL uses the general empty-content texts; any other filter, such as UNREAD, uses the
        // bookmark-specific texts. The image is the same in both cases.
        if (mFilterType.equals(ApplicationConstants.ContentListFilterType.ALL)) {
            displayEmptyStateView(R.drawable.empty_state_bookmark,
                    WeldaTraApplication.getInstance().getString(R.string.empty_contentview_primary),
                    WeldaTraApplication.getInstance().getString(R.string.empty_contentview_secondary));
        } else {
            displayEmptyStateView(R.drawable.empty_state_bookmark,
                    WeldaTraApplication.getInstance().getString(R.string.no_bookmarks_full_list),
                    WeldaTraApplication.getInstance().getString(R.string.no_bookmarks_secondary_full_list));
        }
    }
}

package com.weldatra.advodroid.activityfeed.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.FeedFragmentViewModel;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.EventQueue;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * A feed of cards (feed_fragment) with pull to refresh, an error state and an empty view. The
 * channel comes in the "channel_id" argument, the home channel by default.
 */
public class FeedFragment extends BaseFragment implements VisibilityTracker.OnImpressionListener {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;
    @Inject
    FeedActivityService mFeedActivityService;

    protected FeedFragmentViewModel mViewBinder;
    protected ActivityFeedAdapter mFeedAdapter;
    protected SCActionClickHandler mActionClickHandler;
    protected BaseArticleCardClickHandler mCardClickHandler;
    protected RecyclerView.ItemDecoration mDividerDecorator;
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private VisibilityTracker mVisibilityTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @Inject fields stay null until this line runs; onCreateView relies on it having run
        // first.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.feed_fragment, container, false);
        String profileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        mVisibilityTracker = new VisibilityTracker(getActivity());
        // Both click handlers share mCompositeDisposable, so their subscriptions live until
        // onDestroy, not only as long as the view.
        SCActionClickHandler actionClickHandler = new SCActionClickHandler(getChannelId(), getCardLocation(),
                profileId, false, mCompositeDisposable);
        BaseArticleCardClickHandler cardClickHandler = new BaseArticleCardClickHandler(getActivity(), getChannelId(),
                getCardLocation(), profileId, mCompositeDisposable);
        mFeedAdapter = new ActivityFeedAdapter(this, getCardLocation(), getChannelId(), cardClickHandler,
                mViewBinder.feed, actionClickHandler);
        // Kept in fields so subclasses can build their own adapters with the same handlers after
        // super.onCreateView.
        mActionClickHandler = actionClickHandler;
        mCardClickHandler = cardClickHandler;
        mViewBinder.feed.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDividerDecorator = new DividerItemDecoration(mViewBinder.feed.getContext(), DividerItemDecoration.VERTICAL);
        mViewBinder.feed.addItemDecoration(mDividerDecorator);
        mViewBinder.feed.setAdapter(mFeedAdapter);
        mViewBinder.swipeContainer.setOnRefreshListener(this::onRefresh);
        return mViewBinder.getRoot();
    }

    /**
     * Pull to refresh: the cards shown stay until new ones are given.
     */
    protected void onRefresh() {
        onLoadFinished();
    }

    /**
     * Ends the refresh and shows the list, or the empty view when it has no cards.
     */
    protected void onLoadFinished() {
        // Does nothing before onCreateView has inflated the binding.
        if (mViewBinder == null) {
            return;
        }
        mViewBinder.swipeContainer.setRefreshing(false);
        mViewBinder.multiState.setViewState(SCMultiStateView.STATE_CONTENT);
        // The empty view also shows when no adapter is set. It goes by whichever adapter the list
        // holds at the time.
        mViewBinder.feedEmptyView.setVisibility(mViewBinder.feed.getAdapter() == null
                || mViewBinder.feed.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The card location reported for this feed.
     */
    protected String getCardLocation() {
        return "feed";
    }

    public String getChannelId() {
        // A missing bundle or a null "channel_id" falls back to the home channel. The value is
        // read again on every call, not cached.
        if (getArguments() != null && getArguments().getString("channel_id") != null) {
            return getArguments().getString("channel_id");
        }
        return StateManager.getHomeChannelId(WeldaTraApplication.getInstance());
    }

    @Override
    public void addView(View view, int position, String itemId, FeedTrackEvent event, Feed item) {
        // Views bound before onCreateView has created the tracker are not tracked.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, position, itemId, event, item);
        }
    }

    @Override
    public void onDestroyView() {
        // Tracking stops before the base class tears the view down, so no impression is reported
        // for a destroyed view.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear() disposes the handlers' work but leaves the container usable, so a later view can
        // add to it again.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}

package com.weldatra.advodroid.channeldetails.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter;
import com.weldatra.advodroid.activityfeed.paginFeeds.FeedsLoadingManager;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModel;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The feed of one channel under the channel's header (channels_feeds_fragment). The channel and
 * profile come in the arguments "channel_id" and "profile_id".
 */
public class ChannelFeedFragment extends BaseFragment {

    private ChannelsFeedsFragmentViewModel mViewBinder;
    private final ObservableBoolean mFeedsRefreshing = new ObservableBoolean(false);
    private final ObservableBoolean mLoadingNewFeeds = new ObservableBoolean(false);
    private String mChannelId;
    private String mProfileId;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private FeedsLoadingManager mLoadingManager;
    private VisibilityTracker mVisibilityTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null and are handed on as null to the handlers and the
        // loader.
        if (getArguments() != null) {
            mChannelId = getArguments().getString("channel_id");
            mProfileId = getArguments().getString("profile_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.channels_feeds_fragment, container, false);
        mViewBinder.setFeedsRefreshing(mFeedsRefreshing);
        mViewBinder.setLoadingNewFeeds(mLoadingNewFeeds);
        mViewBinder.include.feed.setLayoutManager(new LinearLayoutManager(getActivity()));
        mVisibilityTracker = new VisibilityTracker(getActivity());
        // The ids have to be read in onCreate first, because these handlers and the adapter take
        // them when the view is built.
        SCActionClickHandler actionClickHandler = new SCActionClickHandler(mChannelId, "channel", mProfileId, true,
                mCompositeDisposable);
        ActivityFeedPagingPagingAdapter adapter = new ActivityFeedPagingPagingAdapter(
                (view, position, itemId, event, item) -> mVisibilityTracker.addView(view, position, itemId, event, item),
                "channel", mChannelId,
                new BaseArticleCardClickHandler(getActivity(), mChannelId, "channel", mProfileId, mCompositeDisposable),
                actionClickHandler);
        mViewBinder.include.feed.setAdapter(adapter);
        FeedModelConverter converter = new FeedModelConverter("channel", mProfileId, mChannelId);
        converter.setFragmentManager(getFragmentManager());
        mLoadingManager = new FeedsLoadingManager(null, mChannelId);
        // On a load error both spinners are cleared, whichever of them was showing.
        mLoadingManager.start(mViewBinder.include.feed, adapter, converter, error -> {
            mFeedsRefreshing.set(false);
            mLoadingNewFeeds.set(false);
        });
        mViewBinder.swipeContainer.setOnRefreshListener(() -> {
            // A pull-to-refresh reloads from the first page; the error callback above clears the
            // spinner on failure.
            mFeedsRefreshing.set(true);
            mLoadingManager.fetchFirstPage();
        });
        return mViewBinder.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Loading and tracking belong to this view and are rebuilt in onCreateView, so both stop
        // with it.
        mLoadingManager.stop();
        mVisibilityTracker.stopTracking();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The click handlers share these disposables and outlive the view; clear() disposes them
        // but leaves the container usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getProfileId() {
        return mProfileId;
    }
}

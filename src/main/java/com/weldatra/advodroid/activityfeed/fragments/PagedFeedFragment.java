package com.weldatra.advodroid.activityfeed.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter;
import com.weldatra.advodroid.activityfeed.paginFeeds.FeedsLoadingManager;

import com.weldatra.advodroid.events.CacheUpdatedEvent;

import java.util.NoSuchElementException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A feed tab's page: the stored cards of the feed ("feed_id" argument, a feed filter) or, without
 * one, of the channel, fetched page by page from the server as the list scrolls.
 */
public class PagedFeedFragment extends FeedFragment {

    protected ActivityFeedPagingPagingAdapter mPagingAdapter;
    protected FeedsLoadingManager mLoadingManager;

    public static PagedFeedFragment newInstance(String feedId) {
        PagedFeedFragment fragment = new PagedFeedFragment();
        Bundle arguments = new Bundle();
        arguments.putString("feed_id", feedId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base builds the binding, click handlers and plain adapter first; mCardClickHandler
        // and mActionClickHandler are read below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPagingAdapter = new ActivityFeedPagingPagingAdapter(this, getCardLocation(), getChannelId(), mCardClickHandler,
                mActionClickHandler);
        // Replaces the base adapter, so onLoadFinished's empty check counts the paging adapter's
        // cards.
        mViewBinder.feed.setAdapter(mPagingAdapter);
        // A null "feed_id" makes the manager load the channel's cards instead of a feed's.
        mLoadingManager = new FeedsLoadingManager(getArguments() != null ? getArguments().getString("feed_id") : null,
                getChannelId());
        FeedModelConverter converter = new FeedModelConverter(getCardLocation(), mActionClickHandler.getProfileId(), getChannelId());
        converter.setFragmentManager(getFragmentManager());
        // Paired with the unregister in onDestroyView. EventBus throws if the same object
        // registers twice, so each view must unregister.
        EventBus.getDefault().register(this);
        mLoadingManager.start(mViewBinder.feed, mPagingAdapter, converter,
                error -> {
                    onLoadFinished();
                    // Overrides the item-count check in onLoadFinished. The empty view shows only
                    // for NoSuchElementException and is hidden after a success (null).
                    mViewBinder.feedEmptyView.setVisibility(error instanceof NoSuchElementException ? View.VISIBLE : View.GONE);
                });
        return view;
    }

    @Override
    protected void onRefresh() {
        // The spinner stops when the fetch's callback reaches onLoadFinished, not here.
        mLoadingManager.fetchFirstPage();
    }

    /**
     * The channels changed (e.g. one was followed): the cards show their follow state again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheUpdated(CacheUpdatedEvent event) {
        // Invalidates the stored data source, so every stored card is read and diffed again.
        mLoadingManager.reload();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before stop so no cache event can reload a stopped manager.
        EventBus.getDefault().unregister(this);
        mLoadingManager.stop();
        super.onDestroyView();
    }
}

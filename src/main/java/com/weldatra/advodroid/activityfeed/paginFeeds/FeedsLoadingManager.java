package com.weldatra.advodroid.activityfeed.paginFeeds;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Loads the pages of a paged feed (a feed or a channel) into the stored feed, from which the
 * paging adapter reads.
 */
public class FeedsLoadingManager {

    @Inject
    FeedRepository mFeedRepository;

    private final String mFeedId;
    private final String mChannelId;

    public FeedsLoadingManager(String feedId, String channelId) {
        mFeedId = feedId;
        mChannelId = channelId;
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    /**
     * Loads the first page again.
     */
    public Completable refresh() {
        return mFeedRepository.fetchFeed(mFeedId, mChannelId);
    }

    /**
     * Loads the page after the cursor.
     */
    public Completable loadNext(String nextCursor) {
        return mFeedRepository.fetchNext(mFeedId, mChannelId, nextCursor);
    }
}

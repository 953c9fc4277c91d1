package com.weldatra.advodroid.datarepository.feeds;

import android.arch.paging.DataSource;

import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

import io.reactivex.Completable;

/**
 * Feed pages: fetched from the server into the local cache, and read back as card models.
 */
public interface FeedRepository extends FeedsActionRepository {

    /**
     * Removes the cached items of a feed, or of all feeds when feedId is null.
     */
    Completable deleteCachedFeed(String feedId);

    /**
     * feedId may be null with a channel id, as the channel repository passes it to the card
     * factory.
     */
    DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String feedId, String channelId, FeedModelConverter converter);

    void deleteFeed(String feedId);

    Completable fetchFeed(String feedId, String channelId);

    /**
     * nextCursor selects the following page; the remote call treats a null cursor as the first
     * page.
     */
    Completable fetchNext(String feedId, String channelId, String nextCursor);
}

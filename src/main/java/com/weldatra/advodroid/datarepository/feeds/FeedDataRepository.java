/*
 * Repository facade over FeedDataSource and CardsModelFactory. Fetch calls choose the feed-id path
 * or the channel path depending on whether the feed id is blank. Like, bookmark and share changes
 * load every cached Feed row matching a content id, change each one in memory and write the list
 * back in one update. Paged card lists come straight from the card factory. Cache deletion, feed
 * deletion and the like and bookmark changes run on the RxJava io scheduler.
 */
package com.weldatra.advodroid.datarepository.feeds;

import android.arch.paging.DataSource;

import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.util.FeedDataUtil;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class FeedDataRepository implements FeedRepository {

    private final FeedDataSource feedsDataSource;
    private final CardsModelFactory cardsModelFactory;

    @Inject
    public FeedDataRepository(FeedDataSource feedsDataSource, CardsModelFactory cardsModelFactory) {
        this.feedsDataSource = feedsDataSource;
        this.cardsModelFactory = cardsModelFactory;
    }

    /**
     * Removes cached feeds.
     * if feedid passed, remove the cached feeds of that feed
     * else remove all cached feeds
     */
    @Override
    public Completable deleteCachedFeed(String feedId) {
        // Nothing is deleted until the returned Completable is subscribed, and then the work runs
        // on an io thread; a null id clears every cached feed, as FeedDataSource.deleteCachedFeed
        // shows.
        return Completable.fromAction(() -> feedsDataSource.deleteCachedFeed(feedId)).subscribeOn(Schedulers.io());
    }

    @Override
    public DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String feedId, String channelId, FeedModelConverter converter) {
        // Delegates unchanged, passing the same feed id and channel id pair that the fetch methods
        // take.
        return cardsModelFactory.getCardsModelsFactory(feedId, channelId, converter);
    }

    @Override
    public void deleteFeed(String feedId) {
        // Unlike deleteCachedFeed, this subscribes by itself and returns nothing, so the caller
        // gets no completion signal; the delete still runs on an io thread.
        Completable.fromAction(() -> feedsDataSource.deleteFeed(feedId))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public Completable fetchFeed(String feedId, String channelId) {
        // A non-blank feed id wins and channelId is then ignored; for example, feedId " " with
        // channelId "c1" loads channel c1. No scheduler is set here, and the data source blocks on
        // the remote call, so the subscriber's thread does the network work.
        if (StringUtils.isNotBlank(feedId)) {
            return feedsDataSource.fetchFeedItems(feedId);
        } else {
            return feedsDataSource.fetchFeedForChannel(channelId);
        }
    }

    @Override
    public Completable fetchNext(String feedId, String channelId, String nextCursor) {
        // Same rule as fetchFeed; the cursor is passed through, and a blank cursor makes the data
        // source replace cached rows instead of appending to them.
        if (StringUtils.isNotBlank(feedId)) {
            return feedsDataSource.fetchNext(feedId, nextCursor);
        } else {
            return feedsDataSource.fetchNextForChannel(channelId, nextCursor);
        }
    }

    @Override
    public Completable setLikeStatus(String contentId, boolean isLiked) {
        return Completable.fromAction(() -> {
            // One content id can match several cached rows; every one of them is changed and all
            // are written back in a single updateFeeds call.
            List<Feed> feeds = feedsDataSource.getAllFeedByFeedItemId(contentId);
            for (Feed f : feeds) {
                FeedDataUtil.setLiked(f, isLiked);
            }
            feedsDataSource.updateFeeds(feeds);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setBookmarkStatus(String contentId, boolean isBookmarked) {
        return Completable.fromAction(() -> {
            List<Feed> feeds = feedsDataSource.getAllFeedByFeedItemId(contentId);
            for (Feed f : feeds) {
                // Bookmarks set the attribute directly, while likes go through
                // FeedDataUtil.setLiked.
                f.getAttributes().setIsBookmarked(isBookmarked);
            }
            feedsDataSource.updateFeeds(feeds);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setShareStatus(String contentId, String socialNetworkName) {
        return Completable.fromAction(() -> {
            List<Feed> feeds = feedsDataSource.getAllFeedByFeedItemId(contentId);
            for (Feed f : feeds) {
                // A null list becomes a one-element list, and an existing list gets the network
                // name appended without a duplicate check, so sharing twice to the same network
                // records it twice.
                if (f.getAttributes().getSharedToSocialNetworks() != null) {
                    f.getAttributes().getSharedToSocialNetworks().add(socialNetworkName);
                } else {
                    f.getAttributes().setSharedToSocialNetworks(Collections.singletonList(socialNetworkName));
                }

            }
            feedsDataSource.updateFeeds(feeds);
        });

    }
}

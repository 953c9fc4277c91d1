/*
 * Bridges the remote feed service and the local database. Fetch methods return lazy Completables
 * that, when subscribed, block on the remote call, pass the items through
 * FeedDataUtil.initializeFeeds and store them through saveFeeds. A first page (null or blank
 * cursor) replaces the cached rows for that feed or channel, while a later page is inserted
 * alongside them. Each fetch addresses feeds either by feed id or by channel id, with the other
 * passed as null. The remaining methods are synchronous wrappers over the feeds DAO.
 */
package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.util.FeedDataUtil;

import io.reactivex.Completable;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class FeedDataSource {
    private final ApplicationDataBase database;
    private final RemoteFeedDataSource remoteFeedsDataSource;

    @Inject
    public FeedDataSource(ApplicationDataBase applicationDataBase, RemoteFeedDataSource remoteFeedsDataSource) {
        database = applicationDataBase;
        this.remoteFeedsDataSource = remoteFeedsDataSource;
    }

    public Completable fetchFeedItems(String feedId) {
        // A null cursor makes this a first-page load, which replaces this feed's cached rows.
        return fetchFeed(feedId, null);
    }

    public Completable fetchNext(String feedId, String nextCursor) {
        return fetchFeed(feedId, nextCursor);
    }

    /**
     * Fetches the Feed data and saves it to cache.
     *
     * @param feedId     feed id
     * @param nextCursor null if fetching first items
     */
    public Completable fetchFeed(String feedId, String nextCursor) {
        return Completable.fromAction(() -> {
            // blockingGet waits on the subscribing thread, and an error from the remote Single is
            // rethrown here, ending the Completable with it.
            List<Feed> feedItems = remoteFeedsDataSource.fetchFeedItems(feedId, null, null, nextCursor).blockingGet();
            if (feedItems != null && !feedItems.isEmpty()) {
                // The cursor alone decides append versus replace: a null or blank cursor means
                // first page.
                boolean isAppendingItems = StringUtils.isNotBlank(nextCursor);
                List<Feed> updatedFeedsList = FeedDataUtil.initializeFeeds(feedItems, isAppendingItems, feedId, null);
                saveFeeds(updatedFeedsList, isAppendingItems, feedId, null);
            } else {
                // A null or empty page fails the Completable and leaves the cache untouched, so
                // subscribers can tell no items apart from success.
                throw new NoSuchElementException();
            }
        });
    }


    /**
     * Save list of feeds to cache.
     *
     * @param feeds           list of feeds to save
     * @param isAppendingData boolean appending data to the page
     */
    public void saveFeeds(List<Feed> feeds, boolean isAppendingData, String feedId, String channelId) {
        // Appending inserts without clearing; a first page goes through insertAndClearCache with
        // the feed id and channel id, one of which is null on every call in this class.
        if (isAppendingData) {
            database.feedsDao().insert(feeds);
        } else {
            database.feedsDao().insertAndClearCache(feeds, feedId, channelId);
        }
    }

    /**
     * Removes cached feeds.
     * if feedid passed, remove the cached feeds of that feed
     * else remove all cached feeds
     */
    public void deleteCachedFeed(String feedId) {
        // Only null selects the clear-all branch; an empty string is passed to deleteCachedFeeds
        // as an ordinary id.
        if (feedId != null) {
            database.feedsDao().deleteCachedFeeds(feedId);
        } else {
            database.feedsDao().deleteAllCachedFeeds();
        }
    }

    public List<Feed> getAllFeedByFeedItemId(String feedItemId){
        return database.feedsDao().getAllFeedByFeedItemId(feedItemId);
    }

    public void updateFeeds(List<Feed> feeds) {
        database.feedsDao().update(feeds);
    }

    public Completable fetchFeedForChannel(String channelId) {
        return Completable.fromAction(() -> {
           List<Feed> items  = remoteFeedsDataSource.fetchFeedItems(null, channelId, null, null).blockingGet();
           if(items!=null && !items.isEmpty()) {
                // A channel's first page always replaces the cache, then the channel's new-content
                // flag is cleared; if the channel row is missing, the feeds are still saved.
                saveFeeds(FeedDataUtil.initializeFeeds(items, false, null, channelId), false, null, channelId);
                ContentChannel channel = database.contentChannelDao().getContentChannel(channelId);
               if(channel!=null){
                   channel.setNewContent(false);
                   database.contentChannelDao().update(channel);
               }
           }else{
               throw new NoSuchElementException();
           }
        });
    }

    public Completable fetchNextForChannel(String channelId, String nextCursor) {
        return Completable.fromAction(() -> {

            List<Feed> feedList  = remoteFeedsDataSource.fetchFeedItems(null, channelId, null, nextCursor).blockingGet();
            // Unlike the other fetches, an empty page is still passed to saveFeeds and a null one
            // is skipped, so neither ends in an error. A blank cursor replaces the channel cache
            // as fetchFeedForChannel does, but leaves the new-content flag alone.
            if(feedList!=null){
                boolean addingFeedData = StringUtils.isNotBlank(nextCursor);
                saveFeeds(FeedDataUtil.initializeFeeds(feedList, addingFeedData, null, channelId), addingFeedData, null, channelId);
            }
        });

    }

    public void deleteFeed(String contentId) {
        // Synchronous; FeedDataRepository.deleteFeed is what moves this onto an io thread.
        database.feedsDao().deleteFeedById(contentId);
    }
}

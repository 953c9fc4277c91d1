package com.weldatra.advodroid.dataprovider.dao;

import android.arch.paging.DataSource;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * Cached feed pages. Each row is one feed item of one feed (feed_id) or of one channel
 * (channel_id), kept in the order it was stored; the item itself is kept as JSON. A missing
 * feed or channel id is stored as ''.
 */
@Dao
public abstract class FeedsDao {

    /**
     * REPLACE settles a clash on the unique key by dropping the old row first, so a refetched item
     * overwrites its cached copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Feed> feeds);

    @Update
    public abstract void update(List<Feed> feeds);

    @Query("SELECT * FROM feeds WHERE feed_item_id = :feedItemId")
    public abstract List<Feed> getAllFeedByFeedItemId(String feedItemId);

    /**
     * Pages come in the order rows were stored; row_id decides the order, not any field of the
     * item.
     */
    @Query("SELECT * FROM feeds WHERE feed_id = :feedId ORDER BY row_id")
    public abstract DataSource.Factory<Integer, Feed> getFeedsForFeed(String feedId);

    @Query("SELECT * FROM feeds WHERE channel_id = :channelId ORDER BY row_id")
    public abstract DataSource.Factory<Integer, Feed> getFeedsForChannel(String channelId);

    @Query("DELETE FROM feeds WHERE feed_id = :feedId")
    public abstract void deleteCachedFeeds(String feedId);

    @Query("DELETE FROM feeds WHERE channel_id = :channelId")
    public abstract void deleteCachedChannelFeeds(String channelId);

    @Query("DELETE FROM feeds")
    public abstract void deleteAllCachedFeeds();

    @Query("DELETE FROM feeds WHERE id = :id")
    public abstract void deleteFeedById(String id);

    /**
     * Replaces the cached page of a feed (or, without a feed id, of a channel) with the given
     * items, in one transaction.
     */
    @Transaction
    public void insertAndClearCache(List<Feed> feeds, String feedId, String channelId) {
        // feedId wins when both ids are set. With neither id, nothing is cleared and the items are
        // only added.
        if (feedId != null) {
            deleteCachedFeeds(feedId);
        } else if (channelId != null) {
            deleteCachedChannelFeeds(channelId);
        }
        // Insert runs after the delete, so the new rows are never removed by the same call.
        insert(feeds);
    }
}

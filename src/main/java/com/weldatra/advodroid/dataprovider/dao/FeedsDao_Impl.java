package com.weldatra.advodroid.dataprovider.dao;

import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedsDao as Room generates it. The key columns hold '' for a missing id, so they can take part
 * in the unique (id, feed_id, channel_id) index.
 */
public class FeedsDao_Impl extends FeedsDao {
  /**
   * Gson is thread-safe, so one shared instance serves every statement.
   */
  private static final Gson GSON = new Gson();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFeed;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFeed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedChannelFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCachedFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  public FeedsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feeds`(`id`,`feed_item_id`,`feed_id`,`channel_id`,`json`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Key columns go through key() instead of NULL. SQLite treats NULLs in a unique index as
        // distinct, so without this two rows lacking the same id would never clash and REPLACE
        // would not overwrite.
        stmt.bindString(1, key(value.getId()));
        if (value.getFeedItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedItemId());
        }
        stmt.bindString(3, key(value.getCacheFeedId()));
        stmt.bindString(4, key(value.getCacheChannelId()));
        // The whole item is stored as JSON; only the columns above can be queried.
        stmt.bindString(5, GSON.toJson(value));
      }
    };
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the same three keys, mapped through key() as on insert. An item with
        // no matching row is left as it is.
        return "UPDATE OR ABORT `feeds` SET `feed_item_id` = ?,`json` = ? WHERE `id` = ? AND `feed_id` = ? AND `channel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getFeedItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedItemId());
        }
        stmt.bindString(2, GSON.toJson(value));
        stmt.bindString(3, key(value.getId()));
        stmt.bindString(4, key(value.getCacheFeedId()));
        stmt.bindString(5, key(value.getCacheChannelId()));
      }
    };
    this.__preparedStmtOfDeleteCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feeds WHERE feed_id = ?";
      }
    };
    this.__preparedStmtOfDeleteCachedChannelFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feeds WHERE channel_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feeds";
      }
    };
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feeds WHERE id = ?";
      }
    };
  }

  /**
   * Maps null to '' so that writes and lookups agree on the key. For example, a null feedId both
   * stores and finds feed_id ''.
   */
  private static String key(String value) {
    return value == null ? "" : value;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insert(List<Feed> feeds) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void update(List<Feed> feeds) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handleMultiple(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndClearCache(List<Feed> feeds, String feedId, String channelId) {
    __db.beginTransaction();
    try {
      super.insertAndClearCache(feeds, feedId, channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCachedFeeds(String feedId) {
    runDelete(__preparedStmtOfDeleteCachedFeeds, key(feedId));
  }

  @Override
  public void deleteCachedChannelFeeds(String channelId) {
    runDelete(__preparedStmtOfDeleteCachedChannelFeeds, key(channelId));
  }

  @Override
  public void deleteAllCachedFeeds() {
    // A null arg means the statement has no parameter to bind.
    runDelete(__preparedStmtOfDeleteAllCachedFeeds, null);
  }

  @Override
  public void deleteFeedById(String id) {
    runDelete(__preparedStmtOfDeleteFeedById, key(id));
  }

  /**
   * Runs a shared delete statement with its one string argument (none when arg is null).
   */
  private void runDelete(SharedSQLiteStatement statement, String arg) {
    // The statement is acquired before the transaction and released after it ends, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      if (arg != null) {
        _stmt.bindString(1, arg);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<Feed> getAllFeedByFeedItemId(String feedItemId) {
    final String _sql = "SELECT * FROM feeds WHERE feed_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and = NULL matches no row, so the list comes back empty.
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedItemId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return readFeeds(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForFeed(String feedId) {
    return pagedQuery("SELECT * FROM feeds WHERE feed_id = ? ORDER BY row_id", key(feedId));
  }

  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForChannel(String channelId) {
    // A null channel id is looked up as '', so it matches rows stored with no channel id.
    return pagedQuery("SELECT * FROM feeds WHERE channel_id = ? ORDER BY row_id", key(channelId));
  }

  private DataSource.Factory<Integer, Feed> pagedQuery(String sql, String arg) {
    // One bound query is shared by every source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // Loads run without a transaction. Any write to feeds invalidates the source so the pager
        // builds a new one.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, "feeds") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            return readFeeds(cursor);
          }
        };
      }
    };
  }

  private static List<Feed> readFeeds(Cursor cursor) {
    final int _cursorIndexOfJson = cursor.getColumnIndexOrThrow("json");
    final List<Feed> _res = new ArrayList<Feed>(cursor.getCount());
    while (cursor.moveToNext()) {
      // Rows whose JSON parses to null are skipped, so the list can be shorter than the cursor.
      final Feed _item = GSON.fromJson(cursor.getString(_cursorIndexOfJson), Feed.class);
      if (_item != null) {
        _res.add(_item);
      }
    }
    return _res;
  }
}

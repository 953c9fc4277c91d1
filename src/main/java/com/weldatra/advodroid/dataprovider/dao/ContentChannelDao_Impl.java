package com.weldatra.advodroid.dataprovider.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * ContentChannelDao as Room generates it.
 */
public class ContentChannelDao_Impl extends ContentChannelDao {
  /**
   * The whole channel is stored and read back as JSON; the name column serves only for ordering.
   */
  private static final Gson GSON = new Gson();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContentChannel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContentChannel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContentChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentChannel = new EntityInsertionAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_channel`(`id`,`name`,`json`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        // id is NOT NULL, so a null id is stored as the empty string, and all such channels share
        // one row.
        stmt.bindString(1, value.getId() == null ? "" : value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindString(3, GSON.toJson(value));
      }
    };
    this.__updateAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        // id is set to the same value it is matched on, so the key never changes.
        return "UPDATE OR ABORT `content_channel` SET `id` = ?,`name` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        String id = value.getId() == null ? "" : value.getId();
        stmt.bindString(1, id);
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindString(3, GSON.toJson(value));
        stmt.bindString(4, id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM content_channel";
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insert(ContentChannel channel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insert(List<ContentChannel> channels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentChannel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void update(ContentChannel channel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfContentChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<ContentChannel> channels) {
    __db.beginTransaction();
    try {
      // The outer transaction makes the nested delete and insert transactions a single unit.
      super.replaceAll(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released in finally whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ContentChannel getContentChannel(String channelId) {
    final RoomSQLiteQuery _statement = channelQuery(channelId);
    final Cursor _cursor = __db.query(_statement);
    try {
      List<ContentChannel> _rows = readChannels(_cursor);
      // Null when no row matches.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ContentChannel> getContentChannelLiveData(String channelId) {
    final RoomSQLiteQuery _statement = channelQuery(channelId);
    return new ComputableLiveData<ContentChannel>() {
      // Created on first compute and registered weakly. This object holds it, so invalidation
      // lasts as long as the LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected ContentChannel compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("content_channel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to content_channel re-runs the query.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          List<ContentChannel> _rows = readChannels(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused by every compute and released only when this object is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ContentChannel>> getAllContentChannels() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_channel ORDER BY name COLLATE NOCASE", 0);
    return new ComputableLiveData<List<ContentChannel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ContentChannel> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("content_channel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          return readChannels(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  private static RoomSQLiteQuery channelQuery(String channelId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_channel WHERE id = ?", 1);
    // NULL in id = ? matches no row, so a null channelId yields no channel.
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    return _statement;
  }

  private static List<ContentChannel> readChannels(Cursor cursor) {
    // Only json is read; id and name come from the JSON. Throws if the column is absent.
    final int _cursorIndexOfJson = cursor.getColumnIndexOrThrow("json");
    final List<ContentChannel> _res = new ArrayList<ContentChannel>(cursor.getCount());
    while (cursor.moveToNext()) {
      final ContentChannel _item = GSON.fromJson(cursor.getString(_cursorIndexOfJson), ContentChannel.class);
      // Rows whose JSON parses to null, such as a NULL json column, are skipped.
      if (_item != null) {
        _res.add(_item);
      }
    }
    return _res;
  }
}

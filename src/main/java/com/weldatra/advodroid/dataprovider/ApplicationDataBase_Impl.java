package com.weldatra.advodroid.dataprovider;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.JobsDao;
import com.weldatra.advodroid.dataprovider.dao.JobsDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * ApplicationDataBase as Room generates it (schema version 2): Room.databaseBuilder finds this
 * class by name.
 */
public class ApplicationDataBase_Impl extends ApplicationDataBase {
  /**
   * Written into room_master_table on create and passed to RoomOpenHelper as both the identity and
   * the legacy hash. Room compares the stored value with this one on open and fails on a mismatch.
   */
  private static final String IDENTITY_HASH = "8c2f6d1e9a4b7c3d5e0f1a2b3c4d5e6f";

  /**
   * Created lazily on first access; volatile so the unlocked check in the getter sees a fully
   * constructed DAO.
   */
  private volatile FeedsDao _feedsDao;

  private volatile ContentChannelDao _contentChannelDao;

  private volatile JobsDao _jobsDao;

  private volatile ProfileDao _profileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version Room checks and migrates against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // feeds uses a surrogate row_id. The unique index makes (id, feed_id, channel_id) the real
        // identity, so the same item can appear once per feed and channel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feeds` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `feed_item_id` TEXT, `feed_id` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `json` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_feeds_id_feed_id_channel_id` ON `feeds` (`id`, `feed_id`, `channel_id`)");
        _db.execSQL("CREATE  INDEX `index_feeds_feed_item_id` ON `feeds` (`feed_item_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_channel` (`id` TEXT NOT NULL, `name` TEXT, `json` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`job_tag` TEXT NOT NULL, `title` TEXT, `preview_uri` TEXT, `progress` INTEGER NOT NULL, `submission_state` TEXT, `error` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `submission_json` TEXT, PRIMARY KEY(`job_tag`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table: the single row with id 42 holds the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + IDENTITY_HASH + "\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place here.
        _db.execSQL("DROP TABLE IF EXISTS `feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `content_channel`");
        _db.execSQL("DROP TABLE IF EXISTS `jobs`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Callbacks run in the order they were added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first, so the invalidation tracker and the callbacks see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // After a migration, each table is read back and compared with the schema below. The last
        // Column argument is the column's position in the primary key, 0 for none.
        final HashMap<String, TableInfo.Column> _columnsFeeds = new HashMap<String, TableInfo.Column>(6);
        _columnsFeeds.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1));
        _columnsFeeds.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsFeeds.put("feed_item_id", new TableInfo.Column("feed_item_id", "TEXT", false, 0));
        _columnsFeeds.put("feed_id", new TableInfo.Column("feed_id", "TEXT", true, 0));
        _columnsFeeds.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0));
        _columnsFeeds.put("json", new TableInfo.Column("json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeeds = new HashSet<TableInfo.Index>(2);
        _indicesFeeds.add(new TableInfo.Index("index_feeds_id_feed_id_channel_id", true, Arrays.asList("id", "feed_id", "channel_id")));
        _indicesFeeds.add(new TableInfo.Index("index_feeds_feed_item_id", false, Arrays.asList("feed_item_id")));
        checkTable(_db, new TableInfo("feeds", _columnsFeeds, _foreignKeysFeeds, _indicesFeeds));

        final HashMap<String, TableInfo.Column> _columnsContentChannel = new HashMap<String, TableInfo.Column>(3);
        _columnsContentChannel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsContentChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsContentChannel.put("json", new TableInfo.Column("json", "TEXT", false, 0));
        checkTable(_db, new TableInfo("content_channel", _columnsContentChannel, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));

        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(8);
        _columnsJobs.put("job_tag", new TableInfo.Column("job_tag", "TEXT", true, 1));
        _columnsJobs.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsJobs.put("preview_uri", new TableInfo.Column("preview_uri", "TEXT", false, 0));
        _columnsJobs.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsJobs.put("submission_state", new TableInfo.Column("submission_state", "TEXT", false, 0));
        _columnsJobs.put("error", new TableInfo.Column("error", "INTEGER", true, 0));
        _columnsJobs.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsJobs.put("submission_json", new TableInfo.Column("submission_json", "TEXT", false, 0));
        checkTable(_db, new TableInfo("jobs", _columnsJobs, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));

        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(2);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProfile.put("json", new TableInfo.Column("json", "TEXT", false, 0));
        checkTable(_db, new TableInfo("profile", _columnsProfile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
      }

      private void checkTable(SupportSQLiteDatabase _db, TableInfo _expected) {
        final TableInfo _existing = TableInfo.read(_db, _expected.name);
        // Any difference in columns, types, nullability, keys or indices fails the open.
        if (!_expected.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle " + _expected.name + "(com.weldatra.advodroid).\n"
                  + " Expected:\n" + _expected + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these tables notify observers; a table left out here would never invalidate LiveData
    // queries on it.
    return new InvalidationTracker(this, "feeds", "content_channel", "jobs", "profile");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, so callers must be off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `feeds`");
      _db.execSQL("DELETE FROM `content_channel`");
      _db.execSQL("DELETE FROM `jobs`");
      _db.execSQL("DELETE FROM `profile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the deletes failed. The checkpoint moves the WAL into the main file. VACUUM
      // cannot run inside a transaction, so it is skipped while an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FeedsDao feedsDao() {
    // Double-checked locking gives at most one DAO per database instance and takes the lock only
    // on first use.
    if (_feedsDao != null) {
      return _feedsDao;
    } else {
      synchronized(this) {
        if(_feedsDao == null) {
          _feedsDao = new FeedsDao_Impl(this);
        }
        return _feedsDao;
      }
    }
  }

  @Override
  public ContentChannelDao contentChannelDao() {
    if (_contentChannelDao != null) {
      return _contentChannelDao;
    } else {
      synchronized(this) {
        if(_contentChannelDao == null) {
          _contentChannelDao = new ContentChannelDao_Impl(this);
        }
        return _contentChannelDao;
      }
    }
  }

  @Override
  public JobsDao jobsDao() {
    if (_jobsDao != null) {
      return _jobsDao;
    } else {
      synchronized(this) {
        if(_jobsDao == null) {
          _jobsDao = new JobsDao_Impl(this);
        }
        return _jobsDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }
}

package com.weldatra.advodroid.dataprovider.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.google.gson.Gson;
import com.weldatra.advodroid.userprofile.ProfileData;

import java.util.Set;

/**
 * ProfileDao as Room generates it.
 */
public class ProfileDao_Impl implements ProfileDao {
  private static final Gson GSON = new Gson();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProfileData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileData = new EntityInsertionAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profile`(`id`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        // A null id is stored as '', never as NULL.
        stmt.bindString(1, value.getId() == null ? "" : value.getId());
        // Only the id is a column; every other field lives in the JSON.
        stmt.bindString(2, GSON.toJson(value));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM profile";
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insert(ProfileData profileData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileData.insert(profileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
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
  public ProfileData getProfile(String userId) {
    // The statement is released after the cursor closes, whether reading succeeds or throws.
    final RoomSQLiteQuery _statement = profileQuery(userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      return readProfile(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ProfileData> getProfileInfo(String userId) {
    final RoomSQLiteQuery _statement = profileQuery(userId);
    return new ComputableLiveData<ProfileData>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected ProfileData compute() {
        // Registered once, on the first compute. A weak observer does not keep this LiveData
        // alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("profile") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to profile, for any id, re-runs the query.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          return readProfile(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this LiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  private static RoomSQLiteQuery profileQuery(String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE id = ?", 1);
    // A null id binds NULL, which matches no row, so the profile comes back null.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return _statement;
  }

  private static ProfileData readProfile(Cursor cursor) {
    // Reads only the first row; an empty cursor gives null.
    if (cursor.moveToFirst()) {
      return GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("json")), ProfileData.class);
    }
    return null;
  }
}

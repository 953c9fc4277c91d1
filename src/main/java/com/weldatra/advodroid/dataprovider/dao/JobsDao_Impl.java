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

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.datarepository.jobs.JobData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * JobsDao as Room generates it.
 */
public class JobsDao_Impl implements JobsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfJobData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJob;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JobsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobData = new EntityInsertionAdapter<JobData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `jobs`(`job_tag`,`title`,`preview_uri`,`progress`,`submission_state`,`error`,`created_at`,`submission_json`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobData value) {
        // A null tag is stored as '', never as NULL.
        stmt.bindString(1, value.getJobTag() == null ? "" : value.getJobTag());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPreviewUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreviewUri());
        }
        stmt.bindLong(4, value.getProgress());
        if (value.getSubmissionState() == null) {
          stmt.bindNull(5);
        } else {
          // The state is stored by enum constant name. Renaming a constant makes valueOf throw
          // when older rows are read.
          stmt.bindString(5, value.getSubmissionState().name());
        }
        // error is kept as 1 or 0 and read back as non-zero.
        stmt.bindLong(6, value.isError() ? 1 : 0);
        stmt.bindLong(7, value.getCreatedAt());
        if (value.getSubmissionJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubmissionJson());
        }
      }
    };
    this.__preparedStmtOfDeleteJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM jobs WHERE job_tag = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM jobs";
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insert(JobData jobData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfJobData.insert(jobData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteJob(String jobTag) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJob.acquire();
    __db.beginTransaction();
    try {
      // A null tag binds NULL, which matches no row, so nothing is deleted.
      if (jobTag == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, jobTag);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJob.release(_stmt);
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
  public JobData getJob(String jobTag) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jobs WHERE job_tag = ?", 1);
    // A null tag binds NULL, which matches no row, so the result is null.
    if (jobTag == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, jobTag);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      List<JobData> _rows = readJobs(_cursor);
      // Only the first matching row is returned; null when there is none.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<JobData>> getJobs() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jobs ORDER BY created_at DESC", 0);
    return new ComputableLiveData<List<JobData>>() {
      // Created on the first compute, so the table is only watched once the LiveData is active.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<JobData> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("jobs") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the LiveData be collected without removing it from the tracker by
          // hand.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each invalidation re-runs the full query on the same bound statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          return readJobs(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to the pool only when this LiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Column indexes are looked up once per cursor; a missing column throws.
   */
  private static List<JobData> readJobs(Cursor cursor) {
    final int _cursorIndexOfJobTag = cursor.getColumnIndexOrThrow("job_tag");
    final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
    final int _cursorIndexOfPreviewUri = cursor.getColumnIndexOrThrow("preview_uri");
    final int _cursorIndexOfProgress = cursor.getColumnIndexOrThrow("progress");
    final int _cursorIndexOfSubmissionState = cursor.getColumnIndexOrThrow("submission_state");
    final int _cursorIndexOfError = cursor.getColumnIndexOrThrow("error");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndexOrThrow("created_at");
    final int _cursorIndexOfSubmissionJson = cursor.getColumnIndexOrThrow("submission_json");
    final List<JobData> _res = new ArrayList<JobData>(cursor.getCount());
    while (cursor.moveToNext()) {
      final JobData _item = new JobData();
      _item.setJobTag(cursor.getString(_cursorIndexOfJobTag));
      _item.setTitle(cursor.getString(_cursorIndexOfTitle));
      _item.setPreviewUri(cursor.getString(_cursorIndexOfPreviewUri));
      _item.setProgress(cursor.getInt(_cursorIndexOfProgress));
      final String _state = cursor.getString(_cursorIndexOfSubmissionState);
      // null stays null. Any other text must be a constant name of VideoSubmissionState.
      _item.setSubmissionState(_state == null ? null : ApplicationConstants.VideoSubmissionState.valueOf(_state));
      _item.setError(cursor.getInt(_cursorIndexOfError) != 0);
      _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
      _item.setSubmissionJson(cursor.getString(_cursorIndexOfSubmissionJson));
      _res.add(_item);
    }
    return _res;
  }
}

/*
 * Serves a local SQLite feed table through a content provider. URIs are matched to integer codes,
 * which choose a strict, projection-mapped query on feed or a raw join against content_channel,
 * and writes run inside transactions that upsert on the id, content_channel_id and program_id
 * columns. One lazily created DatabaseHelper is shared by every call; it opens the database and
 * rebuilds the feed table whenever the schema version changes. Writes that change rows notify the
 * content resolver, and query cursors register for the query URI so their observers hear about
 * those changes.
 */
package com.weldatra.advodroid.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * ContentProvider for the feed table.
 */
public class WeldaTraProvider extends ContentProvider {

    /**
     * Must equal the authority in WeldaTraContract and the manifest, or no URI will match.
     */
    private static final String AUTHORITY = "com.weldatra.hef.android.googleplay.provider";

    /**
     * URI match codes
     */
    private static final int FEED = 1;
    private static final int FEED_WITH_NEW_CONTENT_INDICATOR = 3;
    private static final int CONTENT_CHANNELS_WITH_NEW_CONTENT = 4;

    /**
     * Built in the static initializer; paths that were never registered return NO_MATCH and fall
     * to each method's default handling.
     */
    private static final UriMatcher sUriMatcher;

    /**
     * Lists the only column names a FEED query may request; each maps to the same table column.
     */
    private static final Map<String, String> feedProjectionMap;

    private DatabaseHelper dbHelper = null;

    /**
     * Lazily creates the database helper.
     *
     * @return DatabaseHelper
     */
    private synchronized DatabaseHelper getDbHelper() {
        // Synchronized so concurrent calls cannot each build a helper; once set, the same helper
        // is reused for the life of the provider.
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(getContext());
        }
        return dbHelper;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        final DatabaseHelper client = getDbHelper();
        if (client == null) {
            return null;
        }

        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Strict mode makes the builder check requested columns against feedProjectionMap,
        // throwing IllegalArgumentException for any column not in it.
        qb.setStrict(true);

        // Stays null when a query throws IllegalArgumentException, so callers can get a null
        // cursor back.
        Cursor c = null;

        switch (sUriMatcher.match(uri)) {

            case FEED:
                qb.setTables("feed");
                qb.setProjectionMap(feedProjectionMap);

                try {
                    SQLiteDatabase database = client.getWritableDatabase();
                    // A null projection returns every mapped column.
                    c = qb.query(
                            database,
                            projection, // The columns to return from the query
                            selection, // The columns for the where clause
                            selectionArgs, // The values for the where clause, or null
                            null, // don't group the rows
                            null, // don't filter by row groups
                            sortOrder // The sort order
                    );

                    // Tells the Cursor what URI to watch, so it knows when its source data changes
                    c.setNotificationUri(getContext().getContentResolver(), uri);
                } catch (IllegalArgumentException e) {
                    // The exception is only printed, and the null cursor is returned.
                    e.printStackTrace();
                }
                return c;
            case FEED_WITH_NEW_CONTENT_INDICATOR:
                try {
                    SQLiteDatabase database = client.getReadableDatabase();
                    // The caller's projection, selection and sortOrder are ignored here;
                    // selectionArgs must hold exactly one value, the channel id bound to the
                    // single placeholder, and the inner join drops feed rows that have no matching
                    // content_channel row.
                    final String rawQuery = "select feed.*, content_channel.last_viewed_feed_item_id from feed " +
                            "inner join content_channel on feed.content_channel_id = content_channel.id " +
                            "where feed.content_channel_id = ?";
                    c = database instanceof SQLiteDatabase ?
                            SQLiteInstrumentation.rawQuery(database, rawQuery, selectionArgs) :
                            database.rawQuery(rawQuery, selectionArgs);
                    // Tells the Cursor what URI to watch, so it knows when its source data changes
                    c.setNotificationUri(getContext().getContentResolver(), uri);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                return c;
            case CONTENT_CHANNELS_WITH_NEW_CONTENT:
                try {
                    // Example: a channel with last_viewed_feed_item_id 7 whose grouped feed row
                    // has id 9 gets 'true'; one with a null last viewed id, or one with no feed
                    // rows (the left join leaves t3.id null, so the comparison is null), gets
                    // 'false'. new_content is text, not a number, and the selection arguments are
                    // not used.
                    SQLiteDatabase database = client.getReadableDatabase();
                    // Flags channels whose newest feed item differs from the last viewed one
                    final String rawQuery = "select t1.id as id, t1.name as name, " +
                            "t1.background_image_url as background_image_url, " +
                            "t1.following_status as following_status, " +
                            "t1.follower_count as follower_count, " +
                            "t1.last_viewed_feed_item_id as last_viewed_feed_item_id,  " +
                            "t1.description as description, " +
                            "CASE WHEN t1.last_viewed_feed_item_id is not null and t1.last_viewed_feed_item_id != t3.id THEN 'true' ELSE 'false' END as new_content " +
                            "from content_channel t1 " +
                            "left join (select t2.* from (SELECT feed.* FROM feed ORDER BY published_at ASC, id ASC) t2 group by t2.content_channel_id) t3 " +
                            "on t3.content_channel_id = t1.id ORDER BY t1.sort_index";
                    c = database instanceof SQLiteDatabase ?
                            SQLiteInstrumentation.rawQuery(database, rawQuery, null) :
                            database.rawQuery(rawQuery, null);
                    // Tells the Cursor what URI to watch, so it knows when its source data changes
                    c.setNotificationUri(getContext().getContentResolver(), uri);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                return c;
            default:
                // Unknown URIs throw instead of returning null.
                throw new IllegalArgumentException("Unknown Uri " + uri);
        }
    }

    @Override
    public String getType(@NonNull final Uri uri) {
        // Only FEED has a MIME type; every other code, matched or not, throws.
        switch (sUriMatcher.match(uri)) {
            case FEED:
                return "vnd.android.cursor.dir/feed";
            default:
                throw new IllegalArgumentException("Unknown Uri " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull final Uri uri, @Nullable final ContentValues contentValues) {
        final DatabaseHelper client = getDbHelper();
        if (client == null) {
            return null;
        }
        SQLiteDatabase database = client.getWritableDatabase();

        long rowId;
        switch (sUriMatcher.match(uri)) {
            case FEED:
                database.beginTransaction();

                try {
                    // contentValues must be non-null and carry the three key columns, which
                    // identify the row to replace.
                    final String[] whereArgs = new String[]{
                            contentValues.getAsString("id"),
                            contentValues.getAsString("content_channel_id"),
                            contentValues.getAsString("program_id")};
                    String whereClause = "id=? AND content_channel_id=? AND program_id=?";
                    final String tableName = "feed";
                    // update returns the number of rows it matched, so zero means no row has this
                    // key yet and an insert follows; insertOrThrow throws on failure, which skips
                    // setTransactionSuccessful and rolls the transaction back.
                    rowId = database instanceof SQLiteDatabase ?
                            SQLiteInstrumentation.update(database, tableName, contentValues, whereClause, whereArgs) :
                            database.update(tableName, contentValues, whereClause, whereArgs);
                    if (rowId == 0) {
                        rowId = database instanceof SQLiteDatabase ?
                                SQLiteInstrumentation.insertOrThrow(database, tableName, null, contentValues) :
                                database.insertOrThrow(tableName, null, contentValues);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // rowId is either update's matched-row count or insert's new row id; a positive
                // value is appended to Feed.CONTENT_URI, so updating one existing row gives a URI
                // ending in /feed/1.
                if (rowId > 0) {
                    Uri insertedRow = ContentUris.withAppendedId(WeldaTraContract.Feed.CONTENT_URI, rowId);

                    // Notifies registered observers that the row was inserted
                    getContext().getContentResolver().notifyChange(insertedRow, null);

                    return insertedRow;
                }
                // Reached when the write produced no positive row value; no change notification is
                // sent.
                throw new IllegalArgumentException("Failed to insert row into " + uri);
            default:
                throw new IllegalArgumentException("Failed to insert row into " + uri);

        }
    }

    @Override
    public boolean onCreate() {
        // Does no work here; the database helper is built on the first data call through
        // getDbHelper.
        return true;
    }

    @Override
    public int update(@NonNull final Uri uri, @Nullable final ContentValues contentValues, @Nullable final String selection, @Nullable final String[] selectionArgs) {
        final DatabaseHelper client = getDbHelper();
        if (client == null) {
            return 0;
        }

        // Stays 0 for any URI other than FEED, so nothing is notified for those.
        int rowsUpdated = 0;
        SQLiteDatabase database = client.getWritableDatabase();

        switch (sUriMatcher.match(uri)) {
            case FEED:
                database.beginTransaction();

                try {
                    final String tableName = "feed";
                    // selection and selectionArgs pass straight through, so a null selection
                    // updates every row in feed.
                    rowsUpdated = database instanceof SQLiteDatabase ?
                            SQLiteInstrumentation.update(database, tableName, contentValues, selection, selectionArgs) :
                            database.update(tableName, contentValues, selection, selectionArgs);
                    // Without this call, endTransaction rolls the update back, for example when
                    // update throws.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
        }

        if (rowsUpdated > 0) {
            // A single notification on the request URI covers all updated rows.
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowsUpdated;
    }

    @Override
    public int delete(@NonNull final Uri uri, @Nullable final String selection, @Nullable final String[] selectionArgs) {
        final DatabaseHelper client = getDbHelper();
        if (client == null) {
            return 0;
        }

        SQLiteDatabase database = client.getWritableDatabase();
        int count = 0;
        // Unmatched URIs delete nothing; observers are notified only when rows were deleted.
        switch (sUriMatcher.match(uri)) {
            case FEED:
                database.beginTransaction();

                try {
                    final String tableName = "feed";
                    // A null selection deletes every row in feed.
                    count = database instanceof SQLiteDatabase ?
                            SQLiteInstrumentation.delete(database, tableName, selection, selectionArgs) :
                            database.delete(tableName, selection, selectionArgs);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
        }
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int bulkInsert(@NonNull final Uri uri, @NonNull final ContentValues[] contentValues) {
        final DatabaseHelper client = getDbHelper();
        if (client == null) {
            return 0;
        }
        SQLiteDatabase database = client.getWritableDatabase();
        long rowId;
        int written = 0;

        switch (sUriMatcher.match(uri)) {
            case FEED:
                // The whole array shares one transaction: a thrown exception rolls back every row
                // written so far, while a failed plain insert only drops that one row.
                database.beginTransaction();

                try {
                    for (int i = 0; i < contentValues.length; i++) {
                        // Null entries are skipped and not counted.
                        if (contentValues[i] != null) {
                            // Uses the same key triple and update-then-insert order as insert().
                            final String[] whereArgs = new String[]{
                                    contentValues[i].getAsString("id"),
                                    contentValues[i].getAsString("content_channel_id"),
                                    contentValues[i].getAsString("program_id")};
                            final String whereClause = "id=? AND content_channel_id=? AND program_id=?";
                            final String tableName = "feed";
                            rowId = database instanceof SQLiteDatabase ?
                                    SQLiteInstrumentation.update(database, tableName, contentValues[i], whereClause, whereArgs) :
                                    database.update(tableName, contentValues[i], whereClause, whereArgs);
                            if (rowId == 0) {
                                if (database instanceof SQLiteDatabase) {
                                    // Unlike insert(), plain insert returns -1 on failure instead
                                    // of throwing, so a bad row is dropped, not counted, and the
                                    // batch continues.
                                    rowId = SQLiteInstrumentation.insert(database, tableName, null, contentValues[i]);
                                } else {
                                    rowId = database.insert(tableName, null, contentValues[i]);
                                }
                            }
                            // Updated and inserted rows both count; for example three entries, one
                            // null, one matching an existing row and one new, return 2.
                            if (rowId > 0) {
                                written++;
                            }
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
        }

        // Returns the number of rows written, and notifies observers when there were any.
        if (written > 0) {
            // Observers get one notification on the bulk URI after the transaction has ended.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return written;
    }

    /**
     * Opens weldatra.db at schema version 10; an upgrade throws away cached data instead of
     * migrating it.
     */
    protected static final class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(final Context context) {
            // Raising this version makes existing databases run onUpgrade the next time they are
            // opened.
            super(context, "weldatra.db", null, 10);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // any version change drops the feed table and recreates it
            if (newVersion != oldVersion) {
                Timber.w("Destroying old data during upgrade");
                final boolean isSqlite = db instanceof SQLiteDatabase;

                if (!isSqlite) {
                    db.execSQL("DROP TABLE IF EXISTS feed");
                } else {
                    SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS feed");
                }

                // No longer used
                if (oldVersion < 6) {
                    final String dropOld = "DROP TABLE IF EXISTS channel";
                    if (!isSqlite) {
                        db.execSQL(dropOld);
                    } else {
                        SQLiteInstrumentation.execSQL(db, dropOld);
                    }
                }

                if (oldVersion < 10) {
                    final String dropContentChannels = "DROP TABLE IF EXISTS content_channel";
                    if (!isSqlite) {
                        db.execSQL(dropContentChannels);
                    } else {
                        SQLiteInstrumentation.execSQL(db, dropContentChannels);

                    }
                }

                // The feed index was dropped along with its table, so createTables can run CREATE
                // INDEX again without a name clash.
                createTables(db);
            }
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
        }

        private void createTables(final SQLiteDatabase db) {
            // There is no unique constraint on id, content_channel_id and program_id; keeping one
            // row per key depends on the update-then-insert order used by the write methods.
            final String createFeed = "CREATE TABLE IF NOT EXISTS feed (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "id INT DEFAULT 0," +
                    "published_at TEXT DEFAULT NULL," +
                    "featured INT DEFAULT 0," +
                    "content_channel_id TEXT DEFAULT NULL," +
                    "program_id TEXT DEFAULT NULL," +
                    "json_blob TEXT DEFAULT NULL)";

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(createFeed);
            } else {
                SQLiteInstrumentation.execSQL(db, createFeed);
            }

            // This has no IF NOT EXISTS clause, so it only succeeds where feed has just been
            // created, as in onCreate and after onUpgrade drops the table.
            final String indexCreateSQL = "CREATE INDEX program_id_index ON feed(" +
                    "program_id," +
                    "content_channel_id)";

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(indexCreateSQL);
            } else {
                SQLiteInstrumentation.execSQL(db, indexCreateSQL);
            }
        }
    }

    /**
     * Android builds content providers through a public no-argument constructor.
     */
    public WeldaTraProvider() {
    }

    static {
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // Only these two paths are registered, so any other path returns NO_MATCH.
        sUriMatcher.addURI(AUTHORITY, "feed", FEED);
        sUriMatcher.addURI(AUTHORITY, "feed_with_new_content_indicator", FEED_WITH_NEW_CONTENT_INDICATOR);
    }

    static {
        feedProjectionMap = new HashMap<>();
        feedProjectionMap.put("_id", "_id");
        feedProjectionMap.put("id", "id");
        feedProjectionMap.put("published_at", "published_at");
        feedProjectionMap.put("featured", "featured");
        feedProjectionMap.put("program_id", "program_id");
        feedProjectionMap.put("content_channel_id", "content_channel_id");
        feedProjectionMap.put("json_blob", "json_blob");
    }
}

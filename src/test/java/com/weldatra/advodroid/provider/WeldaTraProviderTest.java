package com.weldatra.advodroid.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeldaTraProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri feed = WeldaTraContract.Feed.CONTENT_URI;

    /**
     * Every row shares program_id "p1", so two rows with the same id differ only by channel, and
     * the channel is part of the upsert key.
     */
    private static ContentValues row(String id, String channelId, String json) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("content_channel_id", channelId);
        values.put("program_id", "p1");
        values.put("json_blob", json);
        return values;
    }

    private String blobs(String selection, String... args) {
        StringBuilder blobs = new StringBuilder();
        // Sorting by content_channel_id fixes the order of the joined blobs. For example, c1 then
        // c2 gives "a2;b;".
        Cursor cursor = resolver.query(feed, null, selection, args, "content_channel_id");
        while (cursor.moveToNext()) {
            blobs.append(cursor.getString(cursor.getColumnIndexOrThrow("json_blob"))).append(';');
        }
        cursor.close();
        return blobs.toString();
    }

    @Test
    public void feedRowsAreUpsertedQueriedUpdatedAndDeletedThroughAResolver() {
        resolver.insert(feed, row("42", "c1", "a"));
        resolver.insert(feed, row("42", "c1", "a2")); // same (id, channel, program): replaces "a"
        resolver.bulkInsert(feed, new ContentValues[]{row("7", "c1", "x"), row("42", "c2", "b")});
        // Id 42 has two rows: the c1 row, whose "a" was replaced by "a2", and the c2 row "b". Row
        // 7 is outside the selection.
        assertEquals("a2;b;", blobs("id=?", "42"));

        ContentValues change = new ContentValues();
        change.put("json_blob", "y");
        assertEquals(1, resolver.update(feed, change, "id=?", new String[]{"7"}));
        // The delete counts rows, not ids, so both channel rows of 42 go and only row 7 is left.
        assertEquals(2, resolver.delete(feed, "id=?", new String[]{"42"}));
        assertEquals("y;", blobs("program_id=?", "p1"));
    }

    @Test
    public void observersHearOfBulkInsertsAndDeletesAndAQueryWithoutArgumentsGivesEveryRow() {
        List<Uri> changes = new ArrayList<>();
        // notifyForDescendants is true, so changes announced on child uris of the feed are heard
        // too.
        resolver.registerContentObserver(feed, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });
        // a null row is skipped and not counted
        assertEquals(2, resolver.bulkInsert(feed, new ContentValues[]{row("1", "c1", "x"), null, row("2", "c1", "y")}));
        // The whole bulk insert announces one change, not one per row.
        assertEquals(1, changes.size());
        try (Cursor all = resolver.query(feed, null, null, null, null)) {
            assertEquals(2, all.getCount());
        }
        // With a null selection, every row is deleted, and that also announces a single change.
        assertEquals(2, resolver.delete(feed, null, null));
        assertEquals(2, changes.size());
    }
}

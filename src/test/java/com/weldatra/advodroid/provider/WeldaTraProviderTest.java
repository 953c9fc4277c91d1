package com.weldatra.advodroid.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeldaTraProviderTest {

    static ContentValues row(String id, String channelId, String json) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("content_channel_id", channelId);
        values.put("program_id", "p1");
        values.put("json_blob", json);
        return values;
    }

    private static String blobs(Cursor cursor) {
        StringBuilder blobs = new StringBuilder();
        while (cursor.moveToNext()) {
            blobs.append(cursor.getString(cursor.getColumnIndexOrThrow("json_blob"))).append(';');
        }
        cursor.close();
        return blobs.toString();
    }

    @Test
    public void feedRowsAreUpsertedQueriedUpdatedAndDeletedThroughAResolver() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri feed = WeldaTraContract.Feed.CONTENT_URI;
        assertEquals("vnd.android.cursor.dir/feed", resolver.getType(feed));

        resolver.insert(feed, row("42", "c1", "a"));
        resolver.insert(feed, row("42", "c2", "b"));
        resolver.insert(feed, row("42", "c1", "a2")); // same (id, channel, program): replaces "a"
        assertEquals(2, resolver.bulkInsert(feed, new ContentValues[]{row("7", "c1", "x"), row("42", "c2", "b2")}));
        assertEquals("a2;b2;", blobs(resolver.query(feed, null, "id=?", new String[]{"42"}, "content_channel_id")));

        ContentValues change = new ContentValues();
        change.put("json_blob", "y");
        assertEquals(1, resolver.update(feed, change, "id=?", new String[]{"7"}));
        assertEquals("y;", blobs(resolver.query(feed, new String[]{"json_blob"}, "content_channel_id=? AND id=?", new String[]{"c1", "7"}, null)));

        assertEquals(2, resolver.delete(feed, "id=?", new String[]{"42"}));
        assertEquals("y;", blobs(resolver.query(feed, null, "program_id=?", new String[]{"p1"}, null)));

        // The provider's own rules: a query without selection arguments, or naming a column
        // outside the feed table, gives no cursor; an unknown URI updates and deletes nothing.
        assertNull(resolver.query(feed, null, null, null, null));
        assertNull(resolver.query(feed, new String[]{"nope"}, "id=?", new String[]{"7"}, null));
        Uri unknown = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI, "channels");
        assertEquals(0, resolver.update(unknown, change, null, null));
        assertEquals(0, resolver.delete(unknown, null, null));
    }
}

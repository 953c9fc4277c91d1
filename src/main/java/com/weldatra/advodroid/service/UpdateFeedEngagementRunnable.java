/*
 * Records that a feed item was shared to a social network. Each content-provider row with the
 * given id is read and parsed into a Feed, the network is appended to its shared list, and the
 * JSON is written back to that row.
 */
package com.weldatra.advodroid.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.List;

public class UpdateFeedEngagementRunnable extends WeldaTraIntentService.ServiceRunnable {
    @Override
    public void run(final Context context, final Intent intent) {
        initPreferences(context);
        final String socialNetwork = intent.getStringExtra("social_network");
        final String feedId = intent.getStringExtra("feed_id");

        // Both extras are required; if either is missing, the run ends before any query.
        if (socialNetwork == null || feedId == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null, "id=?", new String[]{feedId}, null);
            while (cursor != null && cursor.moveToNext()) {
                final Feed feed = JsonUtil.parseJSON(
                        cursor.getString(cursor.getColumnIndex("json_blob")), Feed.class);
                // Rows whose blob can't be parsed are skipped and left unchanged.
                if (feed == null) {
                    continue;
                }
                List<String> sharedNetworks = feed.getSharedToSocialNetworks();
                sharedNetworks.add(socialNetwork);
                feed.setSharedToSocialNetworks(sharedNetworks);
                ContentValues cv = new ContentValues();
                cv.put("json_blob", JsonUtil.objToString(feed));
                // The update uses the same id filter as the query, so every row with this id
                // receives the blob just built.
                context.getContentResolver().update(WeldaTraContract.Feed.CONTENT_URI, cv, "id=?", new String[]{feedId});
            }
        } finally {
            // Closing the cursor in finally releases it even when parsing or the update throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}

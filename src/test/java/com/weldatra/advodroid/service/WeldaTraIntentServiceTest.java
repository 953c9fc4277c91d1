package com.weldatra.advodroid.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.JobIntentService;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WeldaTraIntentServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Hands work to a JobIntentService as JobScheduler would (Robolectric only records the jobs
     * it is given).
     */
    public static void runWork(Class<? extends JobIntentService> type, Intent work) throws Exception {
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(type).create().get(), work);
    }

    static void runAction(Intent intent) throws Exception {
        runWork(WeldaTraIntentService.class, intent);
    }

    @Test
    public void getSessionAndGetFeedStoreTheSessionAndMembershipStatusFromTheStandIn() throws Exception {
        String sessionId = Backend.signIn(app, "ada@example.com");
        Backend.data().sessions.get(sessionId).addProperty("id", "s-renewed");
        runAction(new Intent("com.weldatra.get_session"));
        Backend.waitFor(() -> "s-renewed".equals(StateManager.getSessionId(app)));

        Backend.signIn(app, "ada@example.com");
        Backend.data().setMembershipStatus("ada@example.com", "inactive");
        runAction(new Intent("com.weldatra.get_feed"));
        Backend.waitFor(() -> "inactive".equals(StateManager.getProgramMembershipStatus(app)));
    }

    private static String sharesIn(ContentResolver resolver, String channelId) {
        Cursor cursor = resolver.query(WeldaTraContract.Feed.CONTENT_URI, null, "id=? AND content_channel_id=?",
                new String[]{"42", channelId}, null);
        cursor.moveToFirst();
        Feed feed = JsonUtil.parseJSON(cursor.getString(cursor.getColumnIndexOrThrow("json_blob")), Feed.class);
        cursor.close();
        return feed.getCacheChannelId() + ":" + feed.getSharedToSocialNetworks();
    }

    @Test
    public void updateFeedEngagementRecordsAShareInEachStoredRowOfThePost() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // The same post is stored once per channel it was fetched in.
        for (String channel : new String[]{"c1", "c2"}) {
            ContentValues row = new ContentValues();
            row.put("id", "42");
            row.put("content_channel_id", channel);
            row.put("program_id", "p1");
            row.put("json_blob", "{\"id\":\"42\",\"cache_channel_id\":\"" + channel
                    + "\",\"attributes\":{\"shared_to_social_networks\":[\"twitter\"]}}");
            resolver.insert(WeldaTraContract.Feed.CONTENT_URI, row);
        }

        runAction(new Intent("com.weldatra.update_feed_engagement").putExtra("feed_id", "42"));
        Intent share = new Intent("com.weldatra.update_feed_engagement")
                .putExtra("feed_id", "42").putExtra("social_network", "facebook");
        runAction(share);

        Backend.waitFor(() -> sharesIn(resolver, "c2").contains("facebook"));
        assertEquals("c1:[twitter, facebook]", sharesIn(resolver, "c1"));
        assertEquals("c2:[twitter, facebook]", sharesIn(resolver, "c2"));
    }
}

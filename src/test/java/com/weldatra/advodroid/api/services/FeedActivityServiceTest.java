package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void feedsChannelsPagesAndSingleItemsComeBackParsed() {
        Context context = RuntimeEnvironment.getApplication();
        String s = Backend.signIn(context, "ada@example.com");
        String p = StateManager.getCurrentProgramId(context);
        FeedActivityService feeds = Backend.service(FeedActivityService.class);

        // This is the full feed in backend order; the cases below are checked against it.
        assertEquals("[c-rocket, c-fair-video, c-welcome-note, q-lunch, cta-events, c-grace-photo]",
                ids(answer(l -> feeds.fetchFeed(s, p, null, null, null, null, l, null))));
        // Starting after "fi-welcome-note" drops that item and every item before it, so 6 items
        // become the last 3.
        assertEquals("[q-lunch, cta-events, c-grace-photo]",
                ids(answer(l -> feeds.fetchFeed(s, p, null, null, "all", "fi-welcome-note", l, null))));
        // The channel filter keeps 3 of the 6 items in their feed order.
        assertEquals("[c-fair-video, q-lunch, c-grace-photo]",
                ids(answer(l -> feeds.fetchFeed(s, p, null, "ch-events", null, null, l, null))));
        assertEquals("[c-rocket, c-fair-video]", ids(answer(l -> feeds.fetchFeed(s, p, "f-highlights", null, null, null, l, null))));
        FeedResponse one = answer(l -> feeds.fetchFeedItem("c-rocket", s, p, l, null));
        assertEquals("Company news", one.getFeedItems().get(0).getAttributes().getContentChannel().getName());
        String reset = answer(l -> feeds.resetUnviewedCounter(s, p, l, null));
        // The counter is checked on Ada's stored membership for this program.
        assertEquals(0, Backend.data().memberships.get("pm-ada-north").get("unviewed_count").getAsInt());
    }

    /**
     * Joins the ids in response order so that a whole feed can be compared as one string, for
     * example "[a, b]".
     */
    private static String ids(FeedResponse response) {
        List<String> ids = new ArrayList<>();
        for (Feed feed : response.getFeedItems()) {
            ids.add(feed.getId());
        }
        return ids.toString();
    }
}

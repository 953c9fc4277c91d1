package com.weldatra.advodroid.ui.base.eventhandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.util.JsonUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend rule must start the server before the first test creates the app.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseArticleCardClickHandlerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        // Each test gets a fresh app, so the session and program are stored again every time.
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    @Test
    public void tappingAPublishedPostOpensItAndTheStandInRecordsItViewed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.feed);
        // performClick calls the card's listener directly, with no touch event.
        SCActionClickHandlerTest.card(feed, "c-rocket").findViewById(R.id.card_base).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://blog.example.com/rocket", opened.getDataString());
        // The view is recorded after the browser intent is started, so the test polls the server
        // instead of asserting at once.
        Backend.waitFor(() -> Backend.data().viewed("u-ada", "c-rocket"));
    }

    @Test
    public void aPostThatIsNotPublishedDoesNotOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built locally rather than taken from the server's feed; its publication state is
        // "pending".
        Feed draft = JsonUtil.parseJSON("{\"id\":\"c-ada-draft\",\"type\":\"article\",\"attributes\":{\"feed_item_id\":\"fi-draft\","
                + "\"publication_state\":\"pending\",\"source_url\":\"https://blog.example.com/draft\"}}", Feed.class);
        // The handler is called directly, at position 0, with no card laid out for the draft.
        new BaseArticleCardClickHandler(activity, null, "feed", "u-ada", new CompositeDisposable())
                .onCardClicked(activity.findViewById(R.id.feed), draft, 0);
        // Null means no activity was started at all, not merely that no browser opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

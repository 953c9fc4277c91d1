package com.weldatra.advodroid.activityfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.testing.Backend;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    /**
     * Each article gets a day of the month from 10 up, so count must stay at 22 or under to keep
     * the day valid.
     */
    static void addArticles(int count) {
        for (int i = 0; i < count; i++) {
            Backend.data().addItem("{\"id\":\"old-" + i + "\",\"type\":\"article\",\"program_id\":\"p-north\",\"channel_id\":\"ch-news\","
                    + "\"attributes\":{\"title\":\"Old " + i + "\",\"published_at\":\"2023-01-" + (10 + i) + "T00:00:00Z\"}}");
        }
    }

    static RecyclerView feedOf(MainActivity activity) {
        return activity.findViewById(R.id.feed);
    }

    @Test
    public void theFeedShowsThePostsAsCardsAndLoadsTheNextPageOnScroll() {
        addArticles(8);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feedOf(activity);
        // The first page is expected to hold 10 posts, including the four checked below.
        Backend.waitFor(30000, () -> feed.getAdapter() instanceof ActivityFeedPagingPagingAdapter && feed.getAdapter().getItemCount() == 10);
        ActivityFeedPagingPagingAdapter adapter = (ActivityFeedPagingPagingAdapter) feed.getAdapter();
        // Cards are keyed by post id, so the type checks don't depend on the order.
        Map<String, BaseCardModel> cards = new HashMap<>();
        for (BaseCardModel card : adapter.getCurrentList()) {
            cards.put(card.getFeedItem().getId(), card);
        }
        assertTrue(cards.get("c-fair-video") instanceof VideoCardModel);
        assertTrue(cards.get("c-welcome-note") instanceof ArticleMessageModel);
        assertTrue(cards.get("cta-events") instanceof CtaPromotedChannelCardModel);
        assertTrue(cards.get("q-lunch") instanceof QuestionTextAnswerCardModel);
        // The view type is the card's layout id.
        assertEquals(R.layout.article_card, adapter.getItemViewType(0));

        // Scrolling far past the end asks for the next page.
        feed.scrollBy(0, 100000);
        Backend.waitFor(() -> adapter.getItemCount() == 14);
        // old-0 has the earliest day of the added articles and is expected last of the 14.
        assertEquals("old-0", adapter.getItem(13).getFeedItem().getId());
    }

    @Test
    public void theMembershipsFeedFiltersAreTabsEachShowingItsFilteredFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Gives delayed work a second to run before the tab bar is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(3, tabs.getTabCount());
        // Tab 2 is the third of the three filters.
        assertEquals("Featured", tabs.getTabAt(2).getText().toString());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment feeds = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof FeedsFragment).findFirst().get();
        // This is the tag FragmentPagerAdapter gives its page at a position, here the page of tab
        // 2.
        RecyclerView featured = feeds.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2").getView().findViewById(R.id.feed);
        Backend.waitFor(30000, () -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 0);
        // The Featured filter is expected to hold only c-rocket.
        assertEquals(1, featured.getAdapter().getItemCount());
        assertEquals("c-rocket", ((ActivityFeedPagingPagingAdapter) featured.getAdapter()).getItem(0).getFeedItem().getId());

        // A single filter is no choice: its tab bar stays hidden.
        Backend.signIn(activity, "grace@example.com");
        MainActivity single = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, single.findViewById(R.id.tab_layout).getVisibility());
    }

    /**
     * The program's content_viewed_enabled, stored at sign-in, lets a post the user viewed show
     * faded; the Events card shows the stand-in's follower count.
     */
    @Test
    public void aViewedPostShowsAsViewedAndTheEventsCardShowsItsFollowerCount() {
        // A view is recorded as "user id|post id".
        Backend.data().views.add("u-ada|c-rocket");
        RecyclerView feed = feedOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Half-transparent black for the viewed post, opaque black for a post not viewed.
        assertEquals(0x80000000, titleColor(feed, "c-rocket"));
        assertEquals(0xff000000, titleColor(feed, "c-grace-photo"));
        assertEquals("13 followers", ((TextView) SCActionClickHandlerTest.card(feed, "cta-events").findViewById(R.id.follower_count)).getText().toString());
    }

    private static int titleColor(RecyclerView feed, String postId) {
        return ((TextView) SCActionClickHandlerTest.card(feed, postId).findViewById(R.id.article_title)).getCurrentTextColor();
    }
}

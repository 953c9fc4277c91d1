package com.weldatra.advodroid.channeldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapterTest;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelFeedActivityTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    /**
     * Builds the same extras that DeeplinkHandlerTest checks the handler sends for a channel link:
     * the id and the deep-link flag.
     */
    private static Intent deepLink(String channelId) {
        return new Intent(RuntimeEnvironment.getApplication(), ChannelFeedActivity.class)
                .putExtra("id", channelId).putExtra("is_deep_link_flag", true);
    }

    @Test
    public void aDeepLinkedChannelShowsItsNameAndPostsAndFollowsOnTheStandIn() {
        ChannelFeedActivity activity = Robolectric.buildActivity(ChannelFeedActivity.class, deepLink("ch-events")).setup().get();
        Backend.waitFor(30000, () -> "Events".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        // The posts list is read from the fragment's view in R.id.body.
        ChannelFeedFragment fragment = (ChannelFeedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.body);
        RecyclerView feed = fragment.getView().findViewById(R.id.feed);
        // 3 is the number of posts that Backend's data holds for ch-events.
        Backend.waitFor(30000, () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 3);

        // Each tap toggles the follow. The wait between the taps makes the second tap act on the
        // followed state.
        Finger.tap(activity.findViewById(R.id.follow_button));
        Backend.waitFor(() -> Backend.data().followedChannels("pm-ada-north").contains("ch-events"));
        Finger.tap(activity.findViewById(R.id.follow_button));
        Backend.waitFor(() -> !Backend.data().followedChannels("pm-ada-north").contains("ch-events"));
    }

    @Test
    public void aChannelOpenedFromItsFeedCardACarouselOrExploreShowsItsNameAndPosts() {
        CarouselCardListAdapterTest.addCarousel();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.feed);
        // Each of the three routes starts a new channel screen from main. channelScreen consumes
        // main's next started intent, so every route is checked before the next one starts.
        Finger.tap(SCActionClickHandlerTest.card(feed, "cta-events"));
        showsEventsAndItsPosts(CarouselCardListAdapterTest.channelScreen(main));
        CarouselCardListAdapterTest.carouselCard(feed).performClick();
        showsEventsAndItsPosts(CarouselCardListAdapterTest.channelScreen(main));

        Finger.tap(CarouselCardListAdapterTest.explore(main).getChildAt(1));
        showsEventsAndItsPosts(CarouselCardListAdapterTest.channelScreen(main));
    }

    private static void showsEventsAndItsPosts(ChannelFeedActivity activity) {
        Backend.waitFor(30000, () -> "Events".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        RecyclerView posts = activity.findViewById(R.id.feed);
        Backend.waitFor(30000, () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aChannelTheStandInDoesNotKnowToastsAndCloses() {
        ChannelFeedActivity activity = Robolectric.buildActivity(ChannelFeedActivity.class, deepLink("ch-nowhere")).setup().get();
        // For an unknown channel the screen toasts and finishes. The wait is on the finish, and
        // the toast is read afterwards.
        Backend.waitFor(30000, activity::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.channel_not_found), ShadowToast.getTextOfLatestToast());
    }
}

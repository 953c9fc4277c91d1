package com.weldatra.advodroid.carouselcards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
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

@RunWith(RobolectricTestRunner.class)
public class CarouselCardListAdapterTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    /** A feed carousel offering the channel Events, on top of ada's feed (in this test class's stand-in only). */
    public static void addCarousel() {
        // The carousel's only item is a channel_follow card for ch-events, so carouselCard's child
        // 0 is that card. Its id "cta-c-events" differs from the feed's own "cta-events" card,
        // which followButtons reads separately.
        Backend.data().addItem("{\"id\":\"carousel-channels\",\"type\":\"carousel\",\"program_id\":\"p-north\",\"attributes\":{"
                + "\"title\":\"Channels for you\",\"published_at\":\"2024-06-01T00:00:00Z\",\"carousel_items\":[{\"id\":\"cta-c-events\","
                + "\"type\":\"cta\",\"attributes\":{\"sub_type\":\"channel_follow\",\"subject_id\":\"ch-events\",\"title\":\"Events\"}}]}}");
    }

    /** The carousel's channel card, laid out in the feed. */
    public static View carouselCard(RecyclerView feed) {
        // The carousel is its own RecyclerView, and its children exist only after its own layout,
        // so getChildAt(0) follows the wait on its child count.
        RecyclerView carousel = SCActionClickHandlerTest.card(feed, "carousel-channels").findViewById(R.id.carousel);
        Backend.waitFor(() -> carousel.getChildCount() > 0);
        return carousel.getChildAt(0);
    }

    /** Taps the main screen's explore tab (the second) and gives its list once the program's two channels show. */
    public static RecyclerView explore(MainActivity main) {
        // This relies on the explore tab's item having id 2. Id 1, used later in the test, is the
        // feed tab.
        main.findViewById(R.id.bottom_navigation).findViewById(2).performClick();
        // The list is looked up inside the condition because it can be absent until the tab's
        // content is shown. The count 2 is the program's two channels.
        Backend.waitFor(() -> main.findViewById(R.id.explore_list) != null
                && ((RecyclerView) main.findViewById(R.id.explore_list)).getChildCount() == 2);
        return main.findViewById(R.id.explore_list);
    }

    /** The screen of the channel a tap opened (a card's link goes through DeeplinkHandler). */
    public static ChannelFeedActivity channelScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A card's link may start DeeplinkHandler first. That handler is built so that its own
        // started intent, the channel screen, is used instead of the handler's intent.
        if (next.getComponent().getClassName().equals(DeeplinkHandler.class.getName())) {
            next = shadowOf(Robolectric.buildActivity(DeeplinkHandler.class, next).setup().get()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(ChannelFeedActivity.class, next).setup().get();
    }

    /** Whether the feed's card of Events and its carousel card show it followed, e.g. "true true". */
    private static String followButtons(RecyclerView feed) {
        return SCActionClickHandlerTest.card(feed, "cta-events").findViewById(R.id.follow_button).isSelected()
                + " " + carouselCard(feed).findViewById(R.id.followButton).isSelected();
    }

    @Test
    public void followingFromACardExploreOrTheChannelScreenShowsTheSameStateEverywhere() {
        addCarousel();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.feed);
        assertEquals("false false", followButtons(feed));

        // The feed's card follows: its carousel and the explore tab show it.
        SCActionClickHandlerTest.card(feed, "cta-events").findViewById(R.id.follow_button).performClick();
        // Waits for the follow to reach Backend before the two buttons are compared.
        Backend.waitFor(() -> Backend.data().followedChannels("pm-ada-north").contains("ch-events"));
        Backend.waitFor(() -> "true true".equals(followButtons(feed)));
        View events = explore(main).getChildAt(1);
        assertEquals("Following", ((TextView) events.findViewById(R.id.follow_button)).getText().toString());
        assertEquals("14 followers", ((TextView) events.findViewById(R.id.follower_count)).getText().toString());

        // Explore unfollows: the channel screen opened from the carousel shows it, and follows again.
        events.findViewById(R.id.follow_button).performClick();
        Backend.waitFor(() -> !Backend.data().followedChannels("pm-ada-north").contains("ch-events"));
        // Goes back to the feed tab so that the carousel card can be brought into the window and
        // tapped.
        main.findViewById(R.id.bottom_navigation).findViewById(1).performClick();
        Finger.tap(SCActionClickHandlerTest.inView(carouselCard(feed)));
        ChannelFeedActivity channel = channelScreen(main);
        // The channel screen's follow_button is a group, and its label is its first child.
        TextView button = (TextView) ((ViewGroup) channel.findViewById(R.id.follow_button)).getChildAt(0);
        // The longer wait covers the channel screen's first load.
        Backend.waitFor(30000, () -> "Follow".contentEquals(button.getText()));
        // The feed stays built under the channel screen, so the unfollow made in explore must show
        // on both feed buttons.
        Backend.waitFor(() -> "false false".equals(followButtons(feed)));
        channel.findViewById(R.id.follow_button).performClick();
        Backend.waitFor(() -> "Following".contentEquals(button.getText()));
        Backend.waitFor(() -> Backend.data().followedChannels("pm-ada-north").contains("ch-events"));
        Backend.waitFor(() -> "true true".equals(followButtons(feed)));
    }
}

package com.weldatra.advodroid.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.ui.common.ShareAndMenuTest;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.userprofile.UserProfileTest;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SCActionClickHandlerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    /**
     * The card of this post in the main feed, laid out. The list may be reloaded (e.g. when the
     * channels arrive) while the card is brought into view, so it is looked up and scrolled to again
     * until its view is there.
     */
    public static View card(RecyclerView feed, String postId) {
        Backend.waitFor(30000, () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        ActivityFeedPagingPagingAdapter adapter = (ActivityFeedPagingPagingAdapter) feed.getAdapter();
        AtomicReference<View> card = new AtomicReference<>();
        // The lookup and scroll repeat inside the condition so that a reload between tries is
        // handled. Paging rows can be null and are skipped.
        Backend.waitFor(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) != null && postId.equals(adapter.getItem(i).getFeedItem().getId())) {
                    feed.scrollToPosition(i);
                    RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
                    card.set(holder != null ? holder.itemView : null);
                    // The holder is null until the layout has placed the row.
                    return holder != null;
                }
            }
            return false;
        });
        return card.get();
    }

    /**
     * Brings the view into the window, as a finger scrolling the list does, until it stays there
     * wholly shown (a list's pending layout may first move it again, and the list may clip it); gives
     * the view.
     */
    public static View inView(View view) {
        Backend.waitFor(() -> bringIn(view));
        return view;
    }

    private static boolean bringIn(View view) {
        // immediate=true scrolls without animation. The 20 ms idle then lets the resulting layout
        // run.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        android.graphics.Rect visible = new android.graphics.Rect();
        // Needs the whole view visible: the visible rect must equal the view's size, so a clipped
        // view fails.
        return view.isShown() && view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth() && visible.height() == view.getHeight();
    }

    /**
     * Taps the control of the post's card, in the window. The list may show the post in another row
     * meanwhile: when the row is rebound or clipped before the finger lands (Finger sends no touch
     * then), the control is looked up again.
     */
    private static void tapControl(RecyclerView feed, String postId, int id) {
        Backend.waitFor(() -> {
            View control = card(feed, postId).findViewById(id);
            // lets the list's scroll to the card land before the control is scrolled in
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (!bringIn(control)) {
                return false;
            }
            try {
                Finger.tap(control);
                return true;
            } catch (AssertionError rowRebound) {
                return false;
            }
        });
    }

    /** The post as the local store holds it. */
    public static Feed stored(String feedItemId) {
        try {
            // The store is read on another thread and get() blocks for the result. get(0) throws
            // when nothing is stored, which surfaces as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() ->
                    Backend.service(FeedDataSource.class).getAllFeedByFeedItemId(feedItemId).get(0)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** How many copies of the post the local store holds. */
    public static int storedCount(String feedItemId) {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    Backend.service(FeedDataSource.class).getAllFeedByFeedItemId(feedItemId).size()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Taken before going offline, so onLost receives the network that was active.
        android.net.Network network = cm.getActiveNetwork();
        // A null NetworkInfo is what reads as offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(cm.getActiveNetwork());
            } else {
                callback.onLost(network);
            }
        }
    }

    @Test
    public void likeBookmarkAndShareFromTheActionBarReachTheScreenTheStoreAndTheStandIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.feed);
        View card = card(feed, "c-rocket");

        int likes = Backend.data().likers("c-rocket").size();
        assertEquals(String.valueOf(likes), ((TextView) card.findViewById(R.id.like_count)).getText().toString());
        tapControl(feed, "c-rocket", R.id.likeIcon);
        // the scroll may have the list reload and show the post in another row
        Backend.waitFor(() -> ((LikeButton) card(feed, "c-rocket").findViewById(R.id.likeIcon)).isLiked());
        assertEquals(String.valueOf(likes + 1), ((TextView) card(feed, "c-rocket").findViewById(R.id.like_count)).getText().toString());
        Backend.waitFor(() -> Backend.data().likers("c-rocket").contains("u-ada"));
        Backend.waitFor(() -> stored("fi-rocket").getAttributes().getIsLiked());
        // One more like than before: ada's.
        assertEquals(likes + 1, stored("fi-rocket").getReactionCounts().getLikes());

        // Offline the bookmark shows at once and is sent by the job queue once the network is back.
        // (The stored like has the list read its stored cards again; a read landing after the tap
        // would show the bookmark as stored, not yet sent. The tap waits for the list to settle.)
        ActivityFeedPagingPagingAdapter adapter = (ActivityFeedPagingPagingAdapter) feed.getAdapter();
        // The list counts as settled once the adapter's current list object has stayed the same
        // for 1000 ms. The != is by identity, so any new list restarts the timer.
        Object[] list = {null};
        long[] since = {0};
        Backend.waitFor(() -> {
            if (list[0] != adapter.getCurrentList()) {
                list[0] = adapter.getCurrentList();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] >= 1000;
        });
        setOnline(false);
        tapControl(feed, "c-rocket", R.id.bookmark_icon);
        Backend.waitFor(() -> shadowOf(((ImageView) card(feed, "c-rocket").findViewById(R.id.bookmark_icon)).getDrawable())
                .getCreatedFromResId() == R.drawable.bookmark_on);
        // Gives an offline send the time to happen, so the check below proves none was made while
        // offline.
        Thread.sleep(1500);
        assertFalse(Backend.data().bookmarksOf("u-ada").contains("c-rocket"));
        setOnline(true);
        Backend.waitFor(() -> Backend.data().bookmarksOf("u-ada").contains("c-rocket"));
        Backend.waitFor(() -> stored("fi-rocket").getAttributes().getIsBookmarked());

        // Share opens the share drawer; the share with the app picked there is recorded on the stand-in and stored.
        ShareAndMenuTest.addShareApp("com.example.social", "Social");
        tapControl(feed, "c-rocket", R.id.share_icon);
        Intent drawer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareIntentBlankActivity.class.getName(), drawer.getComponent().getClassName());
        Activity blank = Robolectric.buildActivity(ShareIntentBlankActivity.class, drawer).setup().get();
        // Idles so that the drawer's rows are laid out before row 0 is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShareAndMenuTest.shareRows(blank).getChildAt(0).findViewById(R.id.text).performClick();
        Backend.waitFor(() -> Backend.data().shares.size() == 1);
        Backend.waitFor(() -> stored("fi-rocket").isSharedToSocialNetworks());
        Backend.waitFor(() -> shadowOf(((ImageView) card(feed, "c-rocket").findViewById(R.id.share_icon)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_shared);
    }

    /**
     * A tap on a message card (here on its title) opens the message, as the avatar opens its
     * submitter; the message takes no comments, so its comment icon and count are hidden.
     */
    @Test
    public void aTapOnAMessageCardOpensTheMessage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = card(activity.findViewById(R.id.feed), "c-welcome-note");
        assertFalse(card.findViewById(R.id.commentIcon).isShown());
        assertFalse(card.findViewById(R.id.commentCount).isShown());
        Finger.tap(inView(UserProfileTest.text(card, "Welcome aboard")));
        assertEquals(DeepLinkingSingleFeedItemActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.weldatra.advodroid.contentlists;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.*;
import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.EventQueue;

import org.junit.*;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ContentListsTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    /**
     * attributes is spliced raw into the attributes object, so it must be empty or start with a
     * comma, e.g. ",\"x\":1".
     */
    public static void addPost(String id, String attributes) {
        Backend.data().addItem("{\"id\":\"" + id + "\",\"type\":\"article\",\"program_id\":\"p-north\",\"channel_id\":\"ch-news\","
                + "\"attributes\":{\"title\":\"Post " + id + "\",\"source_url\":\"https://example.com/" + id + "\"" + attributes + "}}");
    }

    public static Activity openList(ApplicationConstants.ContentListType type, String feedItemId, String title, String endpoint) {
        Context app = RuntimeEnvironment.getApplication();
        // The profile id comes from StateManager, so a signIn must come before this.
        Intent intent = ContentListActivity.makeIntent(app, feedItemId, null, type, title, StateManager.getProfileId(app), endpoint);
        return Robolectric.buildActivity(ContentListActivity.class, intent).setup().get();
    }

    public static RecyclerView listShowing(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.contentList);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void theBookmarksListPagesAndDropsAPostWhoseBookmarkIsTakenOff() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        // 25 posts make one page of 20 and a second page of 5. add(0, ...) puts each new bookmark
        // first, so bm-24 is at the top.
        for (int i = 0; i < 25; i++) {
            addPost("bm-" + i, "");
            Backend.data().bookmarksOf("u-ada").add(0, "bm-" + i);
        }
        Activity activity = openList(ApplicationConstants.ContentListType.BOOKMARK, null, "", null);
        RecyclerView list = listShowing(activity, 20);
        // Scrolls far past the end to load the second page.
        list.scrollBy(0, 100000);
        listShowing(activity, 25);

        // Scrolling back and idling makes child 0 the top row, bm-24, which the check below
        // expects to be dropped.
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.bookmark_icon).performClick();
        listShowing(activity, 24);
        Backend.waitFor(() -> !Backend.data().bookmarksOf("u-ada").contains("bm-24"));

        // the list's view made again (its fragment detached and attached) shows the first page again
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.container);
        // commitNow on both steps rebuilds the fragment's view at once. The list then shows the
        // first 20 again, not the 24 it held.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        listShowing(activity, 20);
    }

    /** From the launcher to the profile's bookmarks, "see all", then the Unread tab: only the bookmarks not yet read. */
    @Test
    public void theBookmarksUnreadTabShowsOnlyUnreadBookmarks() {
        Context app = RuntimeEnvironment.getApplication();
        Backend.signIn(app, "reader@example.com");
        String me = StateManager.getProfileId(app);
        for (int i = 0; i < 5; i++) {
            addPost("rd-" + i, "");
            Backend.data().bookmarksOf(me).add("rd-" + i);
        }
        // Views are keyed "profileId|postId". Two of the five bookmarks read leaves 3 unread.
        Backend.data().views.add(me + "|rd-0");
        Backend.data().views.add(me + "|rd-3");
        // The launcher gets the profile tab name, and MainActivity is built from the intent the
        // launcher starts.
        AssetsLoadingActivity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class,
                new Intent(app, AssetsLoadingActivity.class).putExtra(MainActivity.EXTRA_TAB_NAME, "profile")).setup().get();
        Backend.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        RecyclerView profile = main.findViewById(R.id.profile_list);
        // Scroll and idle run inside the condition, because the profile list may reload before the
        // card at position 2 is laid out with its "see all" shown.
        Backend.waitFor(() -> {
            profile.scrollToPosition(2);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View card = profile.getLayoutManager().findViewByPosition(2);
            return card != null && card.findViewById(R.id.seeall).isShown();
        });
        Finger.tap(profile.getLayoutManager().findViewByPosition(2).findViewById(R.id.seeall));
        Activity bookmarks = Robolectric.buildActivity(ContentListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        listShowing(bookmarks, 5);

        TabLayout tabs = bookmarks.findViewById(R.id.tabs);
        // The tab strip is the TabLayout's child 0, and its child 1 is the Unread tab.
        Finger.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        ActivityFeedAdapter unread = (ActivityFeedAdapter) listShowing(bookmarks, 3).getAdapter();
        for (BaseCardModel item : unread.getItems()) {
            assertFalse(item.getFeedItem().getAttributes().getIsViewed());
        }
    }

    @Test
    public void withNoBookmarksTheEmptyViewLeadsToExplore() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "newcomer@example.com");
        Activity activity = openList(ApplicationConstants.ContentListType.BOOKMARK, null, "", null);
        TextView promo = activity.findViewById(R.id.promo);
        Backend.waitFor(() -> promo != null && promo.isShown());
        assertEquals(activity.getString(R.string.empty_contentview_primary),
                ((TextView) ((View) promo.getParent()).findViewById(R.id.error_title)).getText().toString());
        Finger.tap(promo);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("explore", next.getStringExtra(MainActivity.EXTRA_TAB_NAME));
    }

    /** "See all" of a short list with no full list (the followed channels) is ignored. */
    @Test
    public void seeAllOfAShortListWithNoFullListIsIgnored() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        // A bare Activity as the context: if the handler started anything, it would show as its
        // next started intent.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        new ShortListCardModelClickHandler(Backend.service(CacheManager.class), new EventQueue(), "profile")
                .onSeeAllClicked(new View(profile), new ShortListCardModel(ShortListType.FOLLOWING, "u-ada"));
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void theLikesRecentActivityAndSearchViewAllListsOpenOnTheirData() {
        String session = Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        // The likers count is read from the data, so the list is expected to match whatever the
        // data holds.
        int likers = Backend.data().likers("c-rocket").size();
        listShowing(openList(ApplicationConstants.ContentListType.LIKE, "fi-rocket", String.valueOf(likers), null), likers);

        boolean[] done = {false};
        // Both callbacks set done, so a failed like also ends the wait. The count of 1 below then
        // catches it.
        Backend.service(UserActionService.class).likeContent(session, "p-north", "fi-fair-video", true,
                response -> done[0] = true, error -> done[0] = true);
        Backend.waitFor(() -> done[0]);
        listShowing(openList(ApplicationConstants.ContentListType.RECENT, null, "", null), 1);

        listShowing(openList(ApplicationConstants.ContentListType.SEARCH_VIEW_ALL, null, "rocket",
                "assistant/search/all?query=rocket"), 1);
    }
}

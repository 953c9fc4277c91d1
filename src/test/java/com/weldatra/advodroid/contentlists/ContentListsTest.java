package com.weldatra.advodroid.contentlists;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.*;
import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.activity.MainActivity;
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

    public static void addPost(String id, String attributes) {
        Backend.data().addItem("{\"id\":\"" + id + "\",\"type\":\"article\",\"program_id\":\"p-north\",\"channel_id\":\"ch-news\","
                + "\"attributes\":{\"title\":\"Post " + id + "\",\"source_url\":\"https://example.com/" + id + "\"" + attributes + "}}");
    }

    public static Activity openList(ApplicationConstants.ContentListType type, String feedItemId, String title, String endpoint) {
        Context app = RuntimeEnvironment.getApplication();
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
        for (int i = 0; i < 25; i++) {
            addPost("bm-" + i, "");
            Backend.data().bookmarksOf("u-ada").add(0, "bm-" + i);
        }
        Activity activity = openList(ApplicationConstants.ContentListType.BOOKMARK, null, "", null);
        RecyclerView list = listShowing(activity, 20);
        list.scrollBy(0, 100000);
        listShowing(activity, 25);

        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.bookmark_icon).performClick();
        listShowing(activity, 24);
        Backend.waitFor(() -> !Backend.data().bookmarksOf("u-ada").contains("bm-24"));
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

    @Test
    public void seeAllOpensTheUsersSubmissionsOfThatStatus() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        addPost("sub-1", ",\"submitter_id\":\"u-ada\",\"publication_state\":\"pending\"");
        addPost("sub-2", ",\"submitter_id\":\"u-ada\",\"publication_state\":\"pending\"");
        addPost("sub-3", ",\"submitter_id\":\"u-ada\",\"publication_state\":\"archived\"");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(profile);
        ShortListCardModelClickHandler seeAll = new ShortListCardModelClickHandler(Backend.service(CacheManager.class), new EventQueue(), "profile");
        seeAll.onSeeAllClicked(view, new ShortListCardModel(ShortListType.PENDING, "u-ada"));
        listShowing(Robolectric.buildActivity(ContentListActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get(), 3);
        assertTrue(Backend.data().requests.toString().contains("submissions?status=pending"));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        seeAll.onSeeAllClicked(view, new ShortListCardModel(ShortListType.FOLLOWING, "u-ada")); // has no full list
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void theLikesRecentActivityAndSearchViewAllListsOpenOnTheirData() {
        String session = Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        int likers = Backend.data().likers("c-rocket").size();
        listShowing(openList(ApplicationConstants.ContentListType.LIKE, "fi-rocket", String.valueOf(likers), null), likers);

        boolean[] done = {false};
        Backend.service(UserActionService.class).likeContent(session, "p-north", "fi-fair-video", true,
                response -> done[0] = true, error -> done[0] = true);
        Backend.waitFor(() -> done[0]);
        listShowing(openList(ApplicationConstants.ContentListType.RECENT, null, "", null), 1);

        listShowing(openList(ApplicationConstants.ContentListType.SEARCH_VIEW_ALL, null, "rocket",
                "assistant/search/all?query=rocket"), 1);
    }
}

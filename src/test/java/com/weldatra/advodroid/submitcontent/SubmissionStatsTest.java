package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldatra.advodroid.*;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.ContentListsTest;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.ui.common.TitledTextView;

import org.junit.*;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SubmissionStatsTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void theSubmitTabShowsTheUsersSubmissionCountsOrElseTheTeams() {
        Context app = RuntimeEnvironment.getApplication();
        Backend.signIn(app, "ada@example.com");
        // The second argument is extra post attributes, given as a JSON fragment that starts with
        // a comma.
        ContentListsTest.addPost("pub-1", ",\"submitter_id\":\"u-ada\",\"publication_state\":\"published\"");
        ContentListsTest.addPost("pub-2", ",\"submitter_id\":\"u-ada\",\"publication_state\":\"published\"");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(app, BottomNavigationManager.TAB_SUBMIT)).setup().get();
        // The stats view appears only once the counts have loaded.
        Backend.waitFor(() -> main.findViewById(R.id.submissin_stats_icon) != null);
        TitledTextView headline = main.findViewById(R.id.submissin_stats_icon);
        assertEquals("2", headline.getTitleText());
        assertEquals("published", headline.getBodyText());
        TextView pending = main.findViewById(R.id.view1);
        assertEquals("1 pending", pending.getText().toString());

        // a user with no submissions of their own sees the team's count
        Backend.signIn(app, "newcomer@example.com");
        MainActivity other = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(app, BottomNavigationManager.TAB_SUBMIT)).setup().get();
        SubmissionStatsFragment stats = (SubmissionStatsFragment) other.getSupportFragmentManager()
                .findFragmentByTag(BottomNavigationManager.TAB_SUBMIT);
        // Wait on the model's count, which is set before the view shows it.
        Backend.waitFor(() -> stats.getStatsDataModel().getColleaguesPostsCount() > 0);
        assertEquals(2, stats.getContainerDataModel().getMultistateViewState().get());
        int count = stats.getStatsDataModel().getColleaguesPostsCount();
        TextView colleagues = other.findViewById(R.id.colleagues_posts_count);
        // The count view becomes visible through main-looper work, so the looper is idled on each
        // poll.
        Backend.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return colleagues.isShown();
        });
        // The expected text comes from the same plural resource, so the check holds for whatever
        // count the backend gives.
        assertEquals(app.getResources().getQuantityString(R.plurals.colleagues_posts_count, count, count), colleagues.getText().toString());

        // the empty state leaves the new-post button free to tap
        Finger.tap(other.findViewById(R.id.submit_new_post));
        assertEquals(SubmitContentActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the launcher to the Submit tab: each status's short list, whose "see all" opens the user's items of that status. */
    @Test
    public void eachSubmissionListOpensFromItsShortListWithTheUsersItemsOfThatStatus() {
        Context app = RuntimeEnvironment.getApplication();
        Backend.signIn(app, "poster@example.com");
        String[] states = {"published", "pending", "archived", "scheduled"};
        for (String state : states) {
            // Four posts per state, all by the signed-in profile, so each status list shows
            // exactly four items.
            for (int i = 0; i < 4; i++) {
                ContentListsTest.addPost(state + i, ",\"submitter_id\":\"" + StateManager.getProfileId(app) + "\",\"publication_state\":\"" + state + "\"");
            }
        }
        AssetsLoadingActivity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class,
                new Intent(app, AssetsLoadingActivity.class).putExtra(MainActivity.EXTRA_TAB_NAME, "submit")).setup().get();
        // The launcher starts MainActivity asynchronously. It is then built from that intent, so
        // the "submit" tab extra is carried along.
        Backend.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ViewGroup lists = main.findViewById(R.id.submission_lists);
        for (int i = 0; i < states.length; i++) {
            // Child 0 is not a status card, so card i + 1 belongs to states[i]. This relies on the
            // layout's card order.
            View card = lists.getChildAt(i + 1);
            Backend.waitFor(() -> card.findViewById(R.id.seeall).isShown());
            ((ScrollView) lists.getParent()).scrollTo(0, card.getTop());
            Finger.tap(card.findViewById(R.id.seeall));
            Activity list = Robolectric.buildActivity(ContentListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            // listShowing waits until the list shows four items.
            ActivityFeedAdapter items = (ActivityFeedAdapter) ContentListsTest.listShowing(list, 4).getAdapter();
            for (BaseCardModel item : items.getItems()) {
                assertEquals(states[i], item.getFeedItem().getAttributes().getPublicationState());
            }
        }
    }
}

package com.weldatra.advodroid.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.adapter.AssistantAdapter;
import com.weldatra.advodroid.assistant.adapter.AssistantCarouselAdapter;
import com.weldatra.advodroid.assistant.adapter.HeaderFooterAdapter;
import com.weldatra.advodroid.assistant.model.AssistantItemModel;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel.Type;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.userprofile.UserProfileTest;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/**
 * Drives the assistant tab of MainActivity against the backend, with analytics events captured
 * from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final List<String> mEvents = new ArrayList<>();
    private RecyclerView mList;

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        // Old trees are removed so that trees planted by earlier tests cannot log twice. Each
        // "Analytics <event>" line adds its second word to mEvents.
        Timber.uprootAll();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("Analytics ")) {
                    mEvents.add(message.split(" ")[1]);
                }
            }
        });
    }

    private List<AssistantMessageModel> items() {
        return ((AssistantAdapter) mList.getAdapter()).getItems();
    }

    private long count(Predicate<AssistantMessageModel> p) {
        return items().stream().filter(p).count();
    }

    /**
     * The newest message is always the last item.
     */
    private AssistantMessageModel last() {
        return items().get(items().size() - 1);
    }

    /**
     * Collects views depth-first in layout order, including root itself, so callers can index into
     * the result.
     */
    private static List<View> views(View root, Class<?> kind, List<View> out) {
        if (kind.isInstance(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), kind, out);
            }
        }
        return out;
    }

    /**
     * Sends the query the way the keyboard's search key would.
     */
    private static void ask(AssistantSearchView search, String query) {
        search.setText(query);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theAssistantAnswersQueriesAndChipsAndRetriesATimeout() {
        AssetsLoadingActivity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class).setup().get();
        // Idling lets the launcher start MainActivity, so its intent can be taken from
        // getNextStartedActivity.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AssistantSearchView search = activity.findViewById(R.id.assistant_search_view);
        // The search box stays hidden until the assistant tab is selected.
        assertFalse(search.isShown());

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(3);
        // Idle so that the tab change takes effect before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        mList = activity.findViewById(R.id.assistant_list);
        assertTrue(search.isShown());
        // The greeting has fully arrived once its categories row is last.
        Backend.waitFor(() -> mList.getAdapter().getItemCount() > 0 && last().type == Type.ASSISTANT_CATEGORIES);
        assertNotNull(UserProfileTest.text(mList, "Hi! Ask me about posts, people or channels."));
        // Earlier events are cleared so that only this query's events are counted.
        mEvents.clear();

        // A typed query: the user's bubble and the spinner, then the answer.
        Backend.data().assistantDelayMs = 3000;
        ask(search, "rocket");
        // The 3000 ms delay keeps the spinner up long enough to be seen, with the user's bubble
        // just before it.
        Backend.waitFor(() -> last().type == Type.PROGRESS);
        assertEquals("rocket", items().get(items().size() - 2).text);
        Backend.waitFor(() -> last().type == Type.ASSISTANT_CATEGORIES);
        Backend.data().assistantDelayMs = 0;
        // The spinner is removed once the answer arrives.
        assertEquals(0, count(m -> m.type == Type.PROGRESS));
        assertEquals(1, count(m -> "Here is what I found for rocket".equals(m.text)));
        assertNotNull(UserProfileTest.text(mList, "Our new rocket engine passes its test"));
        assertEquals(1, mEvents.stream().filter("ADV:Search:Search:success"::equals).count());

        // The posts carousel ends with the "view all" card, which opens the search list.
        RecyclerView carousel = (RecyclerView) views(mList, RecyclerView.class, new ArrayList<>()).get(1);
        // Index 1 above skips mList itself, which views() returns first. The card adapter sits
        // inside a HeaderFooterAdapter, and the double cast gets past its generic type.
        AssistantCarouselAdapter cards = (AssistantCarouselAdapter) (RecyclerView.Adapter) ((HeaderFooterAdapter) carousel.getAdapter()).getWrappedAdapter();
        assertEquals(AssistantItemModel.Type.VIEW_ALL, cards.getItem(cards.getItemCount() - 1).type);
        // The view-all card is the last of the card adapter's items, so with the header in front
        // it is at carousel position cards.getItemCount().
        carousel.scrollToPosition(cards.getItemCount());
        // Measuring and laying out again makes the scrolled-to card exist, so findViewByPosition
        // can return it.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(carousel.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(carousel.getHeight(), View.MeasureSpec.EXACTLY));
        carousel.layout(carousel.getLeft(), carousel.getTop(), carousel.getRight(), carousel.getBottom());
        View viewAll = carousel.getLayoutManager().findViewByPosition(cards.getItemCount());
        Finger.tap(viewAll);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("assistant/search/all?query=rocket", list.getStringExtra(ContentListActivity.EXTRA_ENDPOINT));

        // A chip runs its endpoint.
        Chip people = (Chip) views(mList, Chip.class, new ArrayList<>()).stream().filter(c -> "People".contentEquals(((Chip) c).getText())).reduce((a, b) -> b).get();
        // Of all the "People" chips, the last one is kept, which belongs to the newest answer.
        Finger.tap(people);
        Backend.waitFor(() -> last().profiles != null);
        assertTrue(Backend.data().assistantRequests().contains("assistant/category/people"));
        assertEquals("Ada Lovelace", last().profiles.get(0).getTitle());
        // The chip's text appears as the user's bubble, just before the answer.
        assertEquals("People", items().get(items().size() - 2).text);

        // Too slow: the error bubble with its retry button; retry once the stand-in answers.
        Backend.data().assistantDelayMs = 16000;
        ask(search, "engine");
        // The 16 s delay must outlast the client's wait before the error shows, and waitFor is
        // given 20 s to allow for it.
        Backend.waitFor(20000, () -> last().type == Type.ERROR);
        assertTrue(last().error.retryable);
        // The delay is reset before retrying, so the retry is answered at once.
        Backend.data().assistantDelayMs = 0;
        View retry = views(mList, AppCompatImageButton.class, new ArrayList<>()).get(0);
        assertTrue(retry.isShown());
        Finger.tap(retry);
        Backend.waitFor(() -> last().type == Type.ASSISTANT_CATEGORIES);
        // The retry replaces the error bubble without repeating the query bubble or the greeting,
        // so each appears once.
        assertEquals(0, count(m -> m.type == Type.ERROR));
        assertEquals(1, count(m -> "engine".equals(m.text)));
        assertEquals(1, count(m -> "Here is what I found for engine".equals(m.text)));
        assertEquals(1, count(m -> "Hi! Ask me about posts, people or channels.".equals(m.text)));

        // Stopped: an error bubble without a retry button.
        Backend.stop();
        // With the backend stopped, the error bubble is not retryable.
        ask(search, "fair");
        Backend.waitFor(() -> last().type == Type.ERROR);
        assertFalse(last().error.retryable);
    }
}

package com.weldatra.advodroid.ui.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.*;
import android.content.pm.*;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;
import android.support.customtabs.ICustomTabsService;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.*;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.weldatra.advodroid.*;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.contentlists.ContentListsTest;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.service.WeldaTraIntentService;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.testing.JobWork;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.*;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

/**
 * The JobWork shadow keeps the work given to WeldaTraIntentService, so a test can run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobWork.class)
public class ShareAndMenuTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // Done before sign-in, so the app built for this test enqueues through this test's
        // scheduler.
        JobWork.reset();
        Backend.signIn(app, "ada@example.com");
        // the app-wide tap guard outlives the test's clock, which starts again at each test
        Field taps = EventQueue.class.getDeclaredField("mLastTriggered");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(EventQueue.getInstance())).clear();
    }

    /** The bookmarks list showing this one bookmarked post; returns its card. */
    private Activity mList;

    /**
     * The bookmarks are cleared first so the list shows exactly one card, the one at index 0.
     */
    private View cardOf(String id, String attributes) {
        ContentListsTest.addPost(id, attributes);
        Backend.data().bookmarksOf("u-ada").clear();
        Backend.data().bookmarksOf("u-ada").add(id);
        // Kept in mList because tapForSheet reads the started activity from this list.
        mList = ContentListsTest.openList(ApplicationConstants.ContentListType.BOOKMARK, null, "", null);
        return ContentListsTest.listShowing(mList, 1).getChildAt(0);
    }

    /** Taps the view and shows the sheet of the ShareIntentBlankActivity it starts. */
    private ShareIntentBlankActivity tapForSheet(View view) {
        // Moves the main looper's clock on a second, so a tap made just before lies a second back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(SCActionClickHandlerTest.inView(view));
        // Robolectric records a started activity without launching it, so the test builds the
        // sheet's activity from the intent.
        Intent intent = shadowOf(mList).getNextStartedActivity();
        assertEquals(ShareIntentBlankActivity.class.getName(), intent.getComponent().getClassName());
        ShareIntentBlankActivity blank = Robolectric.buildActivity(ShareIntentBlankActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return blank;
    }

    /** The share drawer's rows (the apps to share with), laid out. */
    public static RecyclerView shareRows(Activity blank) {
        RecyclerView rows = (RecyclerView) sheetView(blank, R.id.shareList);
        // A RecyclerView makes its children only when laid out: 480 wide and at most 800 tall is
        // enough for the rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    private static View sheetView(Activity blank, int id) {
        return ((BottomSheetDialogFragment) ((ShareIntentBlankActivity) blank).getSupportFragmentManager()
                .findFragmentByTag("blank_activity_sheet")).getDialog().findViewById(id);
    }

    public static void addShareApp(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        // The row shows this label; the tests compare against it.
        info.nonLocalizedLabel = label;
        ActivityInfo a = info.activityInfo = new ActivityInfo();
        a.packageName = packageName;
        a.name = packageName + ".Share";
        a.applicationInfo = new ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    @Test
    public void shareOffersTheAppsWithThePostsTextAndLinkAndRecordsTheShare() {
        addShareApp("com.example.chat", "Chat");
        addShareApp("com.example.notes", "Notes");
        // The image the card's background URL points at, served by the test server with its type,
        // so the share can attach it.
        Backend.data().files.put("img/share-1.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        Backend.data().fileTypes.put("img/share-1.png", "image/png");
        ContentValues row = new ContentValues(); // the post in the provider's feed store
        row.put("id", "share-1");
        row.put("json_blob", "{\"id\":\"share-1\",\"attributes\":{\"shared_to_social_networks\":[]}}");
        // The post must already be in the feed store: the engagement update writes its shares into
        // this row, and storedShares reads them back.
        app.getContentResolver().insert(WeldaTraContract.Feed.CONTENT_URI, row);
        // These attributes are appended to the post's JSON, hence the leading comma.
        View card = cardOf("share-1", ",\"can_share\":true,\"text_to_share\":\"Look at this\",\"short_url\":\"https://sho.rt/1\",\"default_hashtag\":\"crew\","
                + "\"background_image_url\":\"" + Backend.baseUrl() + "img/share-1.png\"");
        ShareIntentBlankActivity blank = tapForSheet(card.findViewById(R.id.share_icon));
        RecyclerView rows = shareRows(blank);
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView chat = rows.getChildAt(0).findViewById(R.id.text);
        assertEquals("Chat", chat.getText().toString());
        Finger.tap(chat);

        Intent[] shared = new Intent[1];
        // The assignment keeps the started intent; polled because the share starts only after its
        // answers arrive.
        Backend.waitFor(() -> (shared[0] = shadowOf(blank).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, shared[0].getAction());
        assertEquals("com.example.chat", shared[0].getComponent().getPackageName());
        // The post's text, its short link and its default hashtag, joined by spaces.
        assertEquals("Look at this https://sho.rt/1 #crew", shared[0].getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.weldatra.hef.android.googleplay.fileprovider", ((Uri) shared[0].getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals("image/*", shared[0].getType());
        Backend.waitFor(() -> Backend.data().shares.toString().contains("com.example.chat"));
        // Exactly one work item is run here, the engagement update, which writes the share back to
        // the provider.
        assertEquals(Collections.singletonList("com.weldatra.update_feed_engagement"), JobWork.run(WeldaTraIntentService.class));
        // Compared as the list's string form: exactly the one app, with nothing left from before.
        Backend.waitFor(() -> storedShares("share-1").equals("[com.example.chat]"));
    }

    private String storedShares(String id) {
        // The row inserted by the test must exist, or getString fails on the empty cursor.
        try (Cursor c = app.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null, "id=?", new String[]{id}, null)) {
            c.moveToFirst();
            return JsonUtil.parseJSON(c.getString(c.getColumnIndexOrThrow("json_blob")), Feed.class).getSharedToSocialNetworks().toString();
        }
    }

    /** The program chosen at sign-in: its home channel goes from the bookmarks to the menu, its url into an e-mail. */
    @Test
    public void theBookmarksGiveTheMenuTheHomeChannelAndAnEmailLinksToTheProgram() {
        // With only this app registered, the drawer shows a single row, and tapping it produces an
        // e-mail whose links are spans.
        addShareApp(app.getString(R.string.gmail_package_name), "Gmail");
        Backend.data().bookmarksOf("u-ada").clear();
        Backend.data().bookmarksOf("u-ada").add("c-rocket");
        mList = ContentListsTest.openList(ApplicationConstants.ContentListType.BOOKMARK, null, "", null);
        View card = ContentListsTest.listShowing(mList, 1).getChildAt(0);
        // The overflow sheet gets the program's home channel id through the fragment's arguments.
        ShareIntentBlankActivity menu = tapForSheet(card.findViewById(R.id.overflow_icon));
        assertEquals("ch-news", menu.getSupportFragmentManager().findFragmentByTag("blank_activity_sheet")
                .getArguments().getString(ShareIntentBlankActivity.EXTRA_CHANNEL_ID));

        ShareIntentBlankActivity blank = tapForSheet(card.findViewById(R.id.share_icon));
        RecyclerView rows = (RecyclerView) sheetView(blank, R.id.shareList);
        // The rows arrive asynchronously, so their count is polled.
        Backend.waitFor(() -> rows.getChildCount() == 1);
        // Moves the clock on again before the next tap, as in tapForSheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(rows.getChildAt(0).findViewById(R.id.text));
        Intent[] email = new Intent[1];
        Backend.waitFor(() -> (email[0] = shadowOf(blank).getNextStartedActivity()) != null);
        Spanned text = (Spanned) email[0].getCharSequenceExtra(Intent.EXTRA_TEXT);
        assertTrue(text.toString(), text.toString().startsWith("Our rocket engine passed its test!, #northwind\n"));
        // The first link span in the e-mail carries the program's URL.
        assertEquals("https://northwind.example.com/", text.getSpans(0, text.length(), URLSpan.class)[0].getURL());
    }

    @Test
    public void theOverflowMenuShowsThePostAndItsLikersAndAGuestSeesTheLock() {
        // a post that can be shared: its sheet shows the post and its likers, and a liker opens their profile
        View card = cardOf("menu-1", ",\"can_share\":true");
        // The liker is added after the list has opened; the sheet asks the server for likers only
        // when it opens.
        Backend.data().addLiker("menu-1", "u-grace", "Grace", "Hopper", "#336699");
        ShareIntentBlankActivity blank = tapForSheet(card.findViewById(R.id.overflow_icon));
        ViewGroup likers = (ViewGroup) sheetView(blank, R.id.contentList);
        Backend.waitFor(() -> likers.getChildCount() > 0);
        // Shown as the first name plus the last name's initial and a dot.
        assertEquals("Grace H.", ((TextView) likers.getChildAt(0).findViewById(R.id.name)).getText().toString());
        Finger.tap(likers.getChildAt(0));
        assertEquals(UserProfileActivity.class.getName(), shadowOf(blank).getNextStartedActivity().getComponent().getClassName());

        // made again as the screen turns, the sheet shows the likers it had; once the post has left the cache it closes
        ActivityController<ShareIntentBlankActivity> menu = Robolectric.buildActivity(ShareIntentBlankActivity.class, blank.getIntent()).setup();
        Backend.waitFor(() -> ((ViewGroup) sheetView(menu.get(), R.id.contentList)).getChildCount() > 0);
        menu.recreate();
        Backend.waitFor(() -> ((ViewGroup) sheetView(menu.get(), R.id.contentList)).getChildCount() > 0);
        assertEquals("Grace H.", ((TextView) ((ViewGroup) sheetView(menu.get(), R.id.contentList)).getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Empties the cache the sheet reads the post from.
        Cache.getInstance().getLru().evictAll();
        menu.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // With the post gone from the cache, no sheet is added again.
        assertNull(menu.get().getSupportFragmentManager().findFragmentByTag("blank_activity_sheet"));

        // As a guest, the likers list is replaced by a single lock message.
        StateManager.setSessionStatus(app, "guest");
        // Reuses the card of the list that cardOf opened, which is still open.
        ShareIntentBlankActivity guest = tapForSheet(ContentListsTest.listShowing(mList, 1).getChildAt(0).findViewById(R.id.overflow_icon));
        ViewGroup lock = (ViewGroup) sheetView(guest, R.id.contentList);
        Backend.waitFor(() -> lock.getChildCount() > 0);
        assertEquals(app.getString(R.string.guest_mode_likes_list), ((TextView) lock.getChildAt(0)).getText().toString());
    }

    @Test
    public void theCustomTabsButtonsLikeBookmarkAndShareThePostAndAGuestCannotLike() throws Exception {
        // Installed before the main screen is built, so its binding finds the service.
        installBrowser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View card = cardOf("tab-1", ",\"can_share\":true");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(SCActionClickHandlerTest.inView(card.findViewById(R.id.article_title)));
        // Started through the application context, not through the list activity.
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/tab-1", tab.getDataString());
        PendingIntent toolbar = tab.getParcelableExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT");
        assertNotNull(toolbar);

        assertNotNull(tab.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION)); // the main screen's session

        press(toolbar, R.id.heart_icon);
        // The like reaches the server in the background, so it is polled.
        Backend.waitFor(() -> Backend.data().likers("tab-1").contains("u-ada"));
        // sToolbar is the toolbar the browser last got; inflating it shows the like count it
        // carries.
        TextView likes = sToolbar.apply(app, new FrameLayout(app)).findViewById(R.id.like_count);
        // The plural resource's form for a count of 1.
        assertEquals(app.getResources().getQuantityString(R.plurals.like_text, 1, 1), likes.getText().toString());
        press(toolbar, R.id.bookmark_icon);
        // cardOf bookmarked the post, so pressing the button removes the bookmark.
        Backend.waitFor(() -> !Backend.data().bookmarksOf("u-ada").contains("tab-1"));
        press(toolbar, R.id.share_icon);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareIntentBlankActivity.class.getName(), share.getComponent().getClassName());

        StateManager.setSessionStatus(app, "guest");
        // Counted here so only requests made after the guest switch are checked.
        int requests = Backend.data().requests.size();
        press(toolbar, R.id.heart_icon);
        // Real time, so a request made by mistake would have time to arrive; the idle then runs
        // any answers.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier like remains, and the guest's press sent no request mentioning like.
        assertTrue(Backend.data().likers("tab-1").contains("u-ada"));
        assertFalse(Backend.data().requests.subList(requests, Backend.data().requests.size()).toString().contains("like"));
        // a redraw of a post that has left the cache leaves the toolbar as it was (Android gives
        // each broadcast to a new receiver of the manifest's)
        RemoteViews shown = sToolbar;
        Cache.getInstance().getLru().evictAll();
        // Rebuilt from the PendingIntent's saved intent and given an action source.
        new CustomTabBroadcastReceiver().onReceive(app, new Intent(shadowOf(toolbar).getSavedIntent())
                .putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", 2));
        shadowOf(Looper.getMainLooper()).idle();
        // The same instance: no new toolbar was sent to the browser.
        assertSame(shown, sToolbar);
        main.destroy();
        // After destroy, the main screen's Custom Tabs connection is the one connection unbound.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    private void press(PendingIntent toolbar, int buttonId) throws Exception {
        // The data URI and the clicked id are what a browser adds when a toolbar button is
        // pressed.
        toolbar.send(app, 0, new Intent().setData(Uri.parse("https://example.com/tab-1"))
                .putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", buttonId));
        // Idling runs the work that the broadcast posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolbar that the browser's tab last got through its session. */
    private static RemoteViews sToolbar;

    /** A browser with Custom Tabs, as Chrome: its service takes sessions and keeps their toolbars. */
    private void installBrowser() throws Exception {
        Binder binder = new Binder();
        // A dynamic proxy answers every call: the binder for asBinder, true for boolean methods,
        // and null otherwise.
        IInterface browser = (IInterface) Proxy.newProxyInstance(ICustomTabsService.class.getClassLoader(),
                new Class<?>[]{ICustomTabsService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateVisuals")) {
                        // args[1] is the bundle of the update; the toolbar it carries is kept for
                        // the asserts.
                        sToolbar = ((Bundle) args[1]).getParcelable(CustomTabsIntent.EXTRA_REMOTEVIEWS);
                    }
                    return method.getName().equals("asBinder") ? binder : method.getReturnType() == boolean.class ? (Object) true : null;
                });
        // Once the interface is attached, queryLocalInterface returns the proxy, so the client
        // calls it in-process.
        binder.attachInterface(browser, "android.support.customtabs.ICustomTabsService");
        ComponentName chrome = new ComponentName("com.android.chrome", "com.android.chrome.CustomTabs");
        Intent bind = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(chrome.getPackageName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(chrome);
        // Registered under the connection action, so a bind for this intent resolves to the
        // component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(chrome, new IntentFilter(bind.getAction()));
        // bindService with this intent connects to the binder above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, chrome, binder);
    }
}

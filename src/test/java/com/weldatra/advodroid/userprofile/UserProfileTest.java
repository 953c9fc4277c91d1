package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.ArticleMessageCardViewModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs every test here on Robolectric's Android environment, against the test Backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    /**
     * As a class rule, Backend.rule() wraps all the tests of this class once, not each test
     * separately.
     */
    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context mContext = RuntimeEnvironment.getApplication();

    /** From the launcher to the profile tab: the card, the short lists and the carousel. */
    @Test
    public void theProfileTabShowsTheUsersCardListsAndCarousel() {
        // Activity and bookmarks are seeded before the launcher starts, so the first profile load
        // already holds them.
        JsonObject recent = new JsonObject();
        recent.addProperty("item_id", "c-rocket");
        Backend.data().activity.put("u-ada", new ArrayList<>(Collections.singletonList(recent)));
        Backend.data().bookmarksOf("u-ada").add("c-fair-video");
        Backend.signIn(mContext, "ada@example.com");
        // The launcher starts MainActivity itself. The test builds MainActivity from that start
        // intent, so the "profile" tab extra must survive the hand-off.
        AssetsLoadingActivity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class,
                new Intent(mContext, AssetsLoadingActivity.class).putExtra(MainActivity.EXTRA_TAB_NAME, "profile")).setup().get();
        // The next activity may be started after setup() returns, so this waits instead of peeking
        // at once.
        Backend.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        View root = main.getWindow().getDecorView();
        // The expected name is read from Backend, so it follows whatever the seeded profile holds.
        String name = Backend.data().profile("u-ada").get("display_name").getAsString();
        String more = mContext.getString(R.string.find_more_channels);
        // each is looked for as the list scrolls through its rows, so one seen early may be scrolled off by the end
        waitForTexts(root, name, "Engineer", "London", "Bookmarks", "Our new rocket engine passes its test", "Highlights of the spring fair", "Company news", more);

        // the followed channels' carousel ends with a way to find more: a tap opens the explore tab
        waitForTexts(root, more);
        Finger.tap(SCActionClickHandlerTest.inView(text(root, more)));
        assertEquals("explore", shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.EXTRA_TAB_NAME));
    }

    /** A post's avatar (its card as the feed binds it) opens its submitter's profile, without edit and bookmarks. */
    @Test
    public void aPostsAvatarOpensItsSubmittersProfile() {
        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The post is parsed from Backend's JSON as rendered for u-ada, the same shape a feed
        // response has.
        Feed post = new Gson().fromJson(Backend.data().render(Backend.data().item("c-grace-photo"), "u-ada"), Feed.class);
        // Inflated with no parent. It is attached to the content view further down, so the tap
        // lands on a shown view.
        ArticleMessageCardViewModel card = DataBindingUtil.inflate(main.getLayoutInflater(), R.layout.article_message_card, null, false);
        card.setData(ArticleCardModelInitializer.initializeArticleMessageCard(post, "0", "feed", "u-ada", null));
        card.setButtonHandler(new BaseArticleCardClickHandler(main, null, "feed", new CompositeDisposable()));
        ScBottomActionBar bar = new ScBottomActionBar();
        bar.setFeedItem(post);
        bar.setIconColor(R.color.black);
        bar.setIconMuteColor(R.color.black_10_fade);
        card.setBottomBarData(bar);
        // Bindings are otherwise deferred. Without this the avatar would not yet carry the post
        // when tapped.
        card.executePendingBindings();
        main.addContentView(card.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Finger.tap(card.userAvatar);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        View root = Robolectric.buildActivity(UserProfileActivity.class, next).setup().get().getWindow().getDecorView();
        waitForTexts(root, "Grace H.", "Rear admiral");
        // Another user's profile has no bookmarks section, and the edit button is gone rather than
        // only hidden.
        assertNull(text(root, "Bookmarks"));
        assertEquals(View.GONE, root.findViewById(R.id.button).getVisibility());
    }

    /** Taps the profile card's edit button and gives the form's root once it shows. */
    private static View openEdit(View root) {
        // The main looper is advanced inside the wait because the button shows only after layout
        // and data. isShown also needs every ancestor visible.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return root.findViewById(R.id.button) != null && root.findViewById(R.id.button).isShown();
        });
        Finger.tap(root.findViewById(R.id.button));
        // The form opens in the same view tree, so the same root is returned.
        Backend.waitFor(() -> root.findViewById(R.id.save_profile) != null);
        return root;
    }

    /** Edit name and private switch by taps, save: the stand-in and the card show them; a new photo uploads. */
    @Test
    public void editingAndSavingTheProfileUpdatesTheStandInAndTheScreen() throws Exception {
        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(mContext, "profile")).setup().get();
        View root = openEdit(main.getWindow().getDecorView());
        TextView displayName = root.findViewById(R.id.inputDisplayName);
        assertEquals(mContext.getString(R.string.hint_display_name), ((TextInputLayout) root.findViewById(R.id.input_layout_display_name)).getHint().toString());
        // The tap must give the field focus. setText alone would not exercise that.
        Finger.tap(SCActionClickHandlerTest.inView(displayName));
        assertTrue(displayName.hasFocus());
        displayName.setText("Countess Ada");
        Finger.tap(SCActionClickHandlerTest.inView(root.findViewById(R.id.privateCheckbox)));
        assertTrue(((CheckBox) root.findViewById(R.id.privateCheckbox)).isChecked());
        Finger.tap(SCActionClickHandlerTest.inView(root.findViewById(R.id.save_profile)));
        // Saving is asynchronous. The name is checked only after the private flag has reached
        // Backend.
        Backend.waitFor(() -> Backend.data().profile("u-ada").get("private_profile").getAsBoolean());
        assertEquals("Countess Ada", Backend.data().profile("u-ada").get("display_name").getAsString());
        waitForTexts(root, "Countess Ada");

        // A second edit session in the same window, this time for the photo.
        openEdit(root);
        Finger.tap(SCActionClickHandlerTest.inView(root.findViewById(R.id.add_photo)));
        // The picker must be started for a result. Its reply is fed back through receiveResult
        // below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), jpeg);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload gets an explicit, longer timeout of 20000.
        Backend.waitFor(20000, () -> Backend.data().profileImage("u-ada") != null);
        // The comparison is byte for byte: the stored image must be the picked file unchanged.
        assertTrue(Arrays.equals(jpeg, Backend.data().profileImage("u-ada")));
    }

    /**
     * Rules and error paths: a field the stand-in refuses shows its message there and nothing is
     * stored; a profile the stand-in doesn't know ends in an error, not an endless load, and a
     * failed refresh of the cached profile is handled; a guest sees "join now", which leads to
     * sign-in.
     */
    @Test
    public void refusedFieldsUnknownProfilesAndGuests() {
        Backend.signIn(mContext, "ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(mContext, "profile")).setup().get();
        View root = openEdit(main.getWindow().getDecorView());
        ((TextView) root.findViewById(R.id.inputEmail)).setText("ada-at-example");
        Finger.tap(SCActionClickHandlerTest.inView(root.findViewById(R.id.save_profile)));
        TextInputLayout email = root.findViewById(R.id.inputLayoutEmail);
        Backend.waitFor(() -> email.getError() != null);
        assertEquals("Email is invalid", email.getError().toString());
        // A refused field stores nothing, so the email is still the one signed in with.
        assertEquals("ada@example.com", Backend.data().profile("u-ada").get("email").getAsString());

        // No profile exists for this id. The screen must end on the error text rather than keep
        // loading.
        View unknown = Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.makeIntent(mContext, "u-nobody"))
                .setup().get().getWindow().getDecorView();
        waitForTexts(unknown, mContext.getString(R.string.something_went_wrong));
        List<Throwable> unhandled = new CopyOnWriteArrayList<>(); // what would crash the app
        // Errors that reach no subscriber go to RxJava's global handler. Collecting them here
        // shows whether the failed refresh was handled.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            // Only the next matching GET fails, with 500. The pattern matches any program id.
            Backend.data().failNext("GET", "programs/[^/]+/profiles/u-ada", 500);
            Backend.service(CacheManager.class).refreshCachedProfile();
            // An empty failures list means the armed failure has been used.
            Backend.waitFor(() -> Backend.data().failures.isEmpty());
            // One more second lets a late error reach the handler before the list is checked.
            long settled = System.currentTimeMillis() + 1000;
            Backend.waitFor(() -> System.currentTimeMillis() > settled);
            assertEquals(Collections.emptyList(), unhandled);
        } finally {
            // Null restores RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }

        // The status is set before sign-in, so the new session is a guest one.
        Backend.data().setSessionStatus("grace@example.com", "guest");
        Backend.signIn(mContext, "grace@example.com");
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(mContext, "profile")).setup().get();
        waitForTexts(guest.getWindow().getDecorView(), "Join now");
        Finger.tap(text(guest.getWindow().getDecorView(), "Join now"));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits until each text has shown, scrolling the profile's list through its rows meanwhile. */
    static void waitForTexts(View root, String... texts) {
        // seen persists across polls, so a text counts once shown even if it is later scrolled
        // off.
        Set<String> seen = new HashSet<>();
        // An array, so the lambda can advance the row.
        int[] row = {0};
        Backend.waitFor(() -> {
            // lets the screen lay out (a RecyclerView binds its rows on layout)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (String t : texts) {
                if (text(root, t) != null) {
                    seen.add(t);
                }
            }
            RecyclerView list = root.findViewById(R.id.profile_list);
            // The list may be absent, unset or empty. In that case the loop only waits.
            if (seen.size() < texts.length && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Scrolls one row further each poll, wrapping around. With 5 items the positions
                // go 0,1,2,3,4,0. It stops once every text is seen.
                list.scrollToPosition(row[0]++ % list.getAdapter().getItemCount());
            }
            return seen.size() == texts.length;
        });
    }

    /**
     * Depth-first, parent before children, and root itself included.
     */
    static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown TextView whose text is this one, or null. */
    public static TextView text(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // contentEquals compares characters of any CharSequence, spans ignored. isShown skips
            // views hidden themselves or by an ancestor. The first match in tree order wins.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }
}

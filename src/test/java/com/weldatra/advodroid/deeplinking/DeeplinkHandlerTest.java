package com.weldatra.advodroid.deeplinking;

import static com.weldatra.advodroid.login.SignInSteps.follow;
import static com.weldatra.advodroid.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.userprofile.UserProfileTest;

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
public class DeeplinkHandlerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Backend.signIn(app, "ada@example.com");
    }

    /** Delivers a link as Android does (a VIEW intent resolved to the handler); waits for it to end. */
    private DeeplinkHandler open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Resolving through the package manager checks that the link is routed to DeeplinkHandler
        // as Android would route it.
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(DeeplinkHandler.class.getName(), handler.activityInfo.name);
        // Makes the intent explicit so that the built handler receives exactly the resolved
        // intent.
        view.setClassName(app, handler.activityInfo.name);
        DeeplinkHandler activity = Robolectric.buildActivity(DeeplinkHandler.class, view).setup().get();
        // The handler finishes after dispatching, so its started intent is read only after it
        // finishes.
        Backend.waitFor(activity::isFinishing);
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aPostLinkOpensTheSinglePostScreenWithThePostFromTheStandIn() {
        Intent post = next(open("sc://feed/fi-rocket?program=p-north"), DeepLinkingSingleFeedItemActivity.class);
        Activity screen = Robolectric.buildActivity(DeepLinkingSingleFeedItemActivity.class, post).setup().get();
        String title = "Our new rocket engine passes its test";
        Backend.waitFor(() -> UserProfileTest.text(screen.getWindow().getDecorView(), title) != null);
        // Tapping the post opens its source.
        View card = UserProfileTest.text(screen.getWindow().getDecorView(), title);
        // Climbs from the title text to the nearest ancestor with a click listener, which is the
        // tappable card.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // Idles so that the click's started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://blog.example.com/rocket", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPostLinkOpenedSignedOutShowsThePostOnceSignedIn() {
        Backend.signIn(app, "grace@example.com"); // a user of one program, who signs out
        // Grace keeps her account but has no session, so the link must go through the launcher and
        // sign-in.
        StateManager.setSessionId(app, null);
        Intent start = next(open("sc://post/fi-rocket"), AssetsLoadingActivity.class);
        Activity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class, start).setup().get();
        Activity login = follow(follow(launcher, LoginBootStrapActivity.class), LoginActivity.class);
        type(login, R.id.email, "grace@example.com");
        Finger.tap(login.findViewById(R.id.email_sign_in_button));
        type(login, R.id.passwordInput, "pa55word");
        Finger.tap(login.findViewById(R.id.loginButton));
        Activity main = follow(follow(login, AuthorizationActivity.class), MainActivity.class);

        // After sign-in, the main screen starts the handler again, carrying the pending link.
        DeeplinkHandler handler = follow(main, DeeplinkHandler.class);
        Backend.waitFor(handler::isFinishing);
        Activity screen = Robolectric.buildActivity(DeepLinkingSingleFeedItemActivity.class,
                next(handler, DeepLinkingSingleFeedItemActivity.class)).setup().get();
        Backend.waitFor(() -> UserProfileTest.text(screen.getWindow().getDecorView(), "Our new rocket engine passes its test") != null);
    }

    @Test
    public void linksOpenTheirPlacesAndUnknownPostsOrNoSessionEndInTheCodesWay() {
        Intent channel = next(open("sc://explore/ch-news"), ChannelFeedActivity.class);
        assertEquals("ch-news", channel.getStringExtra("id"));
        assertTrue(channel.getBooleanExtra("is_deep_link_flag", false));
        assertEquals("explore", next(open("https://links.example.com/#/explore"), MainActivity.class)
                .getStringExtra(MainActivity.EXTRA_TAB_NAME));
        assertEquals("submit", next(open("sc://submit"), MainActivity.class).getStringExtra(MainActivity.EXTRA_TAB_NAME));

        // Back from the deep-linked channel screen rebuilds the main screen on the explore tab.
        Activity channelScreen = Robolectric.buildActivity(ChannelFeedActivity.class, channel).setup().get();
        channelScreen.onBackPressed();
        // Idles so that the intent started on back is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent up = next(channelScreen, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, up).setup().get();
        assertEquals("explore", main.getCurrentTabNameForBehaviorAnalytics());

        // A post the stand-in doesn't know: the 404 toast, and no screen opens.
        DeeplinkHandler unknown = open("sc://feed/fi-nowhere");
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals(app.getString(R.string.api_404_error), ShadowToast.getTextOfLatestToast());

        // With no session, the same post link that opens the post leads to the launcher instead.
        StateManager.setSessionId(app, null);
        next(open("sc://feed/fi-rocket"), AssetsLoadingActivity.class);
    }
}

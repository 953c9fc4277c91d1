package com.weldatra.advodroid.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The player screen of a video post, its video served by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    @Test
    public void aVideoCardOpensThePlayerWhichLoadsTheVideoOrShowsTheError() throws Exception {
        // The clip is served by path with its content type, so the player fetches it over HTTP.
        Backend.data().files.put("videos/two-seconds.mp4",
                Files.readAllBytes(new File(getClass().getResource("/video/two-seconds.mp4").toURI()).toPath()));
        Backend.data().fileTypes.put("videos/two-seconds.mp4", "video/mp4");
        // The post's video url points at that path on Backend's base url. Its id, c-clip, is the
        // card tapped below.
        Backend.data().addItem("{\"id\":\"c-clip\",\"type\":\"article\",\"program_id\":\"p-north\",\"channel_id\":\"ch-events\","
                + "\"attributes\":{\"title\":\"A short clip\",\"published_at\":\"2025-03-01T00:00:00Z\","
                + "\"video\":{\"url\":\"" + Backend.baseUrl() + "videos/two-seconds.mp4\"}}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Finger.tap(SCActionClickHandlerTest.card(main.findViewById(R.id.feed), "c-clip"));
        Intent played = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), played.getComponent().getClassName());

        // Only created here, so the spinner can be checked before start and resume begin the load.
        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class, played).create();
        VideoPlayerActivity player = screen.get();
        View spinner = player.findViewById(R.id.loading);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        screen.start().postCreate(null).resume().visible();
        // The spinner goes once the video has loaded. No snackbar means no error was shown.
        Backend.waitFor(() -> spinner.getVisibility() == View.GONE);
        assertNull(player.findViewById(android.support.design.R.id.snackbar_text));

        // the same post with a url the stand-in doesn't serve
        Intent wrong = new Intent(played).putExtra("feed_item", played.getStringExtra("feed_item").replace("two-seconds", "missing"));
        VideoPlayerActivity broken = Robolectric.buildActivity(VideoPlayerActivity.class, wrong).setup().get();
        Backend.waitFor(() -> broken.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals(player.getString(R.string.could_not_retrieve_video),
                ((TextView) broken.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // On failure the spinner is hidden too, not left running.
        assertEquals(View.GONE, broken.findViewById(R.id.loading).getVisibility());
    }
}

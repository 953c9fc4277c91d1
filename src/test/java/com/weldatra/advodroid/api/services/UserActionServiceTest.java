package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.BackendData;

@RunWith(RobolectricTestRunner.class)
public class UserActionServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void eachUserActionChangesTheBackend() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String s = Backend.signIn(context, "ada@example.com");
        String p = StateManager.getCurrentProgramId(context);
        String me = StateManager.getProfileId(context);
        UserActionService users = Backend.service(UserActionService.class);
        File image = File.createTempFile("face", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        BackendData data = Backend.data();

        ProfileDataResponse profile = answer(l -> users.getProfileInfo(s, me, p, l, null));
        assertEquals("Ada", profile.getProfileData().get(0).getName());
        // A like is sent by feed item id but recorded under the content id "c-fair-video".
        String r = answer(l -> users.likeContent(s, p, "fi-fair-video", true, l, null));
        assertTrue(data.likers("c-fair-video").contains(me));
        r = answer(l -> users.bookmarkContent(s, p, "c-fair-video", true, l, null));
        assertEquals("c-fair-video", data.bookmarksOf(me).get(0));
        r = answer(l -> users.markContentViewed(s, p, "c-fair-video", l, null));
        assertTrue(data.viewed(me, "c-fair-video"));
        // Following a channel takes the membership id, not the program id.
        r = answer(l -> users.followChannel(s, "pm-ada-north", "ch-events", true, l, null));
        assertTrue(data.followedChannels("pm-ada-north").contains("ch-events"));
        // The answer body is raw JSON, and the backend stores it under "body".
        r = answer(l -> users.submitAnswer(s, "q-lunch", "{\"response\":{\"answer_text\":\"Robots\"}}", "submit", l, null));
        assertEquals("Robots", data.answers.get(0).getAsJsonObject("body").getAsJsonObject("response").get("answer_text").getAsString());
        r = answer(l -> users.shareContent(s, p, "c-rocket", "twitter", l, null));
        // Each stored share is an array with the network at index 1.
        assertEquals("twitter", data.shares().get(0)[1]);
        r = answer(l -> users.submitContent(s, p, "{\"content_type\":\"link\",\"title\":\"My link\"}", l, null));
        assertEquals("My link", data.submissions().get(0).get("title").getAsString());
        r = answer(l -> users.uploadProfileImage(s, me, image.getPath(), l, null));
        // The uploaded image must reach the backend byte for byte.
        assertArrayEquals(new byte[]{1, 2, 3}, data.profileImage(me));
    }
}

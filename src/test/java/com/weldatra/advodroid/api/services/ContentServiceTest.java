package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContentServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void bookmarksSubmissionsReactionsAndVideoUploadComeBackParsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String s = Backend.signIn(context, "grace@example.com");
        String p = StateManager.getCurrentProgramId(context);
        ContentService content = Backend.service(ContentService.class);
        // The video holds three bytes so the backend copy can be checked by its length.
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{9, 8, 7});

        FeedResponse bookmarks = answer(l -> content.getBookmarks(s, "u-grace", p, null, "10", "300", "all", l, null));
        assertEquals("c-rocket", bookmarks.getFeedItems().get(0).getId());
        assertTrue(bookmarks.getFeedItems().get(0).getAttributes().getIsBookmarked());
        FeedResponse published = answer(l -> content.getUserSubmissionSummaryList(s, p, "published", null, "10", l, null));
        assertEquals("c-grace-photo", published.getFeedItems().get(0).getId());
        // Reactions are asked for by feed item id ("fi-"), not by content id.
        ReactionsResponse likes = answer(l -> content.getReactionForContent(s, "fi-rocket", p, "like", null, "1", l, null));
        assertEquals(2, likes.getReactionInfo().getTotal());
        assertEquals("Grace", likes.getReactions().get(0).getFirstName());
        // With a total of 2 a next cursor is expected, because more reactions remain.
        assertNotNull(likes.getReactionInfo().getNextCursor());
        String url = answer(l -> content.uploadVideo(s, p, video.getPath(), l, null));
        assertEquals(3, Backend.data().videos().get(0).length);
        // The returned URL points into the backend's videos path.
        assertTrue(url.startsWith(Backend.baseUrl() + "videos/"));
    }
}

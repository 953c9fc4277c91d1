package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertEquals;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.response.AssistantMessageResponse;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssistantServiceTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void searchHistoryAndCategoriesComeBackAsMessages() {
        // The assistant calls take no session id, but they still need a signed-in user.
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
        AssistantService assistant = Backend.service(AssistantService.class);

        // The answer order is the greeting, the "Posts" title, the posts carousel and then the
        // categories row.
        AssistantMessageResponse search = answer(l -> assistant.search("Rocket", l::onResponse, null));
        List<AssistantMessageModel> found = search.messageItems;
        assertEquals("Here is what I found for Rocket", found.get(0).text);
        assertEquals("Posts", found.get(1).text);
        assertEquals("c-rocket", found.get(2).contents.get(0).id);
        assertEquals("assistant/search/all?query=Rocket", found.get(2).viewAllEndPoint);
        assertEquals("People", found.get(3).categories.get(0).text);
        // History is read after the search so that "Rocket" is in it; index 2 is its categories
        // row.
        AssistantMessageResponse history = answer(l -> assistant.getSearchHistory(l::onResponse, null));
        assertEquals("Rocket", history.messageItems.get(2).categories.get(0).text);
        // Uses the endpoint that the search answer gave for the "People" chip, so a changed path
        // on the backend is followed.
        AssistantMessageResponse people = answer(l -> assistant.searchWithEndpoint(found.get(3).categories.get(0).endPoint, l::onResponse, null));
        assertEquals("Ada Lovelace", people.messageItems.get(1).profiles.get(0).name);
    }
}

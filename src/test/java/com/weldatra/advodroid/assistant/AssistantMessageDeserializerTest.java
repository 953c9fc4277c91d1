package com.weldatra.advodroid.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel.Type;
import com.weldatra.advodroid.assistant.model.response.AssistantMessageResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer JSON as ApiRequest's Gson reads it (AssistantMessageResponse names the deserializer). */
@RunWith(RobolectricTestRunner.class)
public class AssistantMessageDeserializerTest {

    private static List<AssistantMessageModel> parse(String json) {
        // Single quotes become double quotes so that the JSON can be written unescaped, so no test
        // text may contain an apostrophe.
        return new Gson().fromJson(json.replace('\'', '"'), AssistantMessageResponse.class).messageItems;
    }

    @Test
    public void theAssistantOrSearchArrayIsReadAndUnknownOrUntypedElementsAreSkipped() {
        // Only "message" elements become items here. The "video" element and the untyped one are
        // dropped, so 4 elements give 2 items.
        List<AssistantMessageModel> items = parse("{'search':[{'type':'message','text':'a'},{'type':'video','text':'v'},"
                + "{'text':'untyped'},{'type':'message','text':'b'}]}");
        assertEquals(2, items.size());
        assertEquals("a", items.get(0).text);
        assertEquals(Type.ASSISTANT, items.get(0).type);
        assertEquals("b", items.get(1).text);

        // When both arrays are present, only "assistant" is read.
        items = parse("{'assistant':[{'type':'message','text':'x'}],'search':[{'type':'message','text':'y'}]}");
        assertEquals(1, items.size());
        assertEquals("x", items.get(0).text);

        // Any other key gives no items at all.
        assertFalse(new Gson().fromJson("{\"results\":[{\"type\":\"message\",\"text\":\"z\"}]}", AssistantMessageResponse.class).hasItems());
    }

    @Test
    public void aCarouselGivesItsTitleItemsAndCategoriesInOrderLeavingOutEmptyParts() {
        // One carousel splits into up to three items: its title as a message, the cards and the
        // categories row.
        List<AssistantMessageModel> items = parse("{'assistant':[{'type':'carousel','title':'People',"
                + "'view_all_endpoint':'assistant/search/all?query=ann',"
                + "'items':[{'type':'person','id':'1','name':'Ann'},{'type':'person','id':'2','name':'Bob'}],"
                + "'categories':[{'text':'Channels','endpoint':'assistant/category/channels'}]}]}");
        assertEquals(3, items.size());
        assertEquals("People", items.get(0).text);
        AssistantMessageModel carousel = items.get(1);
        assertEquals(Type.ASSISTANT_ITEMS, carousel.type);
        assertEquals(2, carousel.profiles.size());
        assertEquals("Bob", carousel.profiles.get(1).getTitle());
        assertEquals("assistant/search/all?query=ann", carousel.viewAllEndPoint);
        assertEquals(Type.ASSISTANT_CATEGORIES, items.get(2).type);
        assertEquals("assistant/category/channels", items.get(2).categories.get(0).endPoint);

        // No title, an empty item list and no categories give nothing; a null view-all endpoint is "".
        assertEquals(0, parse("{'assistant':[{'type':'carousel','items':[],'categories':[]}]}").size());
        // Without a title, the cards are the first item.
        items = parse("{'assistant':[{'type':'carousel','view_all_endpoint':null,'items':[{'type':'channel','title':'News'}]}]}");
        assertEquals(1, items.size());
        assertEquals("News", items.get(0).channels.get(0).title);
        assertEquals("", items.get(0).viewAllEndPoint);

        // A mixed carousel puts each item in the list of its own type.
        carousel = parse("{'assistant':[{'type':'carousel','items':[{'type':'person','name':'Ann'},{'type':'content','title':'Fair'}]}]}").get(0);
        // The person and the content item each land in their own list, one entry each.
        assertEquals(1, carousel.profiles.size());
        assertEquals("Ann", carousel.profiles.get(0).getTitle());
        assertEquals(1, carousel.contents.size());
        assertEquals("Fair", carousel.contents.get(0).getTitle());
    }
}

package com.weldatra.advodroid.pushnotification.router;

import static org.junit.Assert.assertEquals;

import com.weldatra.advodroid.StateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteHelperTest {

    private static String parsed(String link) {
        Route r = RouteHelper.getRouteModelFromRoute(link);
        // The route's fields are joined with spaces, and absent ones print as "null". For example,
        // "EXPLORE 7 p9 null null".
        return r.getType() + " " + r.getId() + " " + r.getProgram() + " " + r.getLocation() + " " + r.getToken();
    }

    @Test
    public void builtLinksParseBackToTheSameRoute() {
        StateManager.setCurrentProgramId(RuntimeEnvironment.getApplication(), "p9");
        // each link, then what it and the sc link built from it parse to (no program: the current one)
        String[][] cases = {
                {"sc://feed/42?program=p1&loc=home&tok=t1", "POST 42 p1 home t1", "push_deeplink"},
                {"sc://explore/7", "EXPLORE 7 p9 null null", "push_deeplink"},
                {"sc://bookmarks", "BOOKMARKS null p9 null null", "push_deeplink"},
                {"https://links.example.com/?program=p1#/post/42", "POST 42 p1 null null", "email_deeplink"},
                {"https://links.example.com/#/contents/42/comments", "COMMENTS 42 p9 null null", "email_deeplink"},
        };
        for (String[] c : cases) {
            String built = RouteHelper.getSCLinkFromRoute(c[0]);
            // Parsing the raw link leaves a program it doesn't name as null. The built sc link
            // carries the current program, p9.
            assertEquals(c[0], c[1].replace("p9", "null"), parsed(c[0]));
            assertEquals(built, c[1], parsed(built));
            // The origin tells how a link arrived. Built sc links report push_deeplink for sc
            // input and email_deeplink for https input.
            assertEquals(built, c[2], RouteHelper.getRouteModelFromRoute(built).getOrigin());
        }
        assertEquals("EXPLORE 5 p9 null null", parsed(RouteHelper.getSCLinkChannel("5")));
        assertEquals("POST null p9 null null", parsed(RouteHelper.getSCLinkFeed()));

        // Links that name no known place give an error route and are not rewritten.
        for (String bad : new String[]{null, "", "sc://nowhere/1", "https://links.example.com/#/nowhere", "feed"}) {
            // Null, empty, unknown places and scheme-less text all parse to ERROR.
            assertEquals(Route.RouteType.ERROR, RouteHelper.getRouteModelFromRoute(bad).getType());
            // Links that don't parse come back from getSCLinkFromRoute unchanged, null included.
            assertEquals(bad, RouteHelper.getSCLinkFromRoute(bad));
        }
    }
}

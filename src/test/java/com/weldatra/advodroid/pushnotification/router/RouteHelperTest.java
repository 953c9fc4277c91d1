package com.weldatra.advodroid.pushnotification.router;

import static org.junit.Assert.assertEquals;

import com.weldatra.advodroid.StateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteHelperTest {

    private static String fields(Route route) {
        return route.getType() + " " + route.getId() + " " + route.getProgram() + " " + route.getLocation()
                + " " + route.getToken() + " " + route.getIsScRoute();
    }

    @Test
    public void builtLinksParseBackToTheSameRoute() {
        StateManager.setCurrentProgramId(RuntimeEnvironment.getApplication(), "p9");
        String[] links = {
                "sc://feed/42?program=p1&loc=home&tok=t1",
                "sc://explore/7",
                "sc://bookmarks",
                "https://links.example.com/?program=p1#/post/42",
                "https://links.example.com/#/contents/42/comments",
        };
        for (String link : links) {
            Route route = RouteHelper.getRouteModelFromRoute(link);
            String built = RouteHelper.getSCLinkFromRoute(link);
            Route rebuilt = RouteHelper.getRouteModelFromRoute(built);
            // A link without a program gets the current one; the rebuilt link is always an sc link.
            if (route.getProgram() == null) {
                route.setProgram("p9");
            }
            route.setIsScRoute(true);
            assertEquals(built, fields(route), fields(rebuilt));
            assertEquals(built, link.startsWith("sc") ? "push_deeplink" : "email_deeplink", rebuilt.getOrigin());
        }
        assertEquals("EXPLORE 5 p9", fields(RouteHelper.getRouteModelFromRoute(RouteHelper.getSCLinkChannel("5"))).substring(0, 12));
        assertEquals(Route.RouteType.POST, RouteHelper.getRouteModelFromRoute(RouteHelper.getSCLinkFeed()).getType());

        // Links that name no known place give an error route, and are not rewritten.
        for (String bad : new String[]{null, "", "sc://nowhere/1", "https://links.example.com/#/nowhere", "feed"}) {
            assertEquals(Route.RouteType.ERROR, RouteHelper.getRouteModelFromRoute(bad).getType());
            assertEquals(bad, RouteHelper.getSCLinkFromRoute(bad));
        }
    }
}

package com.weldatra.advodroid.pushnotification.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RouteTest {

    @Test
    public void typeNamesMapToRouteTypesAndBackToTheirPath() {
        Route route = new Route();
        // A new Route starts as ERROR.
        assertEquals(Route.RouteType.ERROR, route.getType());

        // The type name is matched regardless of case: "Feed" maps to POST, whose path is "post".
        route.setType("Feed");
        assertEquals(Route.RouteType.POST, route.getType());
        assertEquals("post", route.getPath());

        route.setType("orgmenu");
        assertEquals(Route.RouteType.MENU, route.getType());

        route.setType("nowhere");
        // An unknown name gives null, not ERROR.
        assertNull(route.getType());
    }
}

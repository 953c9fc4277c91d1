/*
 * Holds the fields parsed from one deep-link route: type, id, token, location, program, origin,
 * and whether it came from an sc link. The type starts as ERROR and is set either directly or by
 * looking up a lowercased name in a fixed, unmodifiable table, where several names share a type.
 * getPath turns the type back into a lowercase path for link building.
 */
package com.weldatra.advodroid.pushnotification.router;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Route {
    /**
     * "feed" and "post" both map to POST, and "menu" and "orgmenu" both map to MENU; any other
     * name has no entry.
     */
    private static final Map<String,RouteType> routeTypeMap;
    static
    {
        Map<String, RouteType> tempMap = new HashMap<>();
        tempMap.put("feed",        RouteType.POST);
        tempMap.put("post",        RouteType.POST);
        tempMap.put("explore",     RouteType.EXPLORE);
        tempMap.put("profile",     RouteType.PROFILE);
        tempMap.put("bookmarks",   RouteType.BOOKMARKS);
        tempMap.put("submit",      RouteType.SUBMIT);

        tempMap.put("activities",  RouteType.ACTIVITIES);
        tempMap.put("menu",        RouteType.MENU);
        tempMap.put("orgmenu",     RouteType.MENU);
        tempMap.put("comments",    RouteType.COMMENTS);
        tempMap.put("contents",    RouteType.CONTENTS);
        tempMap.put("feedfilter",  RouteType.FEEDFILTER);
        tempMap.put("error",       RouteType.ERROR);

        routeTypeMap = Collections.unmodifiableMap(tempMap);
    }
    private String id = null;
    private String token = null;
    private String location = null;
    private String program = null;
    private String origin = null;
    private RouteType type = RouteType.ERROR;
    private boolean isScRoute;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RouteType getType() {
        return type;
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    /**
     * Lowercases the name before lookup, so "Feed" gives POST. A name not in the table sets type
     * to null rather than ERROR, and getRouteModelFromRoute replaces that null with ERROR. The
     * name must not be null.
     */
    public void setType(String type){
        this.type = routeTypeMap.get(type.toLowerCase());
    }

    public enum RouteType {
        POST, EXPLORE,PROFILE,BOOKMARKS,SUBMIT, ACTIVITIES, MENU, COMMENTS, CONTENTS, FEEDFILTER, ERROR
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public boolean getIsScRoute() {
        return isScRoute;
    }

    public void setIsScRoute(boolean isScRoute) {
        this.isScRoute = isScRoute;
    }

    /**
     * origin is not included in the string.
     */
    @Override
    public String toString() {
        return "Route{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", location='" + location + '\'' +
                ", program='" + program + '\'' +
                ", type=" + type +
                ", isScRoute=" + isScRoute +
                '}';
    }

    /**
     * Lowercased enum name, so a route typed "feed" yields path "post" and "orgmenu" yields
     * "menu".
     */
    public String getPath() {
        return type.toString().toLowerCase();
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}

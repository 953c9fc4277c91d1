package com.weldatra.advodroid.pushnotification.router;

import android.net.Uri;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.util.HttpUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class RouteHelper {

    public static boolean isSCRoute(String route) {
        boolean isScRoute = false;
        if (route != null && StringUtils.isNotBlank(route)) {
            String[] apiPaths = route.split("/+");
            if (apiPaths.length >= 2) {
                if (apiPaths[0].toLowerCase(Locale.US).startsWith("sc") ) {
                    isScRoute = true;
                }
            }
        }
        return isScRoute;
    }

    public static Route getRouteModelFromRoute(String route){
        Route routeModel = new Route();
        if (StringUtils.isNotBlank(route)) {
            String[] apiPaths = route.split("/+");
            if(apiPaths.length >= 2){
                if(apiPaths[0].toLowerCase(Locale.US).startsWith("sc")){ //push links
                    routeModel = getRouteModelForScLinks(route);
                    routeModel.setIsScRoute(true);
                }else if (apiPaths[0].toLowerCase(Locale.US).startsWith("https")) {  //email links
                    routeModel = getRouteForHttpLinks(route);
                    routeModel.setIsScRoute(false);
                }
            }
        }
        // An unknown type name leaves the parsed type null, and this maps it to ERROR so callers
        // need only compare against ERROR.
        if(routeModel.getType() == null) {routeModel.setType(Route.RouteType.ERROR);}
        Timber.d(routeModel.toString());
        return routeModel;
    }




    public static String getSCLinkFromRoute(String route) {
        Route sourceRoute = getRouteModelFromRoute(route);

        if (sourceRoute.getType() == Route.RouteType.ERROR) return route;

        SCLinkBuilder builder = new SCLinkBuilder();

        Map<String, String> params = new HashMap<>();

        // Activity and bookmark lists need the current profile id and the list type, which is sent
        // as the enum ordinal in decimal.
        if (sourceRoute.getType() == Route.RouteType.ACTIVITIES) {
            params.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type", "" + ApplicationConstants.ContentListType.RECENT.ordinal());
        } else if (sourceRoute.getType() == Route.RouteType.BOOKMARKS) {
            params.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type", "" + ApplicationConstants.ContentListType.BOOKMARK.ordinal());
        }
        // The origin is recomputed from the route's kind; any deep_link_origin in the input is not
        // copied.
        params.put("deep_link_origin",
                sourceRoute.getIsScRoute() ?
                        "push_deeplink" :
                        "email_deeplink");

        return builder.withPrefix("sc://")
                .withPath(sourceRoute.getPath())
                .withId(sourceRoute.getId())
                .withProgram(sourceRoute.getProgram())
                .withLocation(sourceRoute.getLocation())
                .withToken(sourceRoute.getToken())
                .withParams(params)
                .build();
    }


    /**
     * Feed link with only the current program id added.
     */
    public static String getSCLinkFeed() {
        return new SCLinkBuilder()
                .withPrefix("sc://")
                .withPath("feed")
                .build();
    }


    public static String getSCLinkChannel(String channelId) {
        return new SCLinkBuilder()
                .withPrefix("sc://")
                .withPath("explore")
                .withId(channelId)
                .build();
    }

    /**
     * Routing info sits in the fragment, where the first segment is normally the type. The
     * exception is contents/<id>/<type> with exactly three segments, where the third names the
     * type. The second segment, when present, is the id, and query parameters come from the part
     * before the fragment.
     */
    private static Route getRouteForHttpLinks(String route) {
        Route routeModel = new Route();

        Uri routeUri = Uri.parse(route);

        if (StringUtils.isNotBlank(routeUri.getFragment())) {
            String[] routePaths = StringUtils.split(routeUri.getFragment(), "/");
            if (routePaths != null && routePaths.length != 0) {
                if(StringUtils.equals(routePaths[0], "contents") && routePaths.length == 3){
                    routeModel.setType(routePaths[2]);
                }else{
                    routeModel.setType(routePaths[0]);
                }
                if (routePaths.length > 1) {
                    routeModel.setId(routePaths[1]);
                }
            }
        }
        populateRouteParams(routeModel, routeUri);
        printRouteInfo(routeUri, routeModel);
        return routeModel;
    }

    private static Route getRouteModelForScLinks(String route){
        Route routeModel = new Route();
        Uri routeUri = Uri.parse(route);
        routeModel.setType(routeUri.getAuthority());
        if (StringUtils.isNotBlank(routeUri.getPath())){
            String[] routePaths = StringUtils.split(routeUri.getPath(),"/");
            if (routePaths.length > 0) {
                routeModel.setId(routePaths[0]);
            }
        }
        populateRouteParams(routeModel, routeUri);
        printRouteInfo(routeUri, routeModel);
        return routeModel;
    }

    /**
     * Only loc, program, tok and deep_link_origin are kept and other keys are ignored; for a
     * repeated key, getQueryParameter returns the first value.
     */
    private static void populateRouteParams(Route routeModel, Uri routeUri) {
        if(StringUtils.isNotBlank(routeUri.getQuery())){
            Set<String> paramNames = routeUri.getQueryParameterNames();
            for (String paramKey : paramNames) {
                switch (paramKey) {
                    case "loc":
                        routeModel.setLocation(routeUri.getQueryParameter(paramKey));
                        break;
                    case "program":
                        routeModel.setProgram(routeUri.getQueryParameter(paramKey));
                        break;
                    case "tok":
                        routeModel.setToken(routeUri.getQueryParameter(paramKey));
                        break;
                    case "deep_link_origin":
                        routeModel.setOrigin(routeUri.getQueryParameter(paramKey));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private static void printRouteInfo(Uri routeUri, Route routeModel) {
        Timber.d("___________________________________________________");
        Timber.d("routeUri %s", routeUri);
        Timber.d("routeUri.getPath() = %s", routeUri.getPath());
        Timber.d("routeUri.getAuthority() = %s", routeUri.getAuthority());
        Timber.d("routeUri.getQuery() = %s", routeUri.getQuery());
        Timber.d("routeUri.getHost() = %s", routeUri.getHost());
        Timber.d("routeUri.getFragment() = %s", routeUri.getFragment());
        Timber.d("___________________________________________________");
        Timber.d(routeModel.toString());
    }

    /**
     * withPrefix and withPath must be set before build; the other parts are optional.
     */
    public static class SCLinkBuilder {
        private String prefix;
        private String path;
        private String id;
        private String location;
        private String token;
        private String program;
        private Map<String, String> params;

        public SCLinkBuilder() {
            params = new HashMap<>();
        }

        public SCLinkBuilder withPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public SCLinkBuilder withPath(String path) {
            this.path = path;
            return this;
        }

        public SCLinkBuilder withId(String id) {
            this.id = id;
            return this;
        }

        public SCLinkBuilder withLocation(String location) {
            this.location = location;
            return this;
        }

        public SCLinkBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public SCLinkBuilder withProgram(String program) {
            this.program = program;
            return this;
        }

        /**
         * The map is kept, not copied, and build adds loc, tok and program into it.
         */
        public SCLinkBuilder withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public String build() {
            StringBuilder linkBuilder = new StringBuilder();
            linkBuilder.append(prefix);
            linkBuilder.append(path.toLowerCase());
            if (StringUtils.isNotBlank(id)) {
                linkBuilder.append("/");
                linkBuilder.append(id);
            }
            if (StringUtils.isNotBlank(location)) {
                params.put("loc", location);
            }
            if (StringUtils.isNotBlank(token)) {
                params.put("tok", token);
            }
            if (StringUtils.isNotBlank(program)) {
                params.put("program", program);
            } else {
                params.put("program", StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
            }
            return HttpUtils.appendParamsToUrl(linkBuilder.toString(), params);
        }
    }
}

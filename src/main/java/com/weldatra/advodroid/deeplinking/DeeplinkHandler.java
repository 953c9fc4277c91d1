package com.weldatra.advodroid.deeplinking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.pushnotification.router.Route;
import com.weldatra.advodroid.pushnotification.router.RouteHelper;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Opens the screen an in-app link (sc://...) or a web link names: a feed item, a channel, a
 * profile, the bookmarks... It shows nothing itself (but the loading dialog of a post) and closes.
 * Without a session the app starts from its launcher instead (the link is kept and opened once
 * signed in), or signs in with a link's token.
 */
public class DeeplinkHandler extends AppCompatActivity {

    @Inject
    CacheManager mCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before mCacheManager is used below.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        Intent next;
        if (!SessionManager.isSessionActive(this)) {
            // A sign-in link (one with a token, "tok") signs in with it first.
            boolean signInLink = getIntent() != null && getIntent().getData() != null
                    && StringUtils.isNotBlank(RouteHelper.getRouteModelFromRoute(getIntent().getDataString()).getToken());
            // The authorization screen gets the same link data, so it can read the token itself.
            next = signInLink ? new Intent(Intent.ACTION_VIEW, getIntent().getData(), this, AuthorizationActivity.class)
                    : new Intent(this, AssetsLoadingActivity.class);
            // Only links that are not sign-in links are kept. A null data string is stored as it
            // is.
            if (!signInLink && getIntent() != null) {
                // Kept until the sign-in ends: the main screen then opens it.
                mCacheManager.setDeferredDeeplink(getIntent().getDataString());
            }
        } else {
            Route route = RouteHelper.getRouteModelFromRoute(getIntent() != null ? getIntent().getDataString() : null);
            if (isPostRoute(route)) {
                // A post is fetched first (the dialog then opens it and closes this screen).
                if (savedInstanceState == null) {
                    ContentDeepLinkDialogFragment.newInstance(route.getId(), currentProgram(route))
                            .show(getSupportFragmentManager(), "content_deep_link");
                }
                // Returns without finish(): the dialog's dismissal finishes this screen.
                return;
            }
            next = getIntentForRoute(route);
        }
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(next);
        // This screen shows nothing, so it closes as soon as the next one starts.
        finish();
    }

    private Intent getIntentForRoute(Route route) {
        String id = route.getId();
        boolean hasId = StringUtils.isNotBlank(id);
        String profileId = StateManager.getProfileId(this);
        switch (route.getType()) {
            // Only id-less links reach these cases, since isPostRoute takes the ones with an id,
            // so the feed tab opens.
            case POST:
            case CONTENTS:
            case COMMENTS:
                return MainActivity.makeIntent(this, "feed");
            case EXPLORE:
                if (hasId) {
                    Intent intent = new Intent(this, ChannelFeedActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("profile_id", profileId);
                    intent.putExtra("is_deep_link_flag", true);
                    return intent;
                }
                return MainActivity.makeIntent(this, "explore");
            case PROFILE:
                return hasId ? UserProfileActivity.makeIntent(this, id) : MainActivity.makeIntent(this, "profile");
            case BOOKMARKS:
                // BOOKMARKS and ACTIVITIES ignore any id in the link.
                return ContentListActivity.makeIntent(this, null, null, ApplicationConstants.ContentListType.BOOKMARK, "", profileId);
            case ACTIVITIES:
                return ContentListActivity.makeIntent(this, null, null, ApplicationConstants.ContentListType.RECENT, "", profileId);
            case SUBMIT:
                return MainActivity.makeIntent(this, "submit");
            default:
                return MainActivity.makeIntent(this);
        }
    }

    /**
     * Must stay in step with the POST/CONTENTS/COMMENTS cases in getIntentForRoute, which handle
     * only the remainder without an id.
     */
    private static boolean isPostRoute(Route route) {
        Route.RouteType type = route.getType();
        return StringUtils.isNotBlank(route.getId())
                && (type == Route.RouteType.POST || type == Route.RouteType.CONTENTS || type == Route.RouteType.COMMENTS);
    }

    private String currentProgram(Route route) {
        // A program named in the link wins. If it is blank, the current program is used.
        return StringUtils.isNotBlank(route.getProgram()) ? route.getProgram() : StateManager.getCurrentProgramId(this);
    }
}

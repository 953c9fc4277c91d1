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
import com.weldatra.advodroid.pushnotification.router.Route;
import com.weldatra.advodroid.pushnotification.router.RouteHelper;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Opens the screen an in-app link (sc://...) or a web link names: a feed item, a channel, a
 * profile, the bookmarks... It shows nothing itself and closes at once. Without a session the
 * app starts from its launcher instead.
 */
public class DeeplinkHandler extends AppCompatActivity {

    @Inject
    CacheManager mCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        Intent next;
        if (!SessionManager.isSessionActive(this)) {
            next = new Intent(this, AssetsLoadingActivity.class);
        } else {
            Route route = RouteHelper.getRouteModelFromRoute(getIntent() != null ? getIntent().getDataString() : null);
            next = getIntentForRoute(route);
        }
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(next);
        finish();
    }

    private Intent getIntentForRoute(Route route) {
        String id = route.getId();
        boolean hasId = StringUtils.isNotBlank(id);
        String profileId = StateManager.getProfileId(this);
        switch (route.getType()) {
            case POST:
            case CONTENTS:
            case COMMENTS:
                return hasId ? DeepLinkingActivity.makeIntent(this, id, currentProgram(route), "deep_link")
                        : MainActivity.makeIntent(this, "feed");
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
                return ContentListActivity.makeIntent(this, null, null, ApplicationConstants.ContentListType.BOOKMARK, "", profileId);
            case ACTIVITIES:
                return ContentListActivity.makeIntent(this, null, null, ApplicationConstants.ContentListType.RECENT, "", profileId);
            default:
                return MainActivity.makeIntent(this);
        }
    }

    private String currentProgram(Route route) {
        return StringUtils.isNotBlank(route.getProgram()) ? route.getProgram() : StateManager.getCurrentProgramId(this);
    }
}

/*
 * Opens the full content list behind a profile short-list card when its "see all" link is tapped.
 * The tap must pass the EventQueue click gate, is tracked with this handler's location and the
 * card's profile id, and then starts ContentListActivity with a list type chosen from the card's
 * short-list type.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import android.content.Context;
import android.view.View;

import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.EventQueue;

public class ShortListCardModelClickHandler {

    protected final CacheManager mCacheManager;
    protected final EventQueue mEventQueue;
    /**
     * Screen location attached to every tracked "see all" tap.
     */
    protected final String location;

    public ShortListCardModelClickHandler(CacheManager cacheManager, EventQueue eventQueue, String location) {
        mCacheManager = cacheManager;
        mEventQueue = eventQueue;
        this.location = location;
    }

    public void onSeeAllClicked(View v, ShortListCardModel shortListCardModel) {
        // A rejected trigger drops repeated taps, so nothing is tracked or opened.
        if (!mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        String behaviorEvent;
        ContentListType contentListType;
        ShortListType shortListType;
        // Example: PUBLISHED maps to SUBMISSION_SUMMARY with PUBLISHED as the short-list type; all
        // submission states share the recent-activity event name, and BOOKMARK passes a null
        // short-list type.
        switch (shortListCardModel.getShortListType()) {
            case RECENT:
                behaviorEvent = "ADV:RecentActivity:seeall";
                contentListType = ContentListType.RECENT;
                shortListType = ShortListType.RECENT;
                break;
            case PUBLISHED:
                behaviorEvent = "ADV:RecentActivity:seeall";
                contentListType = ContentListType.SUBMISSION_SUMMARY;
                shortListType = ShortListType.PUBLISHED;
                break;
            case PENDING:
                behaviorEvent = "ADV:RecentActivity:seeall";
                contentListType = ContentListType.SUBMISSION_SUMMARY;
                shortListType = ShortListType.PENDING;
                break;
            case ARCHIVED:
                behaviorEvent = "ADV:RecentActivity:seeall";
                contentListType = ContentListType.SUBMISSION_SUMMARY;
                shortListType = ShortListType.ARCHIVED;
                break;
            case SCHEDULED:
                behaviorEvent = "ADV:RecentActivity:seeall";
                contentListType = ContentListType.SUBMISSION_SUMMARY;
                shortListType = ShortListType.SCHEDULED;
                break;
            case BOOKMARK:
                behaviorEvent = "ADV:Bookmarks:seeall";
                contentListType = ContentListType.BOOKMARK;
                shortListType = null;
                break;
            // Any other type, such as DEFAULT, returns without tracking or navigating.
            default:
                return;
        }
        trackClick(behaviorEvent, shortListCardModel.getProfileId());
        goToFeed(v.getContext(), contentListType, shortListType, shortListCardModel.getProfileId());
    }

    private void trackClick(String event, String profileId) {
        BehaviorAnalytics.builder()
                .put("location", location)
                .put("profile_id", profileId)
                .track(event);
    }

    private void goToFeed(Context context, ContentListType contentListType, ShortListType shortListType, String profileId) {
        // Only the list type, profile id and short-list type vary; the two nulls and the empty
        // string are the same for every short list.
        context.startActivity(ContentListActivity.makeIntent(context, null, null, contentListType, "", profileId, shortListType));
    }
}

/*
 * Builds the secondary toolbar that a Custom Tab shows for a feed item and handles taps on it.
 * createRemoteViews draws the like, bookmark, share and like-count views from the item's state.
 * getOnClickPendingIntent packs the item id, channel, position, location, profile and a source
 * code into a broadcast back to this receiver. updateCustomTabRemoteViews installs both on the
 * current session with source 1. In onReceive, source 1 handles a tap: like and bookmark toggle
 * the item in place, track it, post an UpdateFeedItemEvent, queue a background job, then
 * rebroadcast as source 2. Source 2 redraws the toolbar from the shared LRU cache.
 */
package com.weldatra.advodroid.customtabs;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsSession;
import android.view.View;
import android.widget.RemoteViews;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.FeedDataUtil;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CustomTabBroadcastReceiver extends BroadcastReceiver {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;
    /**
     * Set on each broadcast by getFeedItemFromIntent, which reads the cache only while this field
     * is still null.
     */
    private Feed feed = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored, since every branch reads its keys from the
        // extras.
        if(intent != null && intent.getExtras() != null) {
            String url = intent.getDataString();
            feed = getFeedItemFromIntent(intent);
            Bundle bundle = intent.getExtras();
            // Injection happens on every broadcast, before any branch touches the job manager,
            // cache manager or event queue.
            WeldaTraApplication.get(context).component().inject(this);
            String location = intent.getStringExtra("location");
            String position = intent.getStringExtra("position");
            String profileId = intent.getStringExtra("profile_id");
            // Missing source defaults to -1, which matches neither the redraw branch nor the tap
            // branch.
            int source = intent.getIntExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", -1);
            // Id of the tapped toolbar view, as reported by Custom Tabs. It is -1 when the
            // broadcast did not come from a toolbar click.
            int id = intent.getIntExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, -1);
            // The source 2 branch redraws only an item still in the LRU cache.
            if (CustomTabActivityHelper.getInstance().getSession() != null && source == 2 && feed != null) {
                String channelId = bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID");
                updateCustomTabRemoteViews(feed.getId(), channelId, position, location, profileId);
            } else if (feed != null && url != null && source == 1) {
                // The tap branch also needs the tab's data URL, which a rebroadcast copy of the
                // tap intent keeps.
                String contentChannelId = intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID");
                // A like is handled only when the user is allowed that action. Otherwise the tap
                // falls through to the later id checks, none of which match the heart icon.
                if ((id == R.id.heart_icon && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKE))) {
                    int likesCount = 0;
                    // If the item has no reaction counts, fresh counts are attached and the
                    // starting count is 0.
                    if (feed.getAttributes().getReactionCounts() != null) {
                        likesCount = feed.getAttributes().getReactionCounts().getLikes();
                    } else {
                        feed.getAttributes().setReactionCounts(new ReactionCounts());
                    }
                    // The like state flips and the count moves by one. A liked item with 5 likes
                    // becomes unliked with 4, and an unliked item with 0 becomes liked with 1.
                    if (feed.getAttributes().getIsLiked()) {
                        feed.getAttributes().getReactionCounts().setLikes(likesCount - 1);
                        feed.getAttributes().setIsLiked(false);
                    } else {
                        feed.getAttributes().getReactionCounts().setLikes(likesCount + 1);
                        feed.getAttributes().setIsLiked(true);
                    }
                    // Built after the toggle, so the reaction type and count describe the new
                    // state. Position is always sent as -1.
                    FeedTrackEvent baseEvent = new FeedTrackEvent().setLocation(location)
                            .setEventName("ADV:Reaction:tap")
                            .setContentId(feed.getId())
                            .setFeatured(feed.isFeatured())
                            .setFeedItemId(feed.getFeedItemId())
                            .setContentChannelId(contentChannelId)
                            .setPosition(String.valueOf(-1))
                            .setProfileId(profileId)
                            .setReactionType(feed.getAttributes().getIsLiked() ? "like" : "unlike")
                            .setReactionCount(String.valueOf(FeedDataUtil.getReactionCount(feed)));
                    CommonTrackingUtil.trackFeedEvent(baseEvent);
                    // Other screens receive the updated item as serialized JSON.
                    EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(feed),  true));
                    // A missing or non-numeric position falls back to 0, since Integer.parseInt
                    // throws NumberFormatException for null as well as for bad text.
                    int pos = 0;
                    try{
                        pos = Integer.parseInt(position);
                    }catch (NumberFormatException nfe){}

                    // The job gets the already-toggled liked flag, so it submits the state the
                    // user now sees.
                    mApiJobManager.addJobInBackground(new LikeContentJob(
                            StateManager.getCurrentProgramId(context),
                            StateManager.getSessionId(context),
                            feed.getAttributes().getFeedItemId(),
                            feed.getAttributes().getId(),
                            feed.getAttributes().getIsLiked(),
                            JsonUtil.objToString(feed),
                            pos,
                            location,
                            profileId,
                            intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                    ));
                    // The redraw happens after the job is queued, so the toolbar reflects the
                    // toggled item.
                    redrawToolbar(context, intent);
                } else if (id == R.id.bookmark_icon) {
                    // Holds the state before the tap. The metric and the job both receive its
                    // negation, the new state.
                    boolean isBookmarked = feed.getAttributes().getIsBookmarked();
                    if (!isBookmarked) {
                        feed.getAttributes().setIsBookmarked(true);
                    } else {
                        feed.getAttributes().setIsBookmarked(false);
                    }
                    String bookmarkChannelId = intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID");
                    String channelName = mCacheManager.getChannelName(bookmarkChannelId);
                    CommonTrackingUtil.trackBookmarkMetric(!isBookmarked, location, bookmarkChannelId, feed.getAttributes().getSubjectId(), feed.getId(), feed.getAttributes().getFeedItemId(), position, profileId, feed.isFeatured(), channelName);
                    EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.objToString(feed), true));
                    // Unlike the like job, this job receives the position as the raw string extra.
                    mApiJobManager.addJobInBackground(new BookmarkContentJob(
                            StateManager.getCurrentProgramId(context),
                            StateManager.getSessionId(context),
                            feed.getAttributes().getFeedItemId(),
                            feed.getAttributes().getId(),
                            !isBookmarked,
                            JsonUtil.objToString(feed),
                            position,
                            location,
                            profileId,
                            intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                    ));
                    redrawToolbar(context, intent);

                } else if (id == R.id.share_icon && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.SHARE)) {
                        // Share is tracked and opened only when the device has a network
                        // connection. The share screen takes the item id from the FEED_ID extra.
                        if (Util.isConnectedToNetwork(context, true, false)) {
                            CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent(location, "ADV:ShareButton:tap", feed.getId(), feed.getFeedItemId(), intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"), null, String.valueOf(-1), profileId, feed.isFeatured()));
                            Intent shareIntent = ShareIntentBlankActivity.makeIntent(context, bundle.getString("com.weldatra.advodroid.customtabs.FEED_ID"), bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"), ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER, true, true, location, String.valueOf(-1), profileId);
                            // The new-task flag is needed to start an activity from a receiver
                            // context.
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(shareIntent);
                        }
                } else if (id == R.id.overflow_icon) {
                    // The overflow menu opens only when the event queue accepts a CARD_CLICK
                    // trigger.
                    if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {
                        Intent shareIntent = ShareIntentBlankActivity.makeIntent(context, feed.getId(), bundle.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"), ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU, false, false, location, String.valueOf(-1), profileId);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(shareIntent);

                    }
                }else if (id == R.id.like_count){
                    if(mEventQueue.trigger(EventQueue.CARD_CLICK) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKES_LIST)) {
                        // The likes list gets the like count as a string and the profile id from
                        // StateManager, not the profile_id extra.
                        Intent likesIntent = ContentListActivity.makeIntent(context,feed.getFeedItemId(),feed.getId(), ApplicationConstants.ContentListType.LIKE, String.valueOf(feed.getReactionCounts().getLikes()), StateManager.getProfileId(context));
                        likesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(likesIntent);
                    }
                }
            }
        }else {
            return;
        }
    }

    /**
     * Sends this tap's extras again as source 2, which redraws the tab's toolbar in its session.
     */
    private static void redrawToolbar(Context context, Intent tap) {
        context.sendBroadcast(new Intent(tap).putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", 2));
    }

    /**
     * Reads the FEED_ID extra and looks it up in the LRU cache only if the field is empty. The
     * result is null when the cache has no entry for that id.
     */
    private Feed getFeedItemFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if(feed == null) {
            String feedItemId = bundle.getString("com.weldatra.advodroid.customtabs.FEED_ID");
            feed = (Feed)Cache.getInstance().getLru().get(feedItemId);
        }
        return  feed;
    }

    /**
     * Requires a non-null item with attributes. The share icon is hidden when the item cannot be
     * shared; otherwise its image shows whether the item was already shared to social networks.
     */
    public static RemoteViews createRemoteViews(final Context context, final Feed feed) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_view);

        if (!feed.getCanShare()) {
            remoteViews.setViewVisibility(R.id.share_icon, View.GONE);
        } else {
            remoteViews.setImageViewResource(R.id.share_icon, feed.isSharedToSocialNetworks() ? R.drawable.ic_shared : R.drawable.share);
        }
        remoteViews.setImageViewResource(R.id.heart_icon, feed.getAttributes().getIsLiked() ? R.drawable.heart_on : R.drawable.heart);
        int likeCount = 0;
        if (feed.getAttributes().getReactionCounts() != null) {
            likeCount = feed.getAttributes().getReactionCounts().getLikes();
        }
        // Zero likes leaves the label blank. Three likes show the plural like_text string for a
        // quantity of 3.
        if(likeCount == 0) {
            remoteViews.setTextViewText(R.id.like_count, "");
        }else{
            remoteViews.setTextViewText(R.id.like_count, context.getResources().getQuantityString(R.plurals.like_text, likeCount, likeCount));
        }
        remoteViews.setImageViewResource(R.id.bookmark_icon, feed.getAttributes().getIsBookmarked() ? R.drawable.bookmark_on : R.drawable.bookmark);
        return remoteViews;
    }

    // Returns the clickable ids of the remote view.
    public static int[] getClickableIDs() {
        // These five ids are exactly the ones the tap branch of onReceive compares against.
        return new int[]{R.id.heart_icon, R.id.bookmark_icon, R.id.share_icon, R.id.overflow_icon, R.id.like_count};
    }

    /**
     * The source type is also the PendingIntent request code, so there is one intent per source.
     * FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same source.
     */
    public static PendingIntent getOnClickPendingIntent(final Context context, final int sourceType, final String feedItemId, final String channelId, String pos, String location,final String profileId) {
        Intent intent = new Intent(context, CustomTabBroadcastReceiver.class);
        intent.putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", sourceType);
        intent.putExtra("com.weldatra.advodroid.customtabs.FEED_ID", feedItemId);
        intent.putExtra("position", pos);
        intent.putExtra("location", location);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId);
        return PendingIntent.getBroadcast(context, sourceType, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Does nothing when there is no active session or the item is no longer in the LRU cache.
     * Clicks are wired with source 1, so taps return to the tap branch of onReceive.
     */
    public static void updateCustomTabRemoteViews(final String feedItemId, final String channelId, String pos, String location,final String profileId) {
        CustomTabsSession session = CustomTabActivityHelper.getInstance().getSession();
        final Feed feed = (Feed)Cache.getInstance().getLru().get(feedItemId);
        if(feed != null && session != null) {
            RemoteViews remoteViews = createRemoteViews(WeldaTraApplication.getInstance(), feed);
            session.setSecondaryToolbarViews(
                    remoteViews,
                    getClickableIDs(),
                    getOnClickPendingIntent(WeldaTraApplication.getInstance(), 1, feed.getId(), channelId, pos, location,profileId));
        }
    }
}

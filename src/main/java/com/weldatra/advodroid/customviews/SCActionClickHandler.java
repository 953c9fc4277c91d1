package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.UserUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the taps on a card's action bar (sc_action_layout): like, likes count, comments, share,
 * bookmark and the overflow menu, for the list at mLocation.
 */
public class SCActionClickHandler {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;
    @Inject
    FeedsActionRepository mFeedsActionRepository;

    private final String mChannelId;
    private final String mLocation;
    private final String mProfileId;
    private final boolean mIsChannelFeed;
    private final CompositeDisposable mCompositeDisposable;

    public SCActionClickHandler(String channelId, String location, String profileId, boolean isChannelFeed,
                                CompositeDisposable compositeDisposable) {
        mChannelId = channelId;
        mLocation = location;
        mProfileId = profileId;
        mIsChannelFeed = isChannelFeed;
        mCompositeDisposable = compositeDisposable;
        // Injection runs from the application component, so the fields are ready as soon as the
        // constructor returns, whatever screen made the handler.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public boolean isChannelFeed() {
        return mIsChannelFeed;
    }

    /**
     * Toggles the like locally, tells the other screens and queues the like job.
     */
    public void onLikeButtonClicked(View view, ScBottomActionBar actionBar, int position) {
        Feed feed = actionBar.mFeedItem;
        // A missing item or attributes, or a user not allowed to like, leaves everything
        // unchanged.
        if (feed == null || feed.getAttributes() == null
                || !UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKE)) {
            return;
        }
        Context context = view.getContext();
        // Missing counts get a fresh object so the count below can be updated in place.
        if (feed.getAttributes().getReactionCounts() == null) {
            feed.getAttributes().setReactionCounts(new ReactionCounts());
        }
        int likes = feed.getAttributes().getReactionCounts().getLikes();
        boolean liked = !feed.getAttributes().getIsLiked();
        feed.getAttributes().setIsLiked(liked);
        // The count goes up by one on a like and down by one on an unlike, never below 0. An
        // unlike at 0 stays 0.
        feed.getAttributes().getReactionCounts().setLikes(liked ? likes + 1 : Math.max(0, likes - 1));
        // The bar is updated before the job runs, so the tap shows at once.
        actionBar.setReactionCounts(feed.getAttributes().getReactionCounts().getLikes());
        actionBar.setFeedItem(feed);

        // The item is serialised after the change, so the event and the job carry the same new
        // state.
        String feedJson = JsonUtil.objToString(feed);
        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, feedJson, true));
        mApiJobManager.addJobInBackground(new LikeContentJob(
                StateManager.getCurrentProgramId(context),
                StateManager.getSessionId(context),
                feed.getAttributes().getFeedItemId(),
                feed.getAttributes().getId(),
                liked,
                feedJson,
                position,
                mLocation,
                mProfileId,
                mChannelId));
    }

    /**
     * Opens the list of people who liked the item.
     */
    public void onLikesCountClicked(View view, Feed feed) {
        // The tap proceeds only when the item exists, EventQueue lets a CARD_CLICK through, and
        // the user may see likes.
        if (feed == null || !mEventQueue.trigger(EventQueue.CARD_CLICK)
                || !UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKES_LIST)) {
            return;
        }
        Context context = view.getContext();
        // The intent carries only ids, so the item is put in the shared LRU cache under getId()
        // first.
        Cache.getInstance().getLru().put(feed.getId(), feed);
        // Missing counts are passed as "0".
        int likes = feed.getReactionCounts() == null ? 0 : feed.getReactionCounts().getLikes();
        context.startActivity(ContentListActivity.makeIntent(context, feed.getFeedItemId(), feed.getId(),
                ApplicationConstants.ContentListType.LIKE, String.valueOf(likes), StateManager.getProfileId(context)));
    }

    /**
     * Comments are shown on the item's own page, which the card tap opens; the comment icon only
     * keeps the list's place for the way back.
     */
    public void onCommentsClicked(View view, Feed feed, int position) {
        // A null item leaves the saved card id unchanged.
        if (feed != null) {
            mCacheManager.setRestoreFeedId(feed.getId());
        }
    }

    /**
     * Opens the share drawer for the item.
     */
    public void onShareClicked(View view, Feed feed, View actionBarView, int position) {
        if (feed == null || !UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.SHARE)
                || !mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            return;
        }
        // The item's id is saved before leaving the list, the same as a comment tap.
        mCacheManager.setRestoreFeedId(feed.getId());
        Cache.getInstance().getLru().put(feed.getId(), feed);
        view.getContext().startActivity(ShareIntentBlankActivity.makeIntent(view.getContext(), feed.getId(), mChannelId,
                ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER, true, false, mLocation,
                String.valueOf(position), mProfileId));
    }

    /**
     * Toggles the bookmark locally, tells the other screens and queues the bookmark job.
     */
    public void onBookmarkClicked(View view, Feed feed, int iconColor, int position) {
        if (feed == null || feed.getAttributes() == null) {
            return;
        }
        Context context = view.getContext();
        boolean wasBookmarked = feed.getAttributes().getIsBookmarked();
        feed.getAttributes().setIsBookmarked(!wasBookmarked);
        // The icon is redrawn only when the tapped view is an ImageView. The flag flips either
        // way.
        if (view instanceof android.widget.ImageView) {
            ScBottomActionBar.initBookmarkButton((android.widget.ImageView) view, feed, iconColor);
        }
        // The item is serialised after the flip, so the event and the job carry the new bookmark
        // state.
        String feedJson = JsonUtil.objToString(feed);
        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, feedJson, true));
        mApiJobManager.addJobInBackground(new BookmarkContentJob(
                StateManager.getCurrentProgramId(context),
                StateManager.getSessionId(context),
                feed.getAttributes().getFeedItemId(),
                feed.getAttributes().getId(),
                !wasBookmarked,
                feedJson,
                String.valueOf(position),
                mLocation,
                mProfileId,
                mChannelId));
    }

    /**
     * Opens the item's overflow menu.
     */
    public void onOverFlowMenuClicked(View view, Feed feed, View actionBarView, int position) {
        if (feed == null || !mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            return;
        }
        // The intent carries only ids, so the item is cached under getId() before the menu opens.
        Cache.getInstance().getLru().put(feed.getId(), feed);
        Intent intent = ShareIntentBlankActivity.makeIntent(view.getContext(), feed.getId(), mChannelId,
                ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU, false, false, mLocation,
                String.valueOf(position), mProfileId);
        view.getContext().startActivity(intent);
    }
}

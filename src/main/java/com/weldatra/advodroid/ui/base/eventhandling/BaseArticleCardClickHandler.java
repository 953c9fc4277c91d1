/*
 * Handles taps on content cards, profile avatars, short-list rows and promoted-channel follow
 * buttons. Each handler holds an activity, channel id, card location, profile id and a shared
 * CompositeDisposable, and gets EventQueue, CacheManager, ApiJobManager and ChannelRepository
 * injected at the end of construction. A card tap checks publication state, network and the
 * EventQueue gate, then opens the item through DisplayFeedItemHelper; only when that succeeds does
 * it record a tap event and queue a viewed job. Following flips the card model at once, writes the
 * new status to the repository on an IO thread and queues a FollowChannelJob.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.Util;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class BaseArticleCardClickHandler {

    private final Activity mActivity;
    private final String mChannelId;
    private final String mCardLocation;
    private final String mProfileId;
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Not final because the copying constructor sets it after delegation; with DEFAULT, the
     * location passed for display and tracking stays mCardLocation.
     */
    private ShortListType mCardSubLocation;

    /**
     * Left non-private so BaseArticleCardClickHandler_MembersInjector in the same package can
     * assign these four fields directly.
     */
    @Inject
    EventQueue mEventQueue;

    @Inject
    CacheManager mCacheManager;

    @Inject
    ApiJobManager mApiJobManager;

    @Inject
    ChannelRepository mChannelRepository;

    public Activity getActivity() {
        return mActivity;
    }

    public String getChannelId() {
        return mChannelId;
    }

    /**
     * Copies another handler's activity, channel, location, profile and disposable container, then
     * sets the sub-location that the delegated constructor had reset to DEFAULT.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler baseArticleCardClickHandler, ShortListType cardSubLocation) {
        this(baseArticleCardClickHandler.getActivity(), baseArticleCardClickHandler.getChannelId(), baseArticleCardClickHandler.getCardLocation(), baseArticleCardClickHandler.getProfileId(), baseArticleCardClickHandler.mCompositeDisposable);
        this.mCardSubLocation = cardSubLocation;
    }


    /**
     * Takes the profile id that StateManager holds for the application when the caller supplies
     * none.
     */
    public BaseArticleCardClickHandler(Activity activity, String channelId, String cardLocation, CompositeDisposable compositeDisposable) {
        this(activity, channelId, cardLocation, StateManager.getProfileId(WeldaTraApplication.getInstance()), compositeDisposable);
    }

    /**
     * Same as the source handler but with a different card location; the sub-location stays
     * DEFAULT.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler baseArticleCardClickHandler, String location) {
        this(baseArticleCardClickHandler.getActivity(), baseArticleCardClickHandler.getChannelId(), location, baseArticleCardClickHandler.getProfileId(), baseArticleCardClickHandler.mCompositeDisposable);
    }

    public BaseArticleCardClickHandler(Activity activity, String channelId, String cardLocation, String profileId, CompositeDisposable compositeDisposable) {
        mActivity = activity;
        mChannelId = channelId;
        mCardLocation = cardLocation;
        mCardSubLocation = ShortListType.DEFAULT;
        mProfileId = profileId;
        mCompositeDisposable = compositeDisposable;
        // Every constructor path ends here, so the four @Inject fields are set once construction
        // returns.
        WeldaTraApplication.get(activity).component().inject(this);
    }

    public String getCardLocation() {
        return mCardLocation;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void onCardClicked(View view, Feed feed, int position) {
        // A handler without an activity ignores every tap.
        if (mActivity == null) {
            return;
        }

        UIUtil.hideKeyboard(mActivity);
        // Any state other than "published" only posts PostNotPublishedEvent; nothing is opened,
        // cached or tracked.
        if (!StringUtils.equals("published", feed.getAttributes().getPublicationState())) {
            EventBus.getDefault().post(new PostNotPublishedEvent());
            return;
        }
        if (!Util.isConnectedToNetwork(mActivity, true, false) || !mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            return; // prevent firing click again after emitting clicked event
        }
        mCacheManager.setRestoreFeedId(feed.getAttributes().getId());
        // Entry point for display: the current tab name on MainActivity, a fixed label for channel
        // and deep-link screens, and empty for any other activity.
        String entryPoint = "";
        if (mActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mActivity;
            entryPoint = mainActivity.getCurrentTabNameForBehaviorAnalytics();
        } else if (mActivity instanceof ChannelFeedActivity) {
            entryPoint = "channel";
        } else if (mActivity instanceof DeepLinkingActivity) {
            entryPoint = "DEEPLINK_VIEW";
        }

        // The view is cast to ImageView, so callers must pass the card image; when it is visible
        // its saved image path is stored on the feed before display.
        if (view.getVisibility() == View.VISIBLE) {
            String imageUri = Util.setBackgroundImagePath(mActivity, (ImageView) view, feed.getFeedItemId());
            feed.getAttributes().setBackgroundImageUri(imageUri);
        }

        // Example: if mCardLocation equals the profile tracking parameter for mProfileId and the
        // sub-location is RECENT, cardLocation becomes "recent_activity"; with BOOKMARK it becomes
        // "bookmarks"; with DEFAULT or any other location it stays mCardLocation.
        String cardLocation = new String(mCardLocation);
        if ((mCardSubLocation != ShortListType.DEFAULT) && (StringUtils.equalsIgnoreCase(mCardLocation, BehaviorAnalytics.getProfileTrackingParameter(mProfileId)))) {
            if (mCardSubLocation == ShortListType.RECENT) {
                cardLocation = "recent_activity";
            } else if (mCardSubLocation == ShortListType.BOOKMARK) {
                cardLocation = "bookmarks";
            } else {
                cardLocation = mCardLocation;
            }
        }

        // Tracking and the viewed job only happen when displayFeedContent returns true.
        if (DisplayFeedItemHelper.displayFeedContent(mActivity, entryPoint, position, feed, mChannelId, feed.getIsCurrentlyFeatured(), view, mProfileId, cardLocation)) {
            // Maps the display location back to a tracking name: "recent_activity" becomes the
            // recent profile parameter, "bookmarks" becomes "personal_profile_bookmark", and
            // otherwise the original card location is used.
            String trackingLocation = mCardLocation;
            if (!StringUtils.equalsIgnoreCase(cardLocation, mCardLocation)) {
                if (StringUtils.equalsIgnoreCase(cardLocation, "recent_activity")) {
                    trackingLocation = BehaviorAnalytics.getRecentProfileTrackingParameter(mProfileId);
                } else if (StringUtils.equalsIgnoreCase(cardLocation, "bookmarks")) {
                    trackingLocation = "personal_profile_bookmark";
                }
            }
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent(trackingLocation, "ADV:ContentCard:tap", feed.getId(), feed.getFeedItemId(), mChannelId, null, String.valueOf(position),
                    mProfileId, feed.isFeatured());
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
            // Only items not yet marked viewed queue a ContentViewedJob, carrying the program id,
            // session id, feed id and the whole feed as JSON.
            if (!feed.getAttributes().getIsViewed()) {
                mApiJobManager.addJobInBackground(new ContentViewedJob(StateManager.getCurrentProgramId(mActivity),
                        StateManager.getSessionId(mActivity), feed.getId(), JsonUtil.objToString(feed)));
            }
        }
    }


    /**
     * Only submitted items with a non-blank submitter id open that submitter's profile and track
     * the avatar tap; any other feed does nothing. The intent is built from the application
     * instance and started from the view's context with FLAG_ACTIVITY_NEW_TASK.
     */
    public void onProfileClicked(View view, Feed feed, String position) {
        if (StringUtils.equals("submitted", feed.getSourceType()) && StringUtils.isNotBlank(feed.getAttributes().getSubmitterId())) {
            Intent intent = UserProfileActivity.makeIntent(WeldaTraApplication.getInstance(), feed.getAttributes().getSubmitterId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            BehaviorAnalytics.builder().put("location", mCardLocation)
                    .put("content_id", feed.getId())
                    .put("feed_item_id", feed.getFeedItemId())
                    .put("profile_id", feed.getAttributes().getSubmitterId())
                    .put("position", position).track("ADV:ContentCard:Avatar:tap");
        }

    }


    /**
     * Rows of type "content_message" open a single-item screen without the network and EventQueue
     * checks of onCardClicked; every other type goes through onCardClicked.
     */
    public void onShortListRowClicked(View view, Feed feed, int position) {
        if (StringUtils.equals("content_message", feed.getType())) {
            if (!StringUtils.equals("published", feed.getAttributes().getPublicationState())) {
                EventBus.getDefault().post(new PostNotPublishedEvent());
                return;
            }
            getActivity().startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), feed));
        } else {
            onCardClicked(view, feed, position);
        }
    }


    public void followChannel(View view, CtaPromotedChannelCardModel ctaPromotedChannelCardModel) {
        // The model is flipped before any background work, so the card shows the new state at
        // once; for example, following a channel with 10 followers shows 11 immediately.
        boolean originalFollowStatus = ctaPromotedChannelCardModel.getFollowStatus();
        ctaPromotedChannelCardModel.setFollowStatus(!originalFollowStatus);
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent(ctaPromotedChannelCardModel.getCardLocation(), ctaPromotedChannelCardModel.getCardPosition());
        feedTrackEvent.setContentChannelId(ctaPromotedChannelCardModel.getChannelId());
        feedTrackEvent.setProfileId(ctaPromotedChannelCardModel.getProfileId());

        if (originalFollowStatus) {
            ctaPromotedChannelCardModel.setFollowerCount(ctaPromotedChannelCardModel.getFollowerCount() - 1);
            feedTrackEvent.setEventName("ADV:ChannelCard:unfollow");
        } else {
            ctaPromotedChannelCardModel.setFollowerCount(ctaPromotedChannelCardModel.getFollowerCount() + 1);
            feedTrackEvent.setEventName("ADV:ChannelCard:follow");
        }

        // Only carousel cards animate the button, and for them the view must be an ImageView.
        if (ctaPromotedChannelCardModel instanceof CarouselPromotedChannelCard) {
            ((CarouselPromotedChannelCard) ctaPromotedChannelCardModel).animateFollowButton((ImageView) view, ctaPromotedChannelCardModel.getFollowStatus());
        }

        // The repository write runs on the IO scheduler, and its subscription is added to the
        // shared container so disposing that container drops it.
        mCompositeDisposable.add(Completable.fromAction(() -> {
            mChannelRepository.setFollowStatus(ctaPromotedChannelCardModel.getFeedItem().getAttributes().getSubjectId(), !originalFollowStatus);
        }).subscribeOn(Schedulers.io()).subscribe());

        // The job carries the channel's subject id, session and program membership ids, the new
        // status and the tracking event whose name was chosen above.
        mApiJobManager.addJobInBackground(new FollowChannelJob(ctaPromotedChannelCardModel.getFeedItem().getAttributes().getSubjectId(),
                StateManager.getSessionId(WeldaTraApplication.getInstance()), StateManager.getCurrentProgramMembershipId(                               WeldaTraApplication.getInstance()), !originalFollowStatus, false, feedTrackEvent));
    }
}

/*
 * Extends the article card with a channel's follow state and follower count, and adds the handlers
 * a promoted channel card needs. Those handlers open the channel through a deep link and draw a
 * gradient backdrop under an optional background image. setFollowerCount writes the count back
 * into the feed item so the two stay in step. openChannel records a tap event before starting
 * DeeplinkHandler, and every instance reports the same fixed card id.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.pushnotification.router.RouteHelper;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CtaPromotedChannelCardModel extends ArticleCardModel {
    protected boolean mFollowStatus;
    protected int mFollowerCount;

    @Inject
    protected ApiJobManager mApiJobManager;

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.mFollowStatus = followStatus;
        notifyPropertyChanged(71);
    }

    public int getFollowerCount() {
        return this.mFollowerCount;
    }

    public void setFollowerCount(int count) {
        this.mFollowerCount = count;
        // Null-checked because the count may be set before a feed item is attached; in that case
        // only the model field changes.
        if (getFeedItem() != null) {
            getFeedItem().getAttributes()
                    .setFollowerCount(count);
        }
        notifyPropertyChanged(108);
    }

    /**
     * open (launch) Channel and track Open Channel event
     */
    public void openChannel(View view, CtaPromotedChannelCardModel model) {
        // The channel route is built from the attributes' subject id; a blank id posts
        // SomethingWentWrongEvent and neither tracks nor navigates.
        String subjectId = model.getFeedItem().getAttributes().getSubjectId();
        if (StringUtils.isNotBlank(subjectId)) {
            String channelUrl = RouteHelper.getSCLinkChannel(subjectId);

            FeedTrackEvent feedTrackEvent = new FeedTrackEvent(model.getCardLocation(), model.getCardPosition());
            // The profile id comes from this instance's inherited mProfileId, while location,
            // position and channel id come from the model argument.
            feedTrackEvent.setProfileId(mProfileId);
            feedTrackEvent.setContentChannelId(model.getChannelId());
            // Carousel instances get their own event name, so the two placements are told apart in
            // tracking.
            feedTrackEvent.setEventName(model instanceof CarouselPromotedChannelCard
                    ? "ADV:ChannelCarousel:Channel:tap" : "ADV:ChannelCard:Channel:tap");
            CommonTrackingUtil.trackRecommendedChannelCard(feedTrackEvent);

            // Navigation goes through DeeplinkHandler, with the channel URL as the intent data.
            Intent intent = new Intent(view.getContext(), DeeplinkHandler.class);
            intent.setData(Uri.parse(channelUrl));
            view.getContext().startActivity(intent);
        } else {
            EventBus.getDefault().post(new SomethingWentWrongEvent());
        }
    }


    public static void setBackGroundImage(final ImageView articleImageView, final ImageView backgroundView,
                                          final ProgressBar progressBar, CtaPromotedChannelCardModel model) {
        final Context context = articleImageView.getContext();

        // A two-colour linear gradient runs from the top colour to the bottom colour, since top to
        // bottom is GradientDrawable's default orientation.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{
                ContextCompat.getColor(context, R.color.carousel_channel_gradient_top),
                ContextCompat.getColor(context, R.color.carousel_channel_gradient_bottom)});

        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backgroundView.setImageDrawable(drawable);

        // Cancels any Glide request still targeting the image view and clears its image, so a load
        // started earlier for this view cannot land afterwards.
        Glide.with(articleImageView).clear(articleImageView);

        progressBar.setVisibility(View.VISIBLE);
        articleImageView.setVisibility(View.VISIBLE);
        backgroundView.setVisibility(View.VISIBLE);

        // Loads only a non-blank URL that passes Util.isValidUrl; otherwise the spinner is hidden
        // at once and the image view stays empty over the gradient.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) &&
                Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay,
                    articleImageView, new BaseRequestListener<Drawable>() {
                        @Override
                        public void onResult() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public String getCardId() {
        // A fixed id shared by every instance, unlike the parent's per-item id taken from the feed
        // item.
        return "-14";
    }


}

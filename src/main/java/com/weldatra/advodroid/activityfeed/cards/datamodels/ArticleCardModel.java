/*
 * Holds the observable display state of one article card built from a Feed item, plus static
 * helpers that configure views for such a card. Each setter stores its value and calls
 * notifyPropertyChanged with a fixed numeric id, so a change made after binding is announced to
 * listeners. setFeedItem must be called before getPublishedAtText or getCardId, since both read
 * the item. initReadMore ties expand and collapse taps to tracking events built from the model's
 * location, position, profile and channel ids, and long presses to a copy-dialog event.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.ReadMoreTextView;
import com.weldatra.advodroid.events.CopyDialogShowEvent;
import com.weldatra.advodroid.util.UIUtil;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ArticleCardModel extends BaseCardModel {

    protected String mAttributionText;
    protected String mTitleText;
    private String mDescription;
    protected String mFeedSource;
    protected String mPublishedAtText;
    protected int mReactionCounts;
    protected boolean mIsViewed;
    /**
     * Public, and read directly by subclass helpers such as
     * CtaPromotedChannelCardModel.setBackGroundImage.
     */
    public Feed mFeedItem;
    private static Random rand;

    public ArticleCardModel() {
        rand = new Random(System.currentTimeMillis());
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed mFeedItem) {
        this.mFeedItem = mFeedItem;
    }

    public String getAttributionText() {
        return mAttributionText;
    }

    public void setAttributionText(String mAttributionText) {
        this.mAttributionText = mAttributionText;
        notifyPropertyChanged(22);
    }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(String mTitleText) {
        this.mTitleText = mTitleText;
        notifyPropertyChanged(15);
    }

    public String getDescriptionText() {
        return mDescription;
    }

    public void setDescriptionText(String description) {
        this.mDescription = description;
        notifyPropertyChanged(98);
    }

    public String getFeedSourceText() {
        return mFeedSource;
    }

    public void setFeedSourceText(String feedSource) {
        this.mFeedSource = feedSource;
        notifyPropertyChanged(73);
    }

    // Only published items show their publish time
    public String getPublishedAtText() {
        // StringUtils.equals is null-safe and case-sensitive: a null state or "Published" both
        // yield "", even when time text was set.
        return StringUtils.equals("published", mFeedItem.getAttributes().getPublicationState()) ? mPublishedAtText : "";
    }

    public void setReactionCounts(int reactionCounts) {
        this.mReactionCounts = reactionCounts;
        notifyPropertyChanged(7);
    }

    public void setPublishedAtText(String publishedAtText) {
        this.mPublishedAtText = publishedAtText;
        notifyPropertyChanged(97);
    }

    public boolean getIsViewed() {
        return mIsViewed;
    }

    public void setIsViewed(boolean isViewed) {
        this.mIsViewed = isViewed;
        notifyPropertyChanged(40);
    }

    /**
     * Sets the text, then tints both the text and the featured icon with the program accent colour
     * and places the icon at the left of the text.
     */
    public static void setFeaturedIconColor(TextView textView, String description) {
        textView.setText(description);
        textView.setTextColor(AssetManager.getProgramAccentColor(textView.getContext()));
        Drawable drawable= ContextCompat.getDrawable(textView.getContext(), R.drawable.featured_icon);
        UIUtil.tintDrawable(drawable, AssetManager.getProgramAccentColor(textView.getContext()));
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void initReadMore(final ReadMoreTextView textView, final ArticleCardModel articleModel, final String descriptionText) {
        textView.reset();
        textView.setReadMoreText(descriptionText);

        textView.setOnReadMoreClickListener(show -> {
            FeedTrackEvent event = new FeedTrackEvent();
            // A show value of true tracks showmore and false tracks showless. The content channel
            // id is sent only when the card location equals "channel" ignoring case; otherwise it
            // is null.
            event.setEventName(show ? "ADV:ContentCard:showmore" : "ADV:ContentCard:showless").setLocation(articleModel.getCardLocation())
                    .setFeedItemId(articleModel.getFeedItem().getFeedItemId()).setContentId(articleModel.getFeedItem().getId())
                    .setProfileId(articleModel.getProfileId())
                    .setContentChannelId(StringUtils.equalsIgnoreCase(articleModel.getCardLocation(),
                            "channel") ? articleModel.getChannelId() : null)
                    .setPosition(articleModel.getCardPosition());
            CommonTrackingUtil.trackCardMoreLess(event);
        });

        textView.setOnLongClickListener(view -> {
            // Posts the text currently displayed, then returns false so the long click is not
            // consumed.
            EventBus.getDefault().post(new CopyDialogShowEvent(textView.getText().toString()));
            return false;
        });
    }

    @Override
    public String getCardId() {
        // The card id is the feed item's id; subclasses may override it with a fixed value.
        return mFeedItem.getId();
    }
}

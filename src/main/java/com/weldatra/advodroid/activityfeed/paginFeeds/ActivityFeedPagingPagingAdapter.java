/*
 * Feeds paged card models into a RecyclerView, choosing a layout for each card from its runtime
 * class. Paging and item diffing come from the parent adapter, driven by
 * DiffCallbackBaseCardModel. On each bind it stamps the card's location, reports the card to
 * FeedAnalytics, and builds a bottom action bar for cards that carry a feed item. It also answers
 * channel, location, user and card-position lookups for article card handlers through
 * BaseFunctionForArticleCard.
 */
package com.weldatra.advodroid.activityfeed.paginFeeds;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.HeaderCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseFunctionForArticleCard;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ActivityFeedPagingPagingAdapter extends MultiTypeDataBoundPagingPagingAdapter<BaseCardModel, ViewDataBinding> implements BaseFunctionForArticleCard {

    /**
     * One static diff callback is shared by every instance. Its CONTENT and REACTION payload
     * constants decide which binding variables a partial rebind refreshes.
     */
    private static final DiffUtil.ItemCallback<BaseCardModel> DIFF_CALLBACK = new DiffCallbackBaseCardModel();
    private VisibilityTracker.OnImpressionListener mImpressionListener;
    private String mLocation;
    private BaseArticleCardClickHandler mButtonHandler;
    /**
     * The constructor overwrites this empty default with whatever channel id it is given,
     * including null.
     */
    private String mChannelId = "";

    @Inject
    CacheManager mCacheManager;

    private SCActionClickHandler mBottomBarClickHandler;

    public ActivityFeedPagingPagingAdapter(VisibilityTracker.OnImpressionListener impressionListener, String location,
                                           String channelId, BaseArticleCardClickHandler buttonHandler, SCActionClickHandler bottomBarClickHandler) {
        super(DIFF_CALLBACK);
        // Injection runs right after super, so mCacheManager is set before any row can be bound.
        WeldaTraApplication.getInstance().component().inject(this);

        mImpressionListener = impressionListener;
        mLocation = location;
        mButtonHandler = buttonHandler;
        mChannelId = channelId;
        mBottomBarClickHandler = bottomBarClickHandler;
    }

    @Override
    public String getChannelId() {
        return mChannelId;
    }

    @Override
    public String getLocation() {
        // This location comes from the bottom bar handler, not from the mLocation passed to the
        // constructor; it is null when no handler was given.
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getLocation() : null;
    }

    @Override
    public String getUserId() {
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getProfileId() : null;
    }

    @Override
    public int getItemLayoutId(int position) {
        BaseCardModel cardModel = getItem(position);
        if(cardModel instanceof QuestionDropDownCardModel) {
            return R.layout.question_drop_down_card;
        } else if(cardModel instanceof QuestionTextAnswerCardModel) {
            return R.layout.question_text_input_card;
        } else if (cardModel instanceof ArticleCardPortraitModel) {
            return R.layout.article_card_portrait_v2;
        } else if (cardModel instanceof ArticleCardSquareModel) {
            return R.layout.article_card_square;
        } else if (cardModel instanceof VideoCardModel) {
            return R.layout.video_card;
        } else if (cardModel instanceof ArticleMessageModel) {
            return R.layout.article_message_card;
        } else if(cardModel instanceof OnboardingVideoCardDataModel) {
            return R.layout.onboarding_video_card;
        } else if (cardModel instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        } else if (cardModel instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        } else if (cardModel instanceof ArticleCardModel) {
            return R.layout.article_card;
        } else if(cardModel instanceof HeaderCardModel) {
            return R.layout.header_card;
        } else if(cardModel instanceof LoadingSpinnerModel) {
            return R.layout.loading_spinner_card;
        } else if(cardModel instanceof OnboardingQuestionsCardDataModel) {
            return R.layout.onboarding_question_card;
        }

        // A model that matches no check ends here, and so does a null item, because instanceof is
        // false for null.
        return 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payload) {
        // The parent binds the card model itself when the payload is empty or contains CONTENT.
        super.bindItem(holder, position, payload);
        // The card is used without a null check, so this path expects a loaded item at every bound
        // position.
        BaseCardModel card = getItem(position);
        card.setCardLocation(mLocation);
        Feed feedItem = card.getFeedItem();
        // Analytics tracking runs on every bind, including partial payload rebinds.
        FeedAnalytics.track(card, holder.itemView, mLocation, mChannelId, position, mImpressionListener);
        if (feedItem != null) {
            ScBottomActionBar actionBar = new ScBottomActionBar();
            actionBar.setFeedItem(feedItem);
            actionBar.setPosition(position);
            // A feed item with no reaction counts shows 0 likes.
            actionBar.setReactionCounts(feedItem.getReactionCounts() == null ? 0 : feedItem.getReactionCounts().getLikes());
            actionBar.setIconColor(R.color.black);
            actionBar.setIconMuteColor(R.color.black_10_fade);
            // A CONTENT-only update keeps the existing action bar, while the click handler below
            // is rebound on every bind that has a feed item.
            if (payload.isEmpty() || payload.contains(DiffCallbackBaseCardModel.REACTION)) {
                holder.binding.setVariable(45, actionBar);
            }
            holder.binding.setVariable(34, mBottomBarClickHandler);
        }
        // The button handler and position are set on every bind, even for cards without a feed
        // item, so bound positions stay current after items shift.
        holder.binding.setVariable(62, mButtonHandler);
        holder.binding.setVariable(89, position);
    }

    @Override
    public int getFeedItemPositionFromId(String cardId) {
        // A linear scan of the current list returns the index of the first card whose id equals
        // cardId; a null or blank id skips the scan. For example, with ids [a, b, c], "b" gives 1
        // and "z" gives NO_POSITION (-1).
        if (StringUtils.isNotBlank(cardId)) {
            List<BaseCardModel> list = getCurrentList();
            int index = 0;
            for (BaseCardModel newCard : list) {
                if (StringUtils.equals(cardId, newCard.getCardId())) {
                    return index;
                }
                index++;
            }
            //this card is not in the current list and therefore the position is -1 (RecyclerView.NO_POSITION)
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public BaseCardModel getItem(int position) {
        return super.getItem(position);
    }
}

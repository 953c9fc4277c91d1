package com.weldatra.advodroid.activityfeed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapter of the non-paged feed lists (bookmarks, recent activity, deep-linked items): it turns
 * the feed items it is given into cards and can show a loading row at the end while the next
 * page loads.
 */
public class ActivityFeedAdapter extends RecyclerView.Adapter<DataBoundViewHolder> implements BaseFunctionForArticleCard {

    @Inject
    CacheManager mCacheManager;

    private final VisibilityTracker.OnImpressionListener mImpressionListener;
    private final String mLocation;
    private final String mChannelId;
    private final BaseArticleCardClickHandler mButtonHandler;
    private final RecyclerView mRecyclerView;
    private final SCActionClickHandler mBottomBarClickHandler;
    private final FeedModelConverter mConverter;
    private final List<BaseCardModel> mCards = new ArrayList<>();

    /**
     * Injection runs first, so mCacheManager is set before anything else uses the adapter.
     */
    public ActivityFeedAdapter(VisibilityTracker.OnImpressionListener impressionListener, String location, String channelId,
                               BaseArticleCardClickHandler buttonHandler, RecyclerView recyclerView,
                               SCActionClickHandler bottomBarClickHandler) {
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        mImpressionListener = impressionListener;
        mLocation = location;
        mChannelId = channelId;
        mButtonHandler = buttonHandler;
        mRecyclerView = recyclerView;
        mBottomBarClickHandler = bottomBarClickHandler;
        // Without a bottom-bar handler, the converter gets a null profile id.
        mConverter = new FeedModelConverter(location, bottomBarClickHandler != null ? bottomBarClickHandler.getProfileId() : null, channelId);
    }

    /**
     * Replaces the whole list with these items.
     */
    public void swapFeedItems(List<Feed> feedItems) {
        mCards.clear();
        appendCards(feedItems);
        notifyDataSetChanged();
    }

    /**
     * Adds the items of the next page at the end.
     */
    public void addFeedItems(List<Feed> feedItems) {
        // Captures the size before appending, so the range notification covers only the new cards.
        // Example: 10 cards plus 5 new gives an insert of 5 at 10.
        int start = mCards.size();
        appendCards(feedItems);
        notifyItemRangeInserted(start, mCards.size() - start);
    }

    private void appendCards(List<Feed> feedItems) {
        // A null list adds nothing; swapFeedItems then leaves the list empty.
        if (feedItems == null) {
            return;
        }
        for (Feed feed : feedItems) {
            // Each card's position is its index at the moment it is added. If a loading footer is
            // still at the end, new cards' positions count it.
            mCards.add(mConverter.convert(feed, mCards.size()));
        }
    }

    /**
     * Adds at most one footer, since a footer already at the end blocks another.
     */
    public void addLoadingFooter() {
        if (!hasLoadingFooter()) {
            mCards.add(new LoadingSpinnerModel());
            final int position = mCards.size() - 1;
            // RecyclerView rejects change notifications while it is computing layout, so the
            // insert is posted. The position is fixed now, before posting.
            if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
                mRecyclerView.post(() -> notifyItemInserted(position));
            } else {
                notifyItemInserted(position);
            }
        }
    }

    public void removeLoadingFooter() {
        // Only a spinner in the last slot counts as the footer. A spinner placeholder elsewhere
        // from a failed conversion is left alone.
        if (hasLoadingFooter()) {
            int position = mCards.size() - 1;
            mCards.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The footer is recognised by type alone; a placeholder spinner that happens to be last counts
     * too.
     */
    private boolean hasLoadingFooter() {
        return !mCards.isEmpty() && mCards.get(mCards.size() - 1) instanceof LoadingSpinnerModel;
    }

    /**
     * Removes the card at this position.
     */
    public void removeItem(int position) {
        // Out-of-range positions, including NO_POSITION, are ignored.
        if (position >= 0 && position < mCards.size()) {
            mCards.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public BaseCardModel getItem(int position) {
        return mCards.get(position);
    }

    /**
     * Returns the live list. Changes made through it send no notifications to the RecyclerView.
     */
    public List<BaseCardModel> getItems() {
        return mCards;
    }

    @Override
    public int getItemCount() {
        return mCards.size();
    }

    @Override
    public String getChannelId() {
        return mChannelId;
    }

    @Override
    public String getLocation() {
        // The bottom-bar handler's location, when there is one, takes precedence over the location
        // given to the constructor.
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getLocation() : mLocation;
    }

    @Override
    public String getUserId() {
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getProfileId() : null;
    }

    @Override
    public int getFeedItemPositionFromId(String cardId) {
        if (StringUtils.isNotBlank(cardId)) {
            for (int i = 0; i < mCards.size(); i++) {
                if (StringUtils.equals(cardId, mCards.get(i).getCardId())) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemViewType(int position) {
        BaseCardModel card = getItem(position);
        if (card instanceof QuestionDropDownCardModel) {
            return R.layout.question_drop_down_card;
        } else if (card instanceof QuestionTextAnswerCardModel) {
            return R.layout.question_text_input_card;
        } else if (card instanceof ArticleCardPortraitModel) {
            return R.layout.article_card_portrait_v2;
        } else if (card instanceof ArticleCardSquareModel) {
            return R.layout.article_card_square;
        } else if (card instanceof VideoCardModel) {
            return R.layout.video_card;
        } else if (card instanceof ArticleMessageModel) {
            return R.layout.article_message_card;
        } else if (card instanceof OnboardingVideoCardDataModel) {
            return R.layout.onboarding_video_card;
        } else if (card instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        } else if (card instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        } else if (card instanceof ArticleCardModel) {
            return R.layout.article_card;
        } else if (card instanceof HeaderCardModel) {
            return R.layout.header_card;
        } else if (card instanceof OnboardingQuestionsCardDataModel) {
            return R.layout.onboarding_question_card;
        }
        return R.layout.loading_spinner_card;
    }

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        BaseCardModel card = getItem(position);
        // Overwrites the card's location with this adapter's location on every bind.
        card.setCardLocation(mLocation);
        holder.binding.setVariable(59, card);
        Feed feedItem = card.getFeedItem();
        FeedAnalytics.track(card, holder.itemView, mLocation, mChannelId, position, mImpressionListener);
        if (feedItem != null) {
            ScBottomActionBar actionBar = new ScBottomActionBar();
            actionBar.setFeedItem(feedItem);
            actionBar.setPosition(position);
            // A missing reaction count shows as 0 likes.
            actionBar.setReactionCounts(feedItem.getReactionCounts() == null ? 0 : feedItem.getReactionCounts().getLikes());
            actionBar.setIconColor(R.color.black);
            actionBar.setIconMuteColor(R.color.black_10_fade);
            holder.binding.setVariable(45, actionBar);
            holder.binding.setVariable(34, mBottomBarClickHandler);
        }
        holder.binding.setVariable(62, mButtonHandler);
        holder.binding.setVariable(89, position);
        // Binds immediately rather than on the next frame, so the row has its content before it is
        // measured.
        holder.binding.executePendingBindings();
    }
}

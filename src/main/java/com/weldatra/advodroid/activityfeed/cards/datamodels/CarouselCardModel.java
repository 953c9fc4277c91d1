package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal carousel of channel cards inside the feed (carousel_card).
 */
public class CarouselCardModel extends BaseCardModel {

    public Feed mFeedItem;
    private String mTitle;
    /**
     * Never null: it starts empty, and setCarouselItems replaces null with a new empty list.
     */
    private List<Feed> mCarouselItems = new ArrayList<>();
    private boolean mIsProfileShortList;
    private ApplicationConstants.ShortListType mShortListType = ApplicationConstants.ShortListType.DEFAULT;

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
    }

    @Override
    public String getCardId() {
        // Null until a feed item is set.
        return mFeedItem != null ? mFeedItem.getId() : null;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        // Only the title notifies observers; the other setters take effect on the next bind.
        notifyPropertyChanged(100);
    }

    public List<Feed> getCarouselItems() {
        return mCarouselItems;
    }

    public void setCarouselItems(List<Feed> carouselItems) {
        // The given list is kept as is, so later changes to it show through getCarouselItems.
        mCarouselItems = carouselItems == null ? new ArrayList<>() : carouselItems;
    }

    public boolean isProfileShortList() {
        return mIsProfileShortList;
    }

    public void setProfileShortList(boolean profileShortList) {
        mIsProfileShortList = profileShortList;
    }

    public ApplicationConstants.ShortListType getShortListType() {
        return mShortListType;
    }

    public void setShortListType(ApplicationConstants.ShortListType shortListType) {
        mShortListType = shortListType;
    }

    /**
     * Fills the horizontal list with the carousel's channel cards.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, CarouselCardModel model, BaseArticleCardClickHandler handler) {
        if (model == null) {
            return;
        }
        // A recycled view keeps its layout manager; one is set only when missing, so it is not
        // replaced on every bind.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // A new adapter on every bind keeps a recycled view from showing the previous card's
        // profile, channel, short-list settings and location.
        CarouselCardListAdapter adapter = new CarouselCardListAdapter(model.getProfileId(), model.getChannelId(),
                model.isProfileShortList(), false, model.getShortListType(), model.getCardLocation(), handler);
        recyclerView.setAdapter(adapter);
        // The items are swapped in after the adapter is attached.
        adapter.swapChannelList(model.getCarouselItems());
    }

    public static void initCarouselTitle(TextView textView, CarouselCardModel model) {
        // A null model clears the title instead of leaving the previous card's text.
        textView.setText(model != null ? model.getTitle() : null);
    }
}

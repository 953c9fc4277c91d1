package com.weldatra.advodroid.userprofile.cards;

import android.databinding.BaseObservable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal carousel on a profile (user_profile_carousel_card), such as the channels a user
 * follows.
 */
public class UserProfileCarouselCardModel extends BaseObservable {

    public static final String LOCATION = "personal_profile";

    private final ShortListType mShortListType;
    private String mProfileId;
    /**
     * This list is never null: it starts empty, and setFeedItem swaps a null list for an empty
     * one.
     */
    private List<Feed> mFeedItem = new ArrayList<>();
    private boolean mShowEmptyState;
    private boolean mStopLoadingAnimation;

    public UserProfileCarouselCardModel(ShortListType shortListType, String profileId) {
        mShortListType = shortListType;
        mProfileId = profileId;
    }

    public ShortListType getShortListType() {
        return mShortListType;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(String profileId) {
        mProfileId = profileId;
        notifyPropertyChanged(85);
    }

    public List<Feed> getFeedItem() {
        return mFeedItem;
    }

    /**
     * Shows these items and ends the loading state.
     */
    public void setFeedItem(List<Feed> feedItem) {
        // A null list counts as empty. The loading state ends here even when nothing came back.
        mFeedItem = feedItem != null ? feedItem : new ArrayList<>();
        notifyPropertyChanged(46);
        setShowEmptyState(mFeedItem.isEmpty());
        setStopLoadingAnimation(true);
    }

    public boolean getShowEmptyState() {
        return mShowEmptyState;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        mShowEmptyState = showEmptyState;
        notifyPropertyChanged(17);
    }

    public boolean getStopLoadingAnimation() {
        return mStopLoadingAnimation;
    }

    public void setStopLoadingAnimation(boolean stopLoadingAnimation) {
        mStopLoadingAnimation = stopLoadingAnimation;
        notifyPropertyChanged(21);
    }

    /**
     * Binding adapter: a horizontal CarouselCardListAdapter over the items.
     */
    public static void setupCarouselRecycler(RecyclerView recyclerView, List<Feed> feedItems, ShortListType shortListType,
                                             String profileId, BaseArticleCardClickHandler handler) {
        CarouselCardListAdapter adapter;
        // An existing adapter is reused and only its list is swapped. profileId, shortListType and
        // handler are read only when the adapter is first created, so later values are ignored.
        if (recyclerView.getAdapter() instanceof CarouselCardListAdapter) {
            adapter = (CarouselCardListAdapter) recyclerView.getAdapter();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new CarouselCardListAdapter(profileId, null, true, false, shortListType, LOCATION, handler);
            recyclerView.setAdapter(adapter);
        }
        // A null list is swapped in as empty and never passed on.
        adapter.swapChannelList(feedItems != null ? feedItems : new ArrayList<>());
    }

    /**
     * Binding adapter: the card's title for its list type.
     */
    public static void carouselCardTitleInit(TextView title, ImageView titleIcon, UserProfileCarouselCardModel model) {
        title.setText(ShortListCardModel.titleFor(model != null ? model.getShortListType() : null));
    }

    /**
     * Binding adapter: the short list's empty state (a line of text) when there is nothing to show, once loading has ended.
     */
    public static void carouselListEmptyState(SCMultiStateView multiStateView, boolean showEmptyState, UserProfileCarouselCardModel model) {
        // While loading, the view state is left as it is. A null model is treated as loaded.
        if (model != null && !model.getStopLoadingAnimation()) {
            return;
        }
        // ShortListCardModel's version doesn't read its model, so null is passed.
        ShortListCardModel.shortListEmptyState(multiStateView, showEmptyState, null);
    }
}

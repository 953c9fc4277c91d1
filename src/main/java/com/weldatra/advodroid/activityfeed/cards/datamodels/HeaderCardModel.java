package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * The header at the top of a feed list (header_card); it has no feed item.
 */
public class HeaderCardModel extends BaseCardModel {

    /**
     * A fixed id shared by every header; it must stay distinct from LoadingSpinnerModel.CARD_ID so
     * the two rows are told apart.
     */
    public static final String CARD_ID = "-10";

    private String mTitleText;

    public HeaderCardModel() {
    }

    public HeaderCardModel(String titleText) {
        mTitleText = titleText;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(String titleText) {
        mTitleText = titleText;
        // Only the setter notifies; a title given to the constructor is read at the first bind.
        notifyPropertyChanged(15);
    }

    @Override
    public Feed getFeedItem() {
        return null;
    }

    @Override
    public String getCardId() {
        return CARD_ID;
    }
}

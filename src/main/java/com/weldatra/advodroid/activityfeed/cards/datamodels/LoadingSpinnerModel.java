package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * The spinner row at the end of a list while its next page loads (loading_spinner_card).
 */
public class LoadingSpinnerModel extends BaseCardModel {

    /**
     * A fixed id shared by every spinner row; it must differ from HeaderCardModel.CARD_ID.
     */
    public static final String CARD_ID = "-11";

    @Override
    public Feed getFeedItem() {
        return null;
    }

    @Override
    public String getCardId() {
        return CARD_ID;
    }
}

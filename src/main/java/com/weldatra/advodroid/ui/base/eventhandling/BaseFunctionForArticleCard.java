package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

/**
 * What card-update handlers need of a feed adapter: where its cards are shown, and finding,
 * reading and redrawing a card by its id.
 */
public interface BaseFunctionForArticleCard {

    String getChannelId();

    String getLocation();

    String getUserId();

    /**
     * The position of the card with this id, or -1 (RecyclerView.NO_POSITION) when absent.
     */
    int getFeedItemPositionFromId(String cardId);

    /**
     * Pass a position from getFeedItemPositionFromId, and check that it is not -1 before calling
     * this or notifyItemChanged.
     */
    BaseCardModel getItem(int position);

    void notifyItemChanged(int position);
}

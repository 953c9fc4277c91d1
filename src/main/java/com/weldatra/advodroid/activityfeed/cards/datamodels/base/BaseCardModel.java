package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Base of every card shown in a feed list: where the card is shown (location, position), which
 * channel and profile it belongs to, and the feed item behind it.
 */
public abstract class BaseCardModel extends BaseObservable {

    /**
     * None of these setters notify observers, so they must be set before the card is bound.
     * Position is kept as a String, and CarouselCardModel passes location, channel and profile on
     * to its adapter.
     */
    protected String mCardLocation;
    protected String mCardPosition;
    protected String mChannelId;
    protected String mProfileId;

    /**
     * The feed item the card shows, or null for cards without one (headers, spinners).
     */
    public abstract Feed getFeedItem();

    /**
     * Id that tells this card apart from the others in a list.
     */
    public abstract String getCardId();

    public String getCardLocation() {
        return mCardLocation;
    }

    public void setCardLocation(String cardLocation) {
        mCardLocation = cardLocation;
    }

    public String getCardPosition() {
        return mCardPosition;
    }

    public void setCardPosition(String cardPosition) {
        mCardPosition = cardPosition;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(String profileId) {
        mProfileId = profileId;
    }
}

package com.weldatra.advodroid.carouselcards.cards.datamodelInitializers;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;

/**
 * Builds the channel cards of a carousel from "cta / channel_follow" feed items.
 */
public final class CarouselCardInitializer {

    /**
     * Static helpers only; not meant to be instantiated.
     */
    private CarouselCardInitializer() {
    }

    /**
     * A card of a channel the user follows (profile short list).
     */
    public static CarouselPromotedChannelCard initializeFollowChannelListCard(Feed feed, String profileId, String position,
                                                                              String channelId, String location,
                                                                              CacheManager cacheManager) {
        CarouselPromotedChannelCard card = initializePromotedChannelCard(feed, profileId, position, channelId, location, cacheManager);
        if (card != null) {
            // Overrides the follow status read from the cache, since this list only holds followed
            // channels.
            card.setFollowStatus(true);
        }
        return card;
    }

    /**
     * A card of a channel offered to follow.
     */
    public static CarouselPromotedChannelCard initializePromotedChannelCard(Feed feed, String profileId, String position,
                                                                            String channelId, String location,
                                                                            CacheManager cacheManager) {
        // Returns null when the feed or its attributes are missing; callers must skip such a card.
        if (feed == null || feed.getAttributes() == null) {
            return null;
        }
        Attributes attributes = feed.getAttributes();
        CarouselPromotedChannelCard card = new CarouselPromotedChannelCard();
        card.setFeedItem(feed);
        String name = cacheManager != null ? cacheManager.getChannelName(channelId) : null;
        // The cached channel name wins over the feed title. A null or empty name falls back to the
        // title.
        card.setTitleText(name != null && !name.isEmpty() ? name : attributes.getTitle());
        card.setDescriptionText(feed.getDescription());
        card.setFollowerCount(attributes.getFollowerCount());
        // Without a cache manager the card shows the channel as not followed.
        card.setFollowStatus(cacheManager != null && cacheManager.isFollowingChannel(channelId));
        card.setCardPosition(position);
        card.setCardLocation(location);
        card.setProfileId(profileId);
        card.setChannelId(channelId);
        return card;
    }
}

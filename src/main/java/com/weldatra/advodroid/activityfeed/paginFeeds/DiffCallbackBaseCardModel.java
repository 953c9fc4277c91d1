package com.weldatra.advodroid.activityfeed.paginFeeds;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

/**
 * Diffs feed cards by card id. A changed card reports REACTION when only its like count changed,
 * so only the action bar is rebound, CONTENT for other changes of the same item, and nothing (a
 * full bind) for a new copy of the item.
 */
public class DiffCallbackBaseCardModel extends DiffUtil.ItemCallback<BaseCardModel> {

    public static final String CONTENT = "content";
    public static final String REACTION = "reaction";

    @Override
    public boolean areItemsTheSame(@NonNull BaseCardModel oldItem, @NonNull BaseCardModel newItem) {
        // Both the card class and the card id must match. Cards of different types with the same
        // id are separate rows, and two null ids count as equal.
        return oldItem.getClass() == newItem.getClass()
                && StringUtils.equals(oldItem.getCardId(), newItem.getCardId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull BaseCardModel oldItem, @NonNull BaseCardModel newItem) {
        // Feed items are compared by reference, so an equal copy read again from the store still
        // counts as changed.
        return oldItem.getFeedItem() == newItem.getFeedItem() && getLikes(oldItem) == getLikes(newItem);
    }

    @Override
    public Object getChangePayload(@NonNull BaseCardModel oldItem, @NonNull BaseCardModel newItem) {
        if (oldItem.getFeedItem() == newItem.getFeedItem()) {
            return getLikes(oldItem) != getLikes(newItem) ? REACTION : CONTENT;
        }
        // Another copy of the item (read again from the store): the card and its action bar are
        // bound anew.
        return null;
    }

    /**
     * A card without a feed item or reaction counts has 0 likes.
     */
    private static int getLikes(BaseCardModel card) {
        Feed feed = card.getFeedItem();
        if (feed == null || feed.getReactionCounts() == null) {
            return 0;
        }
        return feed.getReactionCounts().getLikes();
    }
}

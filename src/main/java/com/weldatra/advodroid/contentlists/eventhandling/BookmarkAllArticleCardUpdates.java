package com.weldatra.advodroid.contentlists.eventhandling;

import android.support.v7.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;

/**
 * Card updates of the full bookmarks list: an item that is no longer bookmarked leaves the list.
 */
public class BookmarkAllArticleCardUpdates extends BaseArticleCardUpdates {

    protected final ActivityFeedAdapter mFeedAdapter;
    protected final RecyclerView mRecyclerView;
    protected final int mTabPosition;

    public BookmarkAllArticleCardUpdates(ActivityFeedAdapter adapter, RecyclerView recyclerView, int tabPosition) {
        super(adapter);
        mFeedAdapter = adapter;
        mRecyclerView = recyclerView;
        mTabPosition = tabPosition;
    }

    @Override
    protected void onFeedItemUpdated(UpdateFeedItemEvent event, Feed feed, int position) {
        // The card is removed only for a bookmark event whose item has attributes saying it is no
        // longer bookmarked; every other update goes to the base handling.
        if (ApplicationConstants.UpdateEventType.BOOKMARK.equals(event.getType())
                && feed.getAttributes() != null && !feed.getAttributes().getIsBookmarked()) {
            mFeedAdapter.removeItem(position);
            // Called after removal, so subclasses see the new item count.
            onItemRemoved();
        } else {
            super.onFeedItemUpdated(event, feed, position);
        }
    }

    /**
     * Called after a card left the list.
     */
    protected void onItemRemoved() {
    }
}

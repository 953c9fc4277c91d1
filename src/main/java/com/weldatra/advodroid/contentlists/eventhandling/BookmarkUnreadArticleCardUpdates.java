package com.weldatra.advodroid.contentlists.eventhandling;

import android.support.v7.widget.RecyclerView;

import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;

/**
 * Card updates of the unread bookmarks list: like the full list, and the list shows its empty
 * state once its last card is gone.
 */
public class BookmarkUnreadArticleCardUpdates extends BookmarkAllArticleCardUpdates {

    private final BookmarkListFragment mFragment;

    public BookmarkUnreadArticleCardUpdates(ActivityFeedAdapter adapter, RecyclerView recyclerView,
                                            BookmarkListFragment fragment, int tabPosition) {
        super(adapter, recyclerView, tabPosition);
        mFragment = fragment;
    }

    @Override
    protected void onItemRemoved() {
        // This runs after the removal, so a count of zero means the last card just left; isAdded
        // keeps a detached fragment from touching its views.
        if (mFeedAdapter.getItemCount() == 0 && mFragment.isAdded()) {
            mFragment.displayEmptyView();
        }
    }
}

package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.util.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the cards of a list in step with changes made to their items elsewhere (likes,
 * bookmarks, shares posted as UpdateFeedItemEvent). Registered from construction until
 * unRegisterUpdates.
 */
public class BaseArticleCardUpdates {

    protected final BaseFunctionForArticleCard mAdapter;

    public BaseArticleCardUpdates(BaseFunctionForArticleCard adapter) {
        mAdapter = adapter;
        // The check makes constructing twice for the same object harmless, since EventBus throws
        // when an object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterUpdates() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The event is delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateFeedItemEvent event) {
        Feed feed = JsonUtil.parseJSON(event.getFeedJson(), Feed.class);
        // An item that does not parse is ignored.
        if (feed == null) {
            return;
        }
        int position = mAdapter.getFeedItemPositionFromId(feed.getId());
        // Items not in this list give a negative position and are skipped.
        if (position < 0) {
            return;
        }
        onFeedItemUpdated(event, feed, position);
    }

    /**
     * Puts the changed item into its card and redraws it.
     */
    protected void onFeedItemUpdated(UpdateFeedItemEvent event, Feed feed, int position) {
        BaseCardModel card = mAdapter.getItem(position);
        if (card instanceof ArticleCardModel) {
            ((ArticleCardModel) card).setFeedItem(feed);
            if (feed.getAttributes() != null && feed.getAttributes().getReactionCounts() != null) {
                ((ArticleCardModel) card).setReactionCounts(feed.getAttributes().getReactionCounts().getLikes());
            }
        }
        // The card is notified even when it is not an ArticleCardModel, in which case its model is
        // left unchanged.
        mAdapter.notifyItemChanged(position);
    }
}

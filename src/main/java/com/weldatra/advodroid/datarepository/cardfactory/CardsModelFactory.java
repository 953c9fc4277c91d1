package com.weldatra.advodroid.datarepository.cardfactory;

import android.arch.paging.DataSource;
import android.arch.paging.PositionalDataSource;

import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds paged sources of card models over the cached feed rows of a feed or a channel.
 */
public class CardsModelFactory {

    private final ApplicationDataBase mDatabase;

    @Inject
    public CardsModelFactory(ApplicationDataBase applicationDataBase) {
        mDatabase = applicationDataBase;
    }

    /**
     * A non-blank feedId selects that feed's cached items; otherwise the channel's.
     */
    public DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String feedId, String channelId, FeedModelConverter converter) {
        // Blank means null, empty or only whitespace, for example " ". The channel branch then
        // runs, even when channelId is null too.
        final DataSource.Factory<Integer, Feed> feedsFactory = (feedId != null && !feedId.trim().isEmpty())
                ? mDatabase.feedsDao().getFeedsForFeed(feedId)
                : mDatabase.feedsDao().getFeedsForChannel(channelId);
        // Each create() wraps a fresh feed source, because an invalidated data source cannot be
        // reused.
        return new DataSource.Factory<Integer, BaseCardModel>() {
            @Override
            public DataSource<Integer, BaseCardModel> create() {
                // The cast holds because the DAO's factory creates LimitOffsetDataSource, which is
                // a PositionalDataSource.
                return new CardModelDataSource((PositionalDataSource<Feed>) feedsFactory.create(), converter);
            }
        };
    }

    /**
     * Converts each page of the feed source to card models; invalidation passes both ways.
     */
    static class CardModelDataSource extends PositionalDataSource<BaseCardModel> {
        private final PositionalDataSource<Feed> mSource;
        private final FeedModelConverter mConverter;

        CardModelDataSource(PositionalDataSource<Feed> source, FeedModelConverter converter) {
            mSource = source;
            mConverter = converter;
            // A write to feeds invalidates the inner source, and through this callback the card
            // source as well.
            mSource.addInvalidatedCallback(this::invalidate);
        }

        private List<BaseCardModel> convert(List<Feed> feeds) {
            List<BaseCardModel> cards = new ArrayList<>(feeds.size());
            for (Feed feed : feeds) {
                // One card per row, so positions and totalCount from the inner source still line
                // up.
                cards.add(mConverter.convert(feed));
            }
            return cards;
        }

        @Override
        public void loadInitial(LoadInitialParams params, LoadInitialCallback<BaseCardModel> callback) {
            mSource.loadInitial(params, new LoadInitialCallback<Feed>() {
                @Override
                public void onResult(List<Feed> data, int position, int totalCount) {
                    callback.onResult(convert(data), position, totalCount);
                }

                @Override
                public void onResult(List<Feed> data, int position) {
                    callback.onResult(convert(data), position);
                }
            });
        }

        @Override
        public void loadRange(LoadRangeParams params, LoadRangeCallback<BaseCardModel> callback) {
            mSource.loadRange(params, new LoadRangeCallback<Feed>() {
                @Override
                public void onResult(List<Feed> data) {
                    callback.onResult(convert(data));
                }
            });
        }

        @Override
        public void invalidate() {
            super.invalidate();
            // Passed down so the inner source is invalidated together with this one.
            mSource.invalidate();
        }

        @Override
        public boolean isInvalid() {
            // Reports invalid as soon as the inner source is, even before its callback has run.
            return mSource.isInvalid() || super.isInvalid();
        }
    }
}

package com.weldatra.advodroid.datarepository.channels;

import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;

import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state besides its two collaborators. Every call passes straight to the channel data
 * source or the card factory, adding only the io scheduler on the two fetches.
 */
@Singleton
public class ChannelDataRepository implements ChannelRepository {

    private final ChannelDataSource mChannelDataSource;
    private final CardsModelFactory mCardsModelFactory;

    @Inject
    public ChannelDataRepository(ChannelDataSource channelDataSource, CardsModelFactory cardsModelFactory) {
        mChannelDataSource = channelDataSource;
        mCardsModelFactory = cardsModelFactory;
    }

    @Override
    public LiveData<ContentChannel> getChannelLiveData(String channelId) {
        return mChannelDataSource.getChannelLiveData(channelId);
    }

    @Override
    public LiveData<List<ContentChannel>> getChannelsLiveData() {
        return mChannelDataSource.getChannelsLiveData();
    }

    @Override
    public Single<ContentChannel> fetchChannelById(String channelId) {
        // subscribeOn starts the remote request on io. The data source's observeOn keeps the
        // insert that follows on io as well.
        return mChannelDataSource.fetchChannelById(channelId).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable fetchChannels() {
        // The blocking remote wait and the replaceAll inside the data source both run on io, never
        // on the subscribing thread.
        return mChannelDataSource.fetchChannels().subscribeOn(Schedulers.io());
    }

    @Override
    public void setFollowStatus(String channelId, boolean isFollowing) {
        // An id that is not stored, or a channel already in the requested state, is left
        // untouched. So repeated calls never move the follower count twice.
        ContentChannel channel = mChannelDataSource.getChannel(channelId);
        if (channel != null && channel.getIsFollowingChannel() != isFollowing) {
            channel.setIsFollowingChannel(isFollowing);
            // The stored follower count changes with the flag, as the server's does.
            channel.setFollowerCount(channel.getFollowerCount() + (isFollowing ? 1 : -1));
            mChannelDataSource.updateChannel(channel);
        }
    }

    @Override
    public DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String channelId, FeedModelConverter converter) {
        // Passes null as the feed id with the channel id. This is the same convention the remote
        // feed call uses for a channel's page.
        return mCardsModelFactory.getCardsModelsFactory(null, channelId, converter);
    }
}

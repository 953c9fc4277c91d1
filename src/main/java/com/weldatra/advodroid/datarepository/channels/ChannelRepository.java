package com.weldatra.advodroid.datarepository.channels;

import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;

import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.ContentChannel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Content channels: stored copies as live data, refreshes from the server and the local follow
 * flag.
 */
public interface ChannelRepository {

    /**
     * Emits null when the channel is not stored.
     */
    LiveData<ContentChannel> getChannelLiveData(String channelId);

    /**
     * Reads the local store only and makes no server call. fetchChannels refreshes the rows it
     * reads, and setFollowStatus edits them in place. Because a refresh replaces the whole stored
     * list, channels the server dropped disappear from here too.
     */
    LiveData<List<ContentChannel>> getChannelsLiveData();

    /**
     * Fetches the channel from the server (on the io scheduler) and stores it; fails with
     * NoSuchElementException when there is no such channel.
     */
    Single<ContentChannel> fetchChannelById(String channelId);

    /**
     * Replaces the stored channels with the server's list, on the io scheduler.
     */
    Completable fetchChannels();

    /**
     * Writes the follow flag (and follower count) of a stored channel; synchronous, call it off the
     * main thread.
     */
    void setFollowStatus(String channelId, boolean isFollowing);

    /**
     * Paged card models of a channel's cached feed.
     */
    DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String channelId, FeedModelConverter converter);
}

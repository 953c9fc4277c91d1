package com.weldatra.advodroid.datarepository.channels.datasource;

import android.arch.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads channels from the remote source into the local database and reads them back.
 */
@Singleton
public class ChannelDataSource {

    private final ApplicationDataBase mDatabase;
    private final RemoteChannelDataSource mRemoteChannelDataSource;

    @Inject
    public ChannelDataSource(ApplicationDataBase applicationDataBase, RemoteChannelDataSource remoteChannelDataSource) {
        mDatabase = applicationDataBase;
        mRemoteChannelDataSource = remoteChannelDataSource;
    }

    public LiveData<ContentChannel> getChannelLiveData(String channelId) {
        return mDatabase.contentChannelDao().getContentChannelLiveData(channelId);
    }

    public LiveData<List<ContentChannel>> getChannelsLiveData() {
        return mDatabase.contentChannelDao().getAllContentChannels();
    }

    /**
     * Synchronous read on the caller's thread. Callers check the result for null, which means a
     * channel that is not stored.
     */
    public ContentChannel getChannel(String channelId) {
        return mDatabase.contentChannelDao().getContentChannel(channelId);
    }

    /**
     * Synchronous write of the whole entity on the caller's thread.
     */
    public void updateChannel(ContentChannel channel) {
        mDatabase.contentChannelDao().update(channel);
    }

    /**
     * Replaces the stored channel list with the server's.
     */
    public Completable fetchChannels() {
        return Completable.fromAction(() -> {
            // blockingGet waits on the io thread for the remote callback. A failure is rethrown
            // there, fails the Completable and skips replaceAll, so the stored list stays as it
            // was. A null server list arrives here as an empty list.
            List<ContentChannel> channels = mRemoteChannelDataSource.fetchChannels().blockingGet();
            mDatabase.contentChannelDao().replaceAll(channels);
        });
    }

    /**
     * Fetches one channel and stores it; the result is delivered on the io scheduler, where the
     * database write runs.
     */
    public Single<ContentChannel> fetchChannelById(String channelId) {
        // observeOn comes before doOnSuccess so the insert runs on io, not on whatever thread
        // delivers the network callback. A failed fetch skips the insert.
        return mRemoteChannelDataSource.fetchChannelById(channelId)
                .observeOn(Schedulers.io())
                .doOnSuccess(channel -> mDatabase.contentChannelDao().insert(channel));
    }
}

package com.weldatra.advodroid.cache;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.events.CacheUpdatedEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * In-memory copy of the program's content channels, kept in step with the channel table of the
 * local database and looked up by channel id.
 */
public class ChannelCacheManager implements CacheListener {

    private final Context mContext;
    private final ChannelRepository mChannelRepository;
    /**
     * Keeps the order of the list from the database for getChannels. Guarded by locking on itself,
     * together with mRefreshRequested.
     */
    private final Map<String, ContentChannel> mChannels = new LinkedHashMap<>();
    private LiveData<List<ContentChannel>> mChannelsLiveData;
    private final Observer<List<ContentChannel>> mChannelsObserver = this::onChannelsChanged;
    /**
     * Set when a fetch is started for an empty cache and cleared only by clearCache, so a session
     * fetches at most once, even after a failed fetch.
     */
    private boolean mRefreshRequested;

    @Inject
    public ChannelCacheManager(Context context, ChannelRepository channelRepository) {
        mContext = context.getApplicationContext();
        mChannelRepository = channelRepository;
        // observeForever must be called on the main thread.
        new Handler(Looper.getMainLooper()).post(this::observeChannels);
    }

    private void observeChannels() {
        // Guards against registering the observer twice.
        if (mChannelsLiveData == null) {
            mChannelsLiveData = mChannelRepository.getChannelsLiveData();
            mChannelsLiveData.observeForever(mChannelsObserver);
        }
    }

    private void onChannelsChanged(List<ContentChannel> channels) {
        // Replaces the whole map, so channels missing from the new list drop out. For a repeated
        // id the later channel wins but keeps the first one's position.
        synchronized (mChannels) {
            mChannels.clear();
            if (channels != null) {
                for (ContentChannel channel : channels) {
                    mChannels.put(channel.getId(), channel);
                }
            }
        }
        // Posted outside the lock on every change, including a null list, which leaves the cache
        // empty.
        EventBus.getDefault().post(new CacheUpdatedEvent(Cache.CacheManagers.CHANNEL_CACHE_MANAGER));
    }

    /**
     * Null when the channel is not cached. The first look-up in a session with no channels cached
     * fetches them; the cache follows when they are stored.
     */
    public ContentChannel getChannelForChannelId(String channelId) {
        if (channelId == null) {
            return null;
        }
        synchronized (mChannels) {
            // No fetch while the session id is blank.
            if (mChannels.isEmpty() && !mRefreshRequested
                    && StringUtils.isNotBlank(StateManager.getSessionId(mContext))) {
                mRefreshRequested = true;
                refreshChannels();
            }
            // Fetched channels reach the map only through onChannelsChanged, not through this
            // call.
            return mChannels.get(channelId);
        }
    }

    public List<ContentChannel> getChannels() {
        synchronized (mChannels) {
            // A copy, so callers can iterate without holding the lock.
            return new ArrayList<>(mChannels.values());
        }
    }

    public List<ContentChannel> getFollowedChannels() {
        List<ContentChannel> followed = new ArrayList<>();
        for (ContentChannel channel : getChannels()) {
            if (channel.getIsFollowingChannel()) {
                followed.add(channel);
            }
        }
        return followed;
    }

    /**
     * Fetches the channel list from the server into the database; the cache follows the database.
     */
    public void refreshChannels() {
        // Errors are only logged; nothing here retries.
        mChannelRepository.fetchChannels()
                .subscribe(() -> Timber.d("Channels refreshed"),
                        throwable -> Timber.e(throwable, "Channel refresh failed"));
    }

    @Override
    public void clearCache() {
        synchronized (mChannels) {
            // The observer stays registered, so the next database change refills the map.
            mChannels.clear();
            mRefreshRequested = false;
        }
    }
}

package com.weldatra.advodroid.cache;

/**
 * A cache of app data kept in memory; names the cache managers so events can say which one
 * changed.
 */
public interface Cache {

    /**
     * Carried by CacheUpdatedEvent. ChannelCacheManager posts CHANNEL_CACHE_MANAGER whenever its
     * channels change.
     */
    enum CacheManagers {
        USER_PROFILE_CACHE_MANAGER,
        CHANNEL_CACHE_MANAGER,
        JOB_CACHE_MANAGER,
        USER_DATA_CACHE_MANAGER
    }
}

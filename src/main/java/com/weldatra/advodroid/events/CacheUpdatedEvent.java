package com.weldatra.advodroid.events;

import com.weldatra.advodroid.cache.Cache;

/**
 * Posted after a cache manager has stored new data, naming the manager whose data changed.
 */
public class CacheUpdatedEvent {

    /**
     * Final and set once, so one instance can go to every subscriber unchanged.
     */
    private final Cache.CacheManagers mCacheManager;

    public CacheUpdatedEvent(Cache.CacheManagers cacheManager) {
        mCacheManager = cacheManager;
    }

    public Cache.CacheManagers getCacheManager() {
        return mCacheManager;
    }
}

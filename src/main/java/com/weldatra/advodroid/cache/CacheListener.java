package com.weldatra.advodroid.cache;

/**
 * A cache manager that CacheManager can ask to drop its data.
 */
public interface CacheListener {
    /**
     * Drops held data. The manager stays in use; ChannelCacheManager fetches again after it.
     */
    void clearCache();
}

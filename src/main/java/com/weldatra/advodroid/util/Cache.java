package com.weldatra.advodroid.util;

import android.util.LruCache;

/**
 * App-wide in-memory cache of recently shown objects (feed items by id...).
 */
public class Cache {

    private static final int MAX_ENTRIES = 200;
    private static Cache sInstance;

    private final LruCache<String, Object> mLru = new LruCache<>(MAX_ENTRIES);

    private Cache() {
    }

    public static synchronized Cache getInstance() {
        if (sInstance == null) {
            sInstance = new Cache();
        }
        return sInstance;
    }

    public LruCache<String, Object> getLru() {
        return mLru;
    }

    public void clear() {
        mLru.evictAll();
    }
}

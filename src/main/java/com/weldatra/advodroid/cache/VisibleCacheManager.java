package com.weldatra.advodroid.cache;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the ids of the items currently visible on screen, so impressions are counted once per
 * appearance.
 */
public class VisibleCacheManager implements CacheListener {

    private final Set<String> mVisibleIds = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public VisibleCacheManager() {
    }

    /**
     * Returns true when the id was not visible before.
     */
    public boolean setVisible(String id) {
        // Null is never stored. A second call for the same id returns false until setNotVisible
        // removes it.
        return id != null && mVisibleIds.add(id);
    }

    public void setNotVisible(String id) {
        if (id != null) {
            mVisibleIds.remove(id);
        }
    }

    public boolean isVisible(String id) {
        return id != null && mVisibleIds.contains(id);
    }

    @Override
    public void clearCache() {
        // After this, every id counts as newly visible again.
        mVisibleIds.clear();
    }
}

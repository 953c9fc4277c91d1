package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/**
 * Holds the admin service and cache manager that feed fetching uses.
 */
public class FeedFetcherHelper {

    @Inject
    AdminService mAdminService;
    @Inject
    CacheManager mCacheManager;

    /**
     * Injection runs in the constructor, so both getters return the injected objects as soon as
     * construction ends.
     */
    public FeedFetcherHelper() {
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    public AdminService getAdminService() {
        return mAdminService;
    }

    public CacheManager getCacheManager() {
        return mCacheManager;
    }
}

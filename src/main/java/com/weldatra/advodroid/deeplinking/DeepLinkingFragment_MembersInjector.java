/*
 * Fills the injectable fields of DeepLinkingFragment from providers. First it sets the four fields
 * inherited from FeedFragment through FeedFragment's injector helpers, then the fragment's own
 * mFeedActivityService. The service provider is queried twice per injectMembers call, so an
 * unscoped provider can hand the two service fields different instances.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.activityfeed.fragments.FeedFragment_MembersInjector;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingFragment_MembersInjector implements MembersInjector<DeepLinkingFragment> {
    private Provider<ApiJobManager> mApiJobManagerProvider;
    private Provider<CacheManager> mCacheManagerProvider;
    private Provider<EventQueue> mEventQueueProvider;
    private Provider<FeedActivityService> mFeedActivityServiceProvider;

    public DeepLinkingFragment_MembersInjector(
            Provider<ApiJobManager> mApiJobManagerProvider,
            Provider<CacheManager> mCacheManagerProvider,
            Provider<EventQueue> mEventQueueProvider,
            Provider<FeedActivityService> mFeedActivityServiceProvider) {
        this.mApiJobManagerProvider = mApiJobManagerProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mEventQueueProvider = mEventQueueProvider;
        this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
    }

    @Override
    public void injectMembers(DeepLinkingFragment instance) {
        FeedFragment_MembersInjector.injectMApiJobManager(instance, mApiJobManagerProvider.get());
        FeedFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
        FeedFragment_MembersInjector.injectMEventQueue(instance, mEventQueueProvider.get());
        // FeedFragment's injector sets the field it knows of, while DeepLinkingFragment declares
        // its own mFeedActivityService, which hides any inherited field of that name, so both are
        // filled.
        FeedFragment_MembersInjector.injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
        injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
    }

    public static void injectMFeedActivityService(DeepLinkingFragment instance, FeedActivityService mFeedActivityService) {
        // The field is package-private, so this direct assignment works only because this class
        // shares the fragment's package.
        instance.mFeedActivityService = mFeedActivityService;
    }
}

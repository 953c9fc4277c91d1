/*
 * Fills the four @Inject fields of BaseArticleCardClickHandler from Dagger providers.
 * injectMembers asks each provider for a value and assigns it through the static setters, which
 * can also set a single field on their own. The providers are kept from construction and queried
 * on every injection, so whether handlers share an instance depends on each provider's scope.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleCardClickHandler_MembersInjector
        implements MembersInjector<BaseArticleCardClickHandler> {
    /**
     * Providers kept from the constructor; the ChannelRepository provider is declared at the end
     * of the class.
     */
    private  Provider<EventQueue> mEventQueueProvider;
    private  Provider<CacheManager> mCacheManagerProvider;
    private  Provider<ApiJobManager> mApiJobManagerProvider;

    public BaseArticleCardClickHandler_MembersInjector(
            Provider<EventQueue> mEventQueueProvider,
            Provider<CacheManager> mCacheManagerProvider,
            Provider<ApiJobManager> mApiJobManagerProvider,
            Provider<ChannelRepository> mChannelRepositoryProvider) {
        this.mEventQueueProvider = mEventQueueProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mApiJobManagerProvider = mApiJobManagerProvider;
        this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    }

    /**
     * Each call fetches values from the providers in field order and overwrites whatever the
     * instance already held.
     */
    @Override
    public void injectMembers(BaseArticleCardClickHandler instance) {
        injectMEventQueue(instance, mEventQueueProvider.get());
        injectMCacheManager(instance, mCacheManagerProvider.get());
        injectMApiJobManager(instance, mApiJobManagerProvider.get());
        injectMChannelRepository(instance, mChannelRepositoryProvider.get());

    }

    /**
     * Writes the package-private field directly, which is why this class shares the handler's
     * package.
     */
    public static void injectMEventQueue(BaseArticleCardClickHandler instance, EventQueue mEventQueue) {
        instance.mEventQueue = mEventQueue;
    }

    public static void injectMCacheManager(BaseArticleCardClickHandler instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }

    public static void injectMApiJobManager(BaseArticleCardClickHandler instance, ApiJobManager mApiJobManager) {
        instance.mApiJobManager = mApiJobManager;
    }

    public static void injectMChannelRepository(BaseArticleCardClickHandler instance, ChannelRepository mChannelRepository) {
        instance.mChannelRepository = mChannelRepository;
    }

    private  Provider<ChannelRepository> mChannelRepositoryProvider;
}

package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeeplinkHandler's injected field (mCacheManager) from its provider.
 */
public final class DeeplinkHandler_MembersInjector implements MembersInjector<DeeplinkHandler> {
  private Provider<CacheManager> mCacheManagerProvider;

  public DeeplinkHandler_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(DeeplinkHandler instance) {
    // Takes a fresh value from the provider for each injection. The field is not private, so it
    // can be assigned here.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(DeeplinkHandler instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}

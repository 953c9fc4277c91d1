package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SubmitContentActivity's injected field (mCacheManager) from its provider.
 */
public final class SubmitContentActivity_MembersInjector implements MembersInjector<SubmitContentActivity> {
  private Provider<CacheManager> mCacheManagerProvider;

  public SubmitContentActivity_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(SubmitContentActivity instance) {
    // The provider is asked on every injection, so each instance gets whatever the provider
    // returns at that moment.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * This writes the field directly, so mCacheManager must stay non-private in
   * SubmitContentActivity.
   */
  public static void injectMCacheManager(SubmitContentActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}

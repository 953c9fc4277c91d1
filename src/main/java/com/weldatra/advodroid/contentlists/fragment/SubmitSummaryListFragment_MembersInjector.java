package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SubmitSummaryListFragment's injected fields (mContentService, mCacheManager) from their
 * providers.
 */
public final class SubmitSummaryListFragment_MembersInjector implements MembersInjector<SubmitSummaryListFragment> {
  private Provider<ContentService> mContentServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public SubmitSummaryListFragment_MembersInjector(
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(SubmitSummaryListFragment instance) {
    // Each field gets a fresh value from its own provider. The order has no effect on the result.
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It needs the field to stay
   * package-visible.
   */
  public static void injectMContentService(SubmitSummaryListFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  /**
   * The same as injectMContentService, for the cache manager.
   */
  public static void injectMCacheManager(SubmitSummaryListFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}

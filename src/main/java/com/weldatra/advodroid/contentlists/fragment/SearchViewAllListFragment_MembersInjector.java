package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchViewAllListFragment's injected fields (mContentService, mCacheManager) from their
 * providers.
 */
public final class SearchViewAllListFragment_MembersInjector implements MembersInjector<SearchViewAllListFragment> {
  private Provider<ContentService> mContentServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public SearchViewAllListFragment_MembersInjector(
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(SearchViewAllListFragment instance) {
    // Each field gets a fresh value from its own provider. The order has no effect on the result.
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It needs the field to stay
   * package-visible.
   */
  public static void injectMContentService(SearchViewAllListFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  /**
   * The same as injectMContentService, for the cache manager.
   */
  public static void injectMCacheManager(SearchViewAllListFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}

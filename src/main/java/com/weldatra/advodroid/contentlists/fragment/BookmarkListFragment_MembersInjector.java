package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BookmarkListFragment's injected fields (mContentService, mCacheManager) from their
 * providers.
 */
public final class BookmarkListFragment_MembersInjector implements MembersInjector<BookmarkListFragment> {
  private Provider<ContentService> mContentServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public BookmarkListFragment_MembersInjector(
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(BookmarkListFragment instance) {
    // Each provider is asked again on every injection.
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMContentService(BookmarkListFragment instance,
      ContentService mContentService) {
    // The field is written directly, so it must stay non-private and this class must stay in the
    // fragment's package.
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(BookmarkListFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}

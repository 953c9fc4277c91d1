package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BottomSheetOverFlowMenu's injected fields (mCacheManager, mEventQueue, mApiJobManager,
 * mContentService) from their providers.
 */
public final class BottomSheetOverFlowMenu_MembersInjector implements MembersInjector<BottomSheetOverFlowMenu> {
  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<ContentService> mContentServiceProvider;

  /**
   * The providers are only held here. Nothing is fetched until injectMembers.
   */
  public BottomSheetOverFlowMenu_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  /**
   * Each field gets its own fresh get() from its provider. The four are set one after another and
   * none depends on another.
   */
  @Override
  public void injectMembers(BottomSheetOverFlowMenu instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
  }

  /**
   * The static setters write package-private fields of BottomSheetOverFlowMenu, so this class has
   * to stay in its package. They also let one field be set on its own.
   */
  public static void injectMCacheManager(BottomSheetOverFlowMenu instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(BottomSheetOverFlowMenu instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMApiJobManager(BottomSheetOverFlowMenu instance,
      ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMContentService(BottomSheetOverFlowMenu instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }
}

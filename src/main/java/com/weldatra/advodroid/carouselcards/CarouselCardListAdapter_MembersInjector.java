package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CarouselCardListAdapter's injected field (mCacheManager) from its provider.
 */
public final class CarouselCardListAdapter_MembersInjector implements MembersInjector<CarouselCardListAdapter> {
  private Provider<CacheManager> mCacheManagerProvider;

  public CarouselCardListAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(CarouselCardListAdapter instance) {
    // Takes a value from the provider on each injection.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(CarouselCardListAdapter instance,
      CacheManager mCacheManager) {
    // The field is package-private so that this class, in the same package, can set it.
    instance.mCacheManager = mCacheManager;
  }
}

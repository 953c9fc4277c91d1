package com.weldatra.advodroid;

import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WeldaTraApplication's injected fields (profileDataCacheManager, mAppDb) from their
 * providers.
 */
public final class WeldaTraApplication_MembersInjector implements MembersInjector<WeldaTraApplication> {
  private Provider<ProfileDataCacheManager> profileDataCacheManagerProvider;

  private Provider<ApplicationDataBase> mAppDbProvider;

  public WeldaTraApplication_MembersInjector(
      Provider<ProfileDataCacheManager> profileDataCacheManagerProvider,
      Provider<ApplicationDataBase> mAppDbProvider) {
    this.profileDataCacheManagerProvider = profileDataCacheManagerProvider;
    this.mAppDbProvider = mAppDbProvider;
  }

  @Override
  public void injectMembers(WeldaTraApplication instance) {
    // Each provider is asked once per injectMembers call, and the instance keeps the object it
    // returns. profileDataCacheManager is set before mAppDb.
    injectProfileDataCacheManager(instance, profileDataCacheManagerProvider.get());
    injectMAppDb(instance, mAppDbProvider.get());
  }

  public static void injectProfileDataCacheManager(WeldaTraApplication instance,
      ProfileDataCacheManager profileDataCacheManager) {
    instance.profileDataCacheManager = profileDataCacheManager;
  }

  public static void injectMAppDb(WeldaTraApplication instance, ApplicationDataBase mAppDb) {
    instance.mAppDb = mAppDb;
  }
}

package com.weldatra.advodroid.cache;

import android.content.Context;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileDataCacheManager from the providers, in the
 * constructor's argument order.
 */
public final class ProfileDataCacheManager_Factory implements Factory<ProfileDataCacheManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileDataCacheManager_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileDataCacheManager get() {
    // A new instance on each call. Sharing one needs a scope outside this class.
    return new ProfileDataCacheManager(contextProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfileDataCacheManager_Factory create(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Only stores the providers; none is called until get().
    return new ProfileDataCacheManager_Factory(contextProvider, profileRepositoryProvider);
  }
}

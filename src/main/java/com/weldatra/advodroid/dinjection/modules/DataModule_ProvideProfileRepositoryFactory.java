package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataModule.provideProfileRepository() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class DataModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DataModule module;
  /**
   * Resolved anew on each get(); sharing one ProfileDataRepository depends on that binding's own
   * scope, not on this factory.
   */
  private final Provider<ProfileDataRepository> profileDataRepositoryProvider;

  public DataModule_ProvideProfileRepositoryFactory(DataModule module,
      Provider<ProfileDataRepository> profileDataRepositoryProvider) {
    this.module = module;
    this.profileDataRepositoryProvider = profileDataRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // Dependency first, then provideProfileRepository; a null from the module throws
    // NullPointerException here rather than reaching the injected class.
    return Preconditions.checkNotNull(module.provideProfileRepository(profileDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideProfileRepositoryFactory create(DataModule module,
      Provider<ProfileDataRepository> profileDataRepositoryProvider) {
    return new DataModule_ProvideProfileRepositoryFactory(module,
        profileDataRepositoryProvider);
  }

  /**
   * Skips the provider and passes the given repository straight to the module; null results are
   * rejected as in get().
   */
  public static ProfileRepository proxyProvideProfileRepository(DataModule module,
      ProfileDataRepository profileDataRepository) {
    return Preconditions.checkNotNull(module.provideProfileRepository(profileDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

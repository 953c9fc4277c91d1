package com.weldatra.advodroid.datarepository.profile;

import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileDataRepository from the provider, in the
 * constructor's argument order.
 */
public final class ProfileDataRepository_Factory implements Factory<ProfileDataRepository> {
  /**
   * Nothing is resolved until get() runs.
   */
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  public ProfileDataRepository_Factory(Provider<ProfileDataSource> profileDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
  }

  /**
   * Constructs a new repository on every call; keeping one instance is not this factory's job.
   */
  @Override
  public ProfileDataRepository get() {
    return new ProfileDataRepository(profileDataSourceProvider.get());
  }

  /**
   * Static creator with the constructor's single argument.
   */
  public static ProfileDataRepository_Factory create(Provider<ProfileDataSource> profileDataSourceProvider) {
    return new ProfileDataRepository_Factory(profileDataSourceProvider);
  }
}

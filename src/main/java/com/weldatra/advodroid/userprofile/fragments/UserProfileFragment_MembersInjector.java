package com.weldatra.advodroid.userprofile.fragments;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserProfileFragment's injected fields (mCacheManager, mContentService, mUserActionService,
 * mProfileRepository, errorHandler) from their providers.
 */
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<ContentService> mContentServiceProvider;

  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<ProfileRepository> mProfileRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The providers are only held; nothing is obtained from them until injectMembers runs.
   */
  public UserProfileFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Each field is set from one get() per call, in declaration order; the fields are assigned
    // directly, so they must stay non-private and in this package.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectMCacheManager(UserProfileFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMContentService(UserProfileFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMUserActionService(UserProfileFragment instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMProfileRepository(UserProfileFragment instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  /**
   * It writes instance.errorHandler by name, so renaming that field breaks this class.
   */
  public static void injectErrorHandler(UserProfileFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

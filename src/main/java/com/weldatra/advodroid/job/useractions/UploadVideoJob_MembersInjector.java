package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UploadVideoJob's injected fields (mUserActionService, mContentService, mCacheManager,
 * mJobRepository) from their providers.
 */
public final class UploadVideoJob_MembersInjector implements MembersInjector<UploadVideoJob> {
  /**
   * One provider per injected field of UploadVideoJob. The constructor takes them in the same
   * order injectMembers sets them.
   */
  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<ContentService> mContentServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<JobRepository> mJobRepositoryProvider;

  public UploadVideoJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
  }

  /**
   * UploadVideoJob injects in both onAdded and onRun, so this can run twice on one instance, each
   * time asking all four providers again.
   */
  @Override
  public void injectMembers(UploadVideoJob instance) {
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
  }

  /**
   * Direct assignments: the four injected fields of UploadVideoJob must stay non-private and in
   * this package.
   */
  public static void injectMUserActionService(UploadVideoJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMContentService(UploadVideoJob instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(UploadVideoJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMJobRepository(UploadVideoJob instance, JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }
}

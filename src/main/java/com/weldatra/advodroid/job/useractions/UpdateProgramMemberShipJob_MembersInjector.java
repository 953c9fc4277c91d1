package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UpdateProgramMemberShipJob's injected fields (mAdminService, mFeedRepository) from their
 * providers.
 */
public final class UpdateProgramMemberShipJob_MembersInjector implements MembersInjector<UpdateProgramMemberShipJob> {
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public UpdateProgramMemberShipJob_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(UpdateProgramMemberShipJob instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Direct field assignment: the job's mAdminService and mFeedRepository must stay non-private.
   */
  public static void injectMAdminService(UpdateProgramMemberShipJob instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMFeedRepository(UpdateProgramMemberShipJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}

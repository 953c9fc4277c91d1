package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FollowChannelJob's injected fields (mUserActionService, mChannelRepository) from their
 * providers.
 */
public final class FollowChannelJob_MembersInjector implements MembersInjector<FollowChannelJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<ChannelRepository> mChannelRepositoryProvider;

  public FollowChannelJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  @Override
  public void injectMembers(FollowChannelJob instance) {
    // Both providers are asked again on every call, in this order.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
  }

  public static void injectMUserActionService(FollowChannelJob instance,
      UserActionService mUserActionService) {
    // This is a direct field write, so mUserActionService must stay non-private and in this
    // package.
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMChannelRepository(FollowChannelJob instance,
      ChannelRepository mChannelRepository) {
    // This is the same rule for mChannelRepository. Renaming either field changes these setter
    // names too.
    instance.mChannelRepository = mChannelRepository;
  }
}

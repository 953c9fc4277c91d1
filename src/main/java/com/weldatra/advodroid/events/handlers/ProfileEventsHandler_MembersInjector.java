package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ProfileEventsHandler's injected field (apiJobManager) from its provider.
 */
public final class ProfileEventsHandler_MembersInjector implements MembersInjector<ProfileEventsHandler> {
  private Provider<ApiJobManager> apiJobManagerProvider;

  public ProfileEventsHandler_MembersInjector(Provider<ApiJobManager> apiJobManagerProvider) {
    this.apiJobManagerProvider = apiJobManagerProvider;
  }

  @Override
  public void injectMembers(ProfileEventsHandler instance) {
    // The provider is asked on each call; it decides whether the manager is new or shared.
    injectApiJobManager(instance, apiJobManagerProvider.get());
  }

  /**
   * Static, so the field can be set without going through a provider.
   */
  public static void injectApiJobManager(ProfileEventsHandler instance,
      ApiJobManager apiJobManager) {
    instance.apiJobManager = apiJobManager;
  }
}

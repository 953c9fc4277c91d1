package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SnackBarEventsHandler's injected field (apiJobManager) from its provider.
 */
public final class SnackBarEventsHandler_MembersInjector implements MembersInjector<SnackBarEventsHandler> {
  private Provider<ApiJobManager> apiJobManagerProvider;

  public SnackBarEventsHandler_MembersInjector(Provider<ApiJobManager> apiJobManagerProvider) {
    this.apiJobManagerProvider = apiJobManagerProvider;
  }

  @Override
  public void injectMembers(SnackBarEventsHandler instance) {
    // The provider is asked on every injection; it decides whether the manager instance is shared.
    injectApiJobManager(instance, apiJobManagerProvider.get());
  }

  /**
   * Static, so the field can also be set directly without a provider.
   */
  public static void injectApiJobManager(SnackBarEventsHandler instance,
      ApiJobManager apiJobManager) {
    instance.apiJobManager = apiJobManager;
  }
}

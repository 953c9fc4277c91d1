package com.weldatra.advodroid.explore.fragments;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ExploreFragment's injected fields (mApiJobManager, mChannelRepository, mErrorHandler) from
 * their providers.
 */
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<ChannelRepository> mChannelRepositoryProvider;

  private Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * One provider per injected field, kept for the life of the injector.
   */
  public ExploreFragment_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The providers are asked again on each call, so every fragment instance gets whatever they
    // return at that moment.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static setters let one field be set without the other two.
   */
  public static void injectMApiJobManager(ExploreFragment instance,
      ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMChannelRepository(ExploreFragment instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }

  public static void injectMErrorHandler(ExploreFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}

package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataModule.provideFeedRepository() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class DataModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  private final DataModule module;
  /**
   * Queried on each get(), so the FeedDataRepository handed to the module is whatever that binding
   * yields at the time.
   */
  private final Provider<FeedDataRepository> feedDataRepositoryProvider;

  public DataModule_ProvideFeedRepositoryFactory(DataModule module,
      Provider<FeedDataRepository> feedDataRepositoryProvider) {
    this.module = module;
    this.feedDataRepositoryProvider = feedDataRepositoryProvider;
  }

  @Override
  public FeedRepository get() {
    // Resolves the dependency first, then the module; if provideFeedRepository returns null this
    // throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(module.provideFeedRepository(feedDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideFeedRepositoryFactory create(DataModule module,
      Provider<FeedDataRepository> feedDataRepositoryProvider) {
    return new DataModule_ProvideFeedRepositoryFactory(module, feedDataRepositoryProvider);
  }

  /**
   * For callers that already hold a FeedDataRepository; no provider is consulted, and null is
   * rejected the same way.
   */
  public static FeedRepository proxyProvideFeedRepository(DataModule module,
      FeedDataRepository feedDataRepository) {
    return Preconditions.checkNotNull(module.provideFeedRepository(feedDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

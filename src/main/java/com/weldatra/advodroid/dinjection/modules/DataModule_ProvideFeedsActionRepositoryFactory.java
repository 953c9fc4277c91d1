package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataModule.provideFeedsActionRepository() on each get(); the component's DoubleCheck makes
 * it a singleton.
 */
@SuppressWarnings("all")
public final class DataModule_ProvideFeedsActionRepositoryFactory implements Factory<FeedsActionRepository> {
  private final DataModule module;
  /**
   * Provides the FeedRepository that provideFeedsActionRepository wraps; with FeedRepository
   * scoped, every call here passes the same instance.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  public DataModule_ProvideFeedsActionRepositoryFactory(DataModule module,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedsActionRepository get() {
    // The FeedRepository is built, if not yet cached, before the module method runs; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFeedsActionRepository(feedRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideFeedsActionRepositoryFactory create(DataModule module,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new DataModule_ProvideFeedsActionRepositoryFactory(module, feedRepositoryProvider);
  }

  /**
   * Bypasses the provider and calls the module with the repository given; same null check as
   * get().
   */
  public static FeedsActionRepository proxyProvideFeedsActionRepository(DataModule module,
      FeedRepository feedRepository) {
    return Preconditions.checkNotNull(module.provideFeedsActionRepository(feedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataModule.provideChannelRepository() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class DataModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final DataModule module;
  /**
   * Asked again on every get(); unless that binding is scoped, each call builds a fresh
   * ChannelDataRepository.
   */
  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public DataModule_ProvideChannelRepositoryFactory(DataModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.module = module;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public ChannelRepository get() {
    // The dependency is resolved before provideChannelRepository runs, so a failure there surfaces
    // from this get(); a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideChannelRepository(channelDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideChannelRepositoryFactory create(DataModule module,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new DataModule_ProvideChannelRepositoryFactory(module,
        channelDataRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository and skips the provider; same null rule as get().
   */
  public static ChannelRepository proxyProvideChannelRepository(DataModule module,
      ChannelDataRepository channelDataRepository) {
    return Preconditions.checkNotNull(module.provideChannelRepository(channelDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

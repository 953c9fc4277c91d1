package com.weldatra.advodroid.cache;

import android.content.Context;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ChannelCacheManager from the providers, in the
 * constructor's argument order.
 */
public final class ChannelCacheManager_Factory implements Factory<ChannelCacheManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ChannelCacheManager_Factory(Provider<Context> contextProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ChannelCacheManager get() {
    // Builds a new instance on every call, each posting its own observer registration to the main
    // thread. Sharing one needs a scope outside this class.
    return new ChannelCacheManager(contextProvider.get(), channelRepositoryProvider.get());
  }

  public static ChannelCacheManager_Factory create(Provider<Context> contextProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    // Only stores the providers; none is called until get().
    return new ChannelCacheManager_Factory(contextProvider, channelRepositoryProvider);
  }
}

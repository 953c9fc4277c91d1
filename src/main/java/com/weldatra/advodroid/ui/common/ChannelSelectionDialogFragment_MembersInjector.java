package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.cache.ChannelCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ChannelSelectionDialogFragment's injected field (mChannelManager) from its provider.
 */
public final class ChannelSelectionDialogFragment_MembersInjector implements MembersInjector<ChannelSelectionDialogFragment> {
  private Provider<ChannelCacheManager> mChannelManagerProvider;

  public ChannelSelectionDialogFragment_MembersInjector(
      Provider<ChannelCacheManager> mChannelManagerProvider) {
    this.mChannelManagerProvider = mChannelManagerProvider;
  }

  @Override
  public void injectMembers(ChannelSelectionDialogFragment instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // binding.
    injectMChannelManager(instance, mChannelManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the fragment's
   * package.
   */
  public static void injectMChannelManager(ChannelSelectionDialogFragment instance,
      ChannelCacheManager mChannelManager) {
    instance.mChannelManager = mChannelManager;
  }
}

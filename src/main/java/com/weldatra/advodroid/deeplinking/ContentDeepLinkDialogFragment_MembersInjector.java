package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.api.services.FeedActivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ContentDeepLinkDialogFragment's injected field (mFeedActivityService) from its provider.
 */
public final class ContentDeepLinkDialogFragment_MembersInjector implements MembersInjector<ContentDeepLinkDialogFragment> {
  private Provider<FeedActivityService> mFeedActivityServiceProvider;

  public ContentDeepLinkDialogFragment_MembersInjector(
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  @Override
  public void injectMembers(ContentDeepLinkDialogFragment instance) {
    // Each injection takes a fresh value from the provider and overwrites the field.
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  /**
   * Sets the field directly without a provider. This only compiles because the field in
   * ContentDeepLinkDialogFragment is not private.
   */
  public static void injectMFeedActivityService(ContentDeepLinkDialogFragment instance,
      FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}

package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LikesListFragment's injected field (mContentService) from its provider.
 */
public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  private Provider<ContentService> mContentServiceProvider;

  public LikesListFragment_MembersInjector(Provider<ContentService> mContentServiceProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    // The provider is asked for a new value on every injection.
    injectMContentService(instance, mContentServiceProvider.get());
  }

  /**
   * A static setter, so the field can be set without an injector instance. It needs the field to
   * stay package-visible.
   */
  public static void injectMContentService(LikesListFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }
}

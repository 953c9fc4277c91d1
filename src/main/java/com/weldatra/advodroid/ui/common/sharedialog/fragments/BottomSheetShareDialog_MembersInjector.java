package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BottomSheetShareDialog's injected fields (mEventQueue, jobManager, feedsActionRepository)
 * from their providers.
 */
public final class BottomSheetShareDialog_MembersInjector implements MembersInjector<BottomSheetShareDialog> {
  private Provider<EventQueue> mEventQueueProvider;

  private Provider<ApiJobManager> jobManagerProvider;

  private Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  public BottomSheetShareDialog_MembersInjector(
      Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManager> jobManagerProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
  }

  /**
   * Called through the component in the dialog's onCreate, before the cache is read. Each field
   * gets its own fresh get() from its provider.
   */
  @Override
  public void injectMembers(BottomSheetShareDialog instance) {
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
  }

  /**
   * The static setters write the dialog's package-private fields, so this class has to stay in its
   * package. Each setter is named after its field, with or without the m prefix.
   */
  public static void injectMEventQueue(BottomSheetShareDialog instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectJobManager(BottomSheetShareDialog instance, ApiJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectFeedsActionRepository(BottomSheetShareDialog instance,
      FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }
}

/*
 * Fills a SubmissionHandler's service, job, cache and event-queue fields with values drawn from
 * providers. The constructor keeps one provider per field. injectMembers then asks each provider
 * for a value and passes it to the matching static setter, so the fields are set in a fixed order
 * on every call.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmissionHandler_MembersInjector
    implements MembersInjector<SubmissionHandler> {
  private Provider<UserActionService> userActionServiceProvider;

  private Provider<ApiJobManager> jobManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ContentService> mContentServiceProvider;

  private Provider<EventQueue> mEventQueueProvider;

  /**
   * Each provider is stored as given and read only when injectMembers runs, so building this
   * object fetches no dependencies.
   */
  public SubmissionHandler_MembersInjector(
      Provider<UserActionService> userActionServiceProvider,
      Provider<ApiJobManager> jobManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.userActionServiceProvider = userActionServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(SubmissionHandler instance) {
    // Each provider is queried once per injection. Two handlers therefore each get whatever that
    // provider returns at that moment, which may be a shared instance or a new one.
    injectUserActionService(instance, userActionServiceProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  /**
   * Each static setter assigns a single field and needs no instance of this class, so one
   * dependency can be set without the others.
   */
  public static void injectUserActionService(
      SubmissionHandler instance, UserActionService userActionService) {
    instance.userActionService = userActionService;
  }

  public static void injectJobManager(SubmissionHandler instance, ApiJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectCacheManager(
      SubmissionHandler instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectMContentService(
      SubmissionHandler instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMEventQueue(SubmissionHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}

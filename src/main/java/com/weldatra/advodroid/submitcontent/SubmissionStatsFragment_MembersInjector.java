/*
 * Fills a SubmissionStatsFragment's service, cache, event-queue and job fields from providers. The
 * constructor stores the providers. injectMembers reads each provider once, in a fixed order, and
 * passes the value to a static setter that writes only the matching field.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmissionStatsFragment_MembersInjector
    implements MembersInjector<SubmissionStatsFragment> {
  private Provider<ContentService> mContentServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  private Provider<ApiJobManager> mJobManagerProvider;

  private Provider<JobRepository> mJobRepositoryProvider;

  /**
   * Providers stay unresolved until injection, so constructing this object obtains no
   * dependencies.
   */
  public SubmissionStatsFragment_MembersInjector(
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManager> mJobManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mJobManagerProvider = mJobManagerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
  }

  @Override
  public void injectMembers(SubmissionStatsFragment instance) {
    // Each call pulls a value from every provider in turn. A second call on the same fragment
    // overwrites all five fields with newly obtained values.
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMJobManager(instance, mJobManagerProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
  }

  public static void injectMContentService(
      SubmissionStatsFragment instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(
      SubmissionStatsFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(SubmissionStatsFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  /**
   * The setters write straight into the fragment's fields, so those fields must be visible within
   * this package rather than private.
   */
  public static void injectMJobManager(SubmissionStatsFragment instance, ApiJobManager mJobManager) {
    instance.mJobManager = mJobManager;
  }

  public static void injectMJobRepository(
      SubmissionStatsFragment instance, JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }
}

/*
 * Configures the app's job queue and keeps a shared collection of tags for upload jobs that are
 * queued or running. The constructor registers a callback that acts only on UploadVideoJob: it
 * adds the first tag of a job when the job is added and removes that tag when the job is cancelled
 * or finishes a run that will not be retried. The other callbacks only log. configureJobManager
 * builds the Configuration passed to the constructor, wiring in the custom queue factory and a
 * Timber-backed logger.
 */
package com.weldatra.advodroid.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.Jobqueue.SCRQueueFactory;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;

import timber.log.Timber;

public class ApiJobManager extends JobManager {
    /**
     * Holds the collection of upload job tags, kept here so the callbacks below can reach it.
     */
    private final JobCacheManager mJobCacheManager;
    public ApiJobManager(Configuration configuration,JobCacheManager jobCacheManager) {
        super(configuration);
        mJobCacheManager = jobCacheManager;

        this.addCallback(new JobManagerCallback() {
            @Override
            public void onJobAdded(Job job) {
                Timber.d("onJobAdded %s", job.getId());
                if (job instanceof UploadVideoJob){
                    // Only the first tag from each job's tag set is tracked, and the same
                    // expression picks it on add and remove, so which element is used depends on
                    // the set's iteration order.
                    if(job.getTags()!=null)
                        mJobCacheManager.getCurrentUploadingJobsTags().add(job.getTags().iterator().next());
                }
            }

            @Override
            public void onJobRun(Job job, int resultCode) {
                Timber.d("onJobRun %s resultCode : %d", job.getId(),resultCode);
            }

            @Override
            public void onJobCancelled(Job job, boolean byCancelRequest, Throwable throwable) {
                // message stays null when the cancel had no throwable, so the log shows null
                // instead of failing.
                String message = null;
                if (throwable!=null)
                {
                    message = throwable.getMessage();
                }
                Timber.d("onJobCancelled %s byCancelRequest : %s throwable : %s", job.getId(),byCancelRequest,message);
                // A job cancelled while it waits never runs, so its tag is removed here.
                if (job instanceof UploadVideoJob){
                    if (job.getTags()!=null)
                        mJobCacheManager.getCurrentUploadingJobsTags().remove(job.getTags().iterator().next());
                }
            }

            @Override
            public void onDone(Job job) {
                Timber.d("onDone %s", job.getId());

            }

            @Override
            public void onAfterJobRun(Job job, int resultCode) {
                Timber.d("onAfterJobRun %s resultCode : %d", job.getId(),resultCode);
                // Removes the same first tag added in onJobAdded, once the run finishes, unless the
                // job stays queued for a retry.
                if (job instanceof UploadVideoJob && resultCode != RESULT_FAIL_WILL_RETRY){
                    if (job.getTags()!=null)
                        mJobCacheManager.getCurrentUploadingJobsTags().remove(job.getTags().iterator().next());
                }
            }
        });

    }


    /**
     * JobManager configuration
     */
    public static Configuration configureJobManager(Context context)
    {
        // For example, with loadFactor 1 and five ready jobs queued, the manager can grow to five
        // consumers, one per job. A sixth job waits, and idle consumers above the minimum of one
        // exit after 120 seconds.
        return new Configuration.Builder(context)
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(5)//up to 5 consumers at a time
                .loadFactor(1)//1 job per consumer

                .consumerKeepAlive(120)//wait 2 minute
                .queueFactory(new SCRQueueFactory())

                .customLogger(new CustomLogger() {
                    @Override
                    public boolean isDebugEnabled() {
                        // Returns false, telling the job library that debug logging is off.
                        return false;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        Timber.d(text, args);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Timber.d(text, args);
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        Timber.e(t, text, args);
                    }

                    @Override
                    public void v(String text, Object... args) {
                        Timber.v(text, args);
                    }
                })

                .build();
    }


}

package com.weldatra.advodroid.job.Jobqueue;

import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.cachedQueue.CachedJobQueue;

/**
 * Caching wrapper that the factory puts around both the persistent and the in-memory queues.
 */
public class SCRCachedJobQueue  extends CachedJobQueue {
    /**
     * Creates a cached job queue with the given parent.
     *
     * @param parent The parent JobQueue.
     */
    public SCRCachedJobQueue(JobQueue parent) {
        super(parent);
    }
}

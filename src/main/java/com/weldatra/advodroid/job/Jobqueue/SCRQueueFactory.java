/*
 * Chooses the queue types the job manager builds: SQLite-backed queues for persistent jobs and
 * in-memory queues otherwise, each wrapped in SCRCachedJobQueue.
 */
package com.weldatra.advodroid.job.Jobqueue;

import com.birbit.android.jobqueue.DefaultQueueFactory;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

public class SCRQueueFactory extends DefaultQueueFactory {
    /**
     * Persistent jobs are stored with Java serialization, so their fields must be Serializable;
     * this one serializer is shared by every persistent queue this factory creates.
     */
    SqliteJobQueue.JobSerializer jobSerializer;

    public SCRQueueFactory() {
        super();
        jobSerializer =new SqliteJobQueue.JavaSerializer();
    }

    @Override
    public JobQueue createPersistentQueue(Configuration configuration, long sessionId) {
        return new SCRCachedJobQueue(new SCRSqliteJobQueue(configuration, sessionId, jobSerializer));
    }

    @Override
    public JobQueue createNonPersistent(Configuration configuration, long sessionId) {
        return new SCRCachedJobQueue(new SCRJobQueue(configuration, sessionId));
    }


}

/*
 * A SQLite-backed queue for persistent jobs that calls clearJobData on an SCRJob before its holder
 * is removed. Every other override, onJobCancelled included, just forwards to SqliteJobQueue, so
 * unlike the in-memory SCRJobQueue, cancelling here does not clear job data itself.
 * SCRQueueFactory builds instances with a Java serializer and wraps them in SCRCachedJobQueue.
 */
package com.weldatra.advodroid.job.Jobqueue;

import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

import java.util.Set;

public class SCRSqliteJobQueue extends SqliteJobQueue {
    /**
     * internal constructor for SqliteJobQueue
     *
     * @param config          JobManager configuration
     * @param sessionId       The session token which is used to create this queue
     * @param jobSerializer   The serializer which will be used to create byte representations of Jobs
     */
    public SCRSqliteJobQueue(Configuration config, long sessionId, JobSerializer jobSerializer) {
        // Passes the serializer on, so SqliteJobQueue turns jobs into bytes and back when it
        // stores and loads rows.
        super(config, sessionId, jobSerializer);
    }

    @Override
    public boolean insert(JobHolder jobHolder) {

        return super.insert(jobHolder);
    }

    @Override
    public void substitute(JobHolder queuedJob, JobHolder droppedJob) {

        super.substitute(queuedJob, droppedJob);
    }

    @Override
    public boolean insertOrReplace(JobHolder jobHolder) {
        return super.insertOrReplace(jobHolder);
    }

    @Override
    public void remove(JobHolder jobHolder) {
        // The job is cleared before super.remove deletes the row; jobs that are not SCRJob are
        // removed untouched.
        if (jobHolder.getJob() instanceof SCRJob){
            SCRJob job = (SCRJob)jobHolder.getJob();
            job.clearJobData();
        }
        super.remove(jobHolder);
    }

    @Override
    public int count() {
        return super.count();
    }

    @Override
    public int countReadyJobs(Constraint constraint) {
        return super.countReadyJobs(constraint);
    }

    @Override
    public JobHolder findJobById(String id) {
        return super.findJobById(id);
    }

    @Override
    public Set<JobHolder> findJobs(Constraint constraint) {
        return super.findJobs(constraint);
    }

    @Override
    public void onJobCancelled(JobHolder jobHolder) {

        // Only delegates, with no clearJobData call.
        super.onJobCancelled(jobHolder);
    }

    @Override
    public JobHolder nextJobAndIncRunCount(Constraint constraint) {
        return super.nextJobAndIncRunCount(constraint);
    }

    @Override
    public Long getNextJobDelayUntilNs(Constraint constraint) {
        return super.getNextJobDelayUntilNs(constraint);
    }

    @Override
    public void clear() {
        super.clear();
    }
}

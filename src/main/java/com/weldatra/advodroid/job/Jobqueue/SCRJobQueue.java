/*
 * An in-memory priority queue that lets SCRJob instances release their data before they leave it.
 * remove and onJobCancelled call clearJobData on the job when it is an SCRJob and only then hand
 * the holder to the superclass. Every other override passes its arguments and result through
 * unchanged.
 */
package com.weldatra.advodroid.job.Jobqueue;

import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.inMemoryQueue.SimpleInMemoryPriorityQueue;

import java.util.Set;

public class SCRJobQueue extends SimpleInMemoryPriorityQueue {
    /**
     * In-memory priority queue for the given session.
     *
     * @param config    JobManager configurations
     * @param sessionId The session token which is used to create this queue
     */
    public SCRJobQueue(Configuration config, long sessionId) {
        super(config, sessionId);

    }

    @Override
    public void remove(JobHolder jobHolder) {
        // Jobs that do not extend SCRJob pass straight through. Clearing happens before
        // super.remove, while the holder is still in the queue.
        if (jobHolder.getJob() instanceof SCRJob){
            SCRJob job = (SCRJob)jobHolder.getJob();
            job.clearJobData();
        }

        super.remove(jobHolder);
    }

    /**
     * The overrides from here to onJobCancelled only delegate, leaving ordering by priority and
     * delay to SimpleInMemoryPriorityQueue.
     */
    @Override
    public boolean insert(JobHolder jobHolder) {
        return super.insert(jobHolder);
    }

    @Override
    public boolean insertOrReplace(JobHolder jobHolder) {
        return super.insertOrReplace(jobHolder);
    }

    @Override
    public void substitute(JobHolder oldJob, JobHolder newJob) {
        super.substitute(oldJob, newJob);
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
        // The same check and clearing as in remove, applied here to jobs cancelled while this
        // queue holds them.
        if (jobHolder.getJob() instanceof SCRJob){
            SCRJob job = (SCRJob)jobHolder.getJob();
            job.clearJobData();
        }

        super.onJobCancelled(jobHolder);
    }


}

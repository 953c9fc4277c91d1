package com.weldatra.advodroid.datarepository.jobs;

import android.arch.lifecycle.LiveData;

import java.util.List;

/**
 * Queued content uploads and their progress. The writes are synchronous: call them off the main
 * thread (jobs run on the queue's own threads).
 */
public interface JobRepository {

    LiveData<List<JobData>> getJobs();

    /**
     * Synchronous read on the caller's thread, like the writes.
     */
    JobData getJob(String jobTag);

    /**
     * Inserts the job or replaces the stored one with the same tag.
     */
    void saveJob(JobData jobData);

    void deleteJob(String jobTag);
}

package com.weldatra.advodroid.datarepository.jobs;

import android.arch.lifecycle.LiveData;

import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A pass-through: storage behaviour and threading are all the data source's.
 */
@Singleton
public class JobDataRepository implements JobRepository {

    private final JobDataSource mJobDataSource;

    @Inject
    public JobDataRepository(JobDataSource jobDataSource) {
        mJobDataSource = jobDataSource;
    }

    @Override
    public LiveData<List<JobData>> getJobs() {
        return mJobDataSource.getJobs();
    }

    @Override
    public JobData getJob(String jobTag) {
        // Synchronous read on the caller's thread.
        return mJobDataSource.getJob(jobTag);
    }

    @Override
    public void saveJob(JobData jobData) {
        // Runs on the caller's thread. The replace-by-tag rule comes from the data source's
        // insert.
        mJobDataSource.saveJob(jobData);
    }

    @Override
    public void deleteJob(String jobTag) {
        mJobDataSource.deleteJob(jobTag);
    }
}

package com.weldatra.advodroid.datarepository.jobs.datasource;

import android.arch.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.jobs.JobData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Local store of queued uploads; there is no remote side.
 */
@Singleton
public class JobDataSource {

    private final ApplicationDataBase mDatabase;

    @Inject
    public JobDataSource(ApplicationDataBase applicationDataBase) {
        mDatabase = applicationDataBase;
    }

    public LiveData<List<JobData>> getJobs() {
        return mDatabase.jobsDao().getJobs();
    }

    public JobData getJob(String jobTag) {
        // Synchronous, on the caller's thread.
        return mDatabase.jobsDao().getJob(jobTag);
    }

    /**
     * New and existing jobs both go through insert. The interface's replace-by-tag rule relies on
     * that insert.
     */
    public void saveJob(JobData jobData) {
        mDatabase.jobsDao().insert(jobData);
    }

    public void deleteJob(String jobTag) {
        mDatabase.jobsDao().deleteJob(jobTag);
    }
}

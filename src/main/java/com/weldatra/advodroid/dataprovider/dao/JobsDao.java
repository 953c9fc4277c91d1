package com.weldatra.advodroid.dataprovider.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldatra.advodroid.datarepository.jobs.JobData;

import java.util.List;

/**
 * Queued content uploads, newest first.
 */
@Dao
public interface JobsDao {

    /**
     * REPLACE means a job inserted again overwrites the row it clashes with instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(JobData jobData);

    @Query("SELECT * FROM jobs WHERE job_tag = :jobTag")
    JobData getJob(String jobTag);

    /**
     * The LiveData re-emits the whole list after each write to jobs.
     */
    @Query("SELECT * FROM jobs ORDER BY created_at DESC")
    LiveData<List<JobData>> getJobs();

    @Query("DELETE FROM jobs WHERE job_tag = :jobTag")
    void deleteJob(String jobTag);

    @Query("DELETE FROM jobs")
    void deleteAll();
}

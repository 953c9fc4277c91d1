package com.weldatra.advodroid.cache;

import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Tracks the video uploads running in the job queue (by job tag); ApiJobManager adds a tag when
 * an upload job is added and removes it after the job has run.
 */
public class JobCacheManager implements CacheListener {

    private final JobRepository mJobRepository;
    /**
     * A concurrent set, since tags can be added and removed from different threads.
     */
    private final Set<String> mCurrentUploadingJobsTags = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Inject
    public JobCacheManager(JobRepository jobRepository) {
        mJobRepository = jobRepository;
    }

    public Set<String> getCurrentUploadingJobsTags() {
        // Returns the live set, not a copy; callers add and remove tags on it directly.
        return mCurrentUploadingJobsTags;
    }

    @Override
    public void clearCache() {
        mCurrentUploadingJobsTags.clear();
    }
}

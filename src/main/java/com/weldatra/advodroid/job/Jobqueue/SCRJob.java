package com.weldatra.advodroid.job.Jobqueue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

/**
 * Base job class whose data the custom queues release on removal or cancellation.
 */
public abstract  class SCRJob extends Job {
    protected SCRJob(Params params) {
        super(params);
    }

    // Called when the job is removed or cancelled from a queue; subclasses release their data here.
    public void clearJobData(){

    }
}

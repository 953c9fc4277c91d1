package com.weldatra.advodroid.job.misc;

import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.service.WeldaTraIntentService;

import timber.log.Timber;

/**
 * Queued for a "counter" push: re-syncs the program membership, which carries the unviewed
 * counters, by the intent service's get_feed action. Only one runs at a time.
 */
public class CounterUpdateJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    public CounterUpdateJob() {
        // The job is not persisted, so a pending update is lost if the process dies. The single id
        // keeps at most one waiting, and a push that comes meanwhile adds no second job.
        super(new Params(Priority.LOW).requireNetwork().singleInstanceBy("counter_update"));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // This only hands the action to the service and returns, so the job ends whatever the
        // fetch's outcome. JOB_ID must be the one every enqueue to this service uses.
        JobIntentService.enqueueWork(getApplicationContext(), WeldaTraIntentService.class, WeldaTraIntentService.JOB_ID,
                new Intent("com.weldatra.get_feed"));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("CounterUpdateJob cancelled (%d)", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

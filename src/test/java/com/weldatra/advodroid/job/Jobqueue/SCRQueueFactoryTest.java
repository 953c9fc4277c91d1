package com.weldatra.advodroid.job.Jobqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.config.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SCRQueueFactoryTest {

    /**
     * A persistent job that keeps its name and records whether clearJobData ran. cleared is
     * transient, so it stays out of the stored form and starts false in every copy read back.
     */
    static class RecordedJob extends SCRJob {
        final String name;
        transient boolean cleared;

        RecordedJob(String name, int priority) {
            // persist() is what lets createPersistentQueue store the job. A higher priority is
            // taken first, as the test below asserts.
            super(new Params(priority).persist());
            this.name = name;
        }

        @Override
        public void clearJobData() {
            cleared = true;
        }

        @Override
        public void onAdded() {
        }

        @Override
        public void onRun() {
        }

        @Override
        protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        }

        @Override
        protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
            // Any failed run is cancelled, never retried. The test never runs a job anyway.
            return RetryConstraint.CANCEL;
        }
    }

    /**
     * This builds the holder directly, as a job manager would before insert. A runningSessionId of
     * -1 means no session is running it; no group, tags or network need.
     */
    private static JobHolder holder(RecordedJob job, long createdNs, long delayUntilNs) {
        return new JobHolder.Builder().id(job.getId()).job(job).priority(job.getPriority()).persistent(true)
                .createdNs(createdNs).delayUntilNs(delayUntilNs).runningSessionId(-1)
                .requiredNetworkType(0).deadline(Params.FOREVER, false).groupId(null).tags(null).build();
    }

    @Test
    public void persistedJobsComeBackInANewSessionByPriority() {
        // Every queue opened with this configuration id reads the same store.
        Configuration configuration = new Configuration.Builder(RuntimeEnvironment.getApplication()).id("api_jobs").build();
        SCRQueueFactory factory = new SCRQueueFactory();
        // The second argument is the session id: 1, then 2 for the reopen, then 3.
        JobQueue queue = factory.createPersistentQueue(configuration, 1);
        long now = configuration.getTimer().nanoTime();

        queue.insert(holder(new RecordedJob("like", 1), now, Params.NEVER));
        queue.insert(holder(new RecordedJob("upload", 5), now, Params.NEVER));

        // A new session sees both persisted jobs, which are not running in it.
        JobQueue reopened = factory.createPersistentQueue(configuration, 2);
        assertEquals(2, reopened.count());
        Constraint constraint = new Constraint();
        // Now equals the creation time and the jobs carry no delay, so both are ready.
        constraint.setNowInNs(now);

        // Priority 5 ("upload") comes before priority 1 ("like").
        JobHolder first = reopened.nextJobAndIncRunCount(constraint);
        assertEquals("upload", ((RecordedJob) first.getJob()).name);
        reopened.remove(first);
        // remove called clearJobData on the copy read back in this session.
        assertTrue(((RecordedJob) first.getJob()).cleared);

        JobHolder second = reopened.nextJobAndIncRunCount(constraint);
        assertEquals("like", ((RecordedJob) second.getJob()).name);
        reopened.remove(second);

        assertNull(reopened.nextJobAndIncRunCount(constraint));
        // Removed jobs are gone from the store, so a third session counts 0.
        assertEquals(0, factory.createPersistentQueue(configuration, 3).count());
    }
}

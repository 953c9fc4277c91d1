package com.weldatra.advodroid.testing;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JobScheduler as Robolectric's, which also keeps the work (the intent) that the app enqueues
 * with JobIntentService.enqueueWork, so a test runs it as JobScheduler would. Use it with
 * {@code @Config(shadows = JobWork.class)}.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false, minSdk = 26)
public class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    /**
     * Each entry is {service class name, work intent}; static so the static run() can read what
     * any scheduler instance kept.
     */
    private static final List<Object[]> sWork = new ArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        synchronized (sWork) {
            sWork.add(new Object[]{job.getService().getClassName(), work.getIntent()});
        }
        // super.enqueue still schedules the job the way Robolectric's scheduler does.
        return super.enqueue(job, work);
    }

    /** Forgets the work and the enqueuers (holding the scheduler of an earlier test's app). */
    public static void reset() {
        // JobIntentService keeps one enqueuer per service class; one left from an earlier test
        // would use that test's scheduler instead of this one.
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
        synchronized (sWork) {
            sWork.clear();
        }
    }

    /** Waits for work enqueued for the service, runs each in a new service; returns their actions. */
    public static List<String> run(Class<? extends JobIntentService> service) {
        List<Intent> found = new ArrayList<>();
        Backend.waitFor(() -> {
            synchronized (sWork) {
                // Removes only this service's work, moving it into found; work for other services
                // waits for their own run.
                sWork.removeIf(w -> w[0].equals(service.getName()) && found.add((Intent) w[1]));
            }
            // Ends at the first poll that finds any work; work enqueued after that is left for a
            // later run.
            return !found.isEmpty();
        });
        List<String> actions = new ArrayList<>();
        for (Intent work : found) {
            // A new service for each work item, as the scheduler starts one; onHandleWork is
            // protected, hence the reflective call.
            ReflectionHelpers.callInstanceMethod(JobIntentService.class, Robolectric.buildService(service).create().get(),
                    "onHandleWork", ReflectionHelpers.ClassParameter.from(Intent.class, work));
            actions.add(work.getAction());
        }
        return actions;
    }
}

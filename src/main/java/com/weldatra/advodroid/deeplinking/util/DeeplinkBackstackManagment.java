package com.weldatra.advodroid.deeplinking.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;

public class DeeplinkBackstackManagment {

    public static void manageBackstack(final Activity activity) {
        manageBackstack(activity, null);
    }

    /**
     * selectedTab is passed to the parent activity under "selected_tab" and may be null.
     */
    public static void manageBackstack(final Activity activity, String selectedTab) {
        // Only rebuild the back stack when this activity is the root of its task.
        if (!activity.isTaskRoot()) {
            return;
        }

        // Create a TaskStackBuilder for the deep link activity's parent.
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        // With no parent activity declared, nothing is rebuilt and the deep-linked activity stays
        // alone in its task.
        if (upIntent != null) {
            // A null selectedTab still writes the extra, with a null value.
            upIntent.putExtra("selected_tab", selectedTab);
            // isTaskRoot() is always true here because of the early return, so this branch always
            // rebuilds a fresh task and navigateUpTo is not reached.
            if (NavUtils.shouldUpRecreateTask(activity, upIntent) || activity.isTaskRoot()) {
                TaskStackBuilder
                        .create(activity)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            } else {
                NavUtils.navigateUpTo(activity, upIntent);
            }
        }
    }
}

/*
 * Shows snackbars on an activity's content view for offline, timeout and arbitrary messages. Every
 * overload ends in one of two builders: showSnackBar, whose OK action can finish the activity, or
 * showTimeoutSnackBar, whose Retry action reruns a callback. Overloads that take a Context return
 * null without showing anything when it is not an Activity.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.weldatra.advodroid.R;

public class SnackBarUtils {

  /**
   * Passes false as the length flag, so the offline message stays on screen until dismissed.
   */
  public static Snackbar showOfflineSnackBar(Context context, boolean finish) {
    if (!(context instanceof Activity)) {
      return null;
    }
    final Activity activity = (Activity) context;

    return showOfflineSnackBar(activity.findViewById(android.R.id.content), finish, activity);
  }

    public static Snackbar showOfflineSnackBar(View rootView, boolean finish, Context context) {
        return showSnackBar(context, rootView, R.string.network_offline, finish, false);
    }

  public static Snackbar showOfflineSnackBar(Context context, boolean finish, boolean longSnackbar) {
    if (!(context instanceof Activity)) {
      return null;
    }
    final Activity activity = (Activity) context;
    final View rootView = activity.findViewById(android.R.id.content);
    return showSnackBar(context, rootView, R.string.network_offline, finish, longSnackbar);
  }

  public static Snackbar showSnackBar(Activity activity, int stringId, boolean isShortSnackbar) {
    final View rootView = activity.findViewById(android.R.id.content);
    return showSnackBar(activity, rootView, stringId, false, isShortSnackbar);
  }

  public static Snackbar showSnackBar(Activity activity, String str, boolean isShortSnackbar) {
    final View rootView = activity.findViewById(android.R.id.content);
    return showSnackBar(activity, rootView, str, false, isShortSnackbar);
  }

  /**
   * strRes is read as a string resource id when it is an Integer and through toString otherwise,
   * so it must not be null. The length flag maps true to LENGTH_LONG and false to
   * LENGTH_INDEFINITE.
   */
  public static Snackbar showSnackBar(final Context context, View rootView, Object strRes, final boolean finish, boolean isShortSnackbar) {
    String text;
    if (strRes instanceof Integer) {
      text = context.getString(((Integer) strRes).intValue());
    } else {
      text = strRes.toString();
    }
    Snackbar snackBar = Snackbar.make(rootView, text, isShortSnackbar ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
    snackBar.setAction(R.string.ok, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The activity is finished only when finish was requested and the context is an Activity
        // that is not already finishing; otherwise the tap just dismisses the bar.
        if (finish && context instanceof Activity && !((Activity) context).isFinishing()) {
          ((Activity) context).finish();
        }
      }
    });
    snackBar.show();
    return snackBar;
  }

  public static Snackbar showTimeoutSnackBar(Context context, final Runnable retryAction) {
    if (!(context instanceof Activity)) {
      return null;
    }
    final Activity activity = (Activity) context;
    final View rootView = activity.findViewById(android.R.id.content);
    return showTimeoutSnackBar(activity, rootView, retryAction);
  }

  public static Snackbar showTimeoutSnackBar(final Activity activity, final View rootView, final Runnable retryAction) {
    Snackbar snackBar = Snackbar.make(rootView, R.string.network_timeout, Snackbar.LENGTH_LONG);
    snackBar.setAction(R.string.retry, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A retry tapped after the activity has finished or been destroyed is dropped instead of
        // being run.
        if (activity.isFinishing() || activity.isDestroyed()) {
          return;
        }
        retryAction.run();
      }
    });
    snackBar.show();
    return snackBar;
  }
}

package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Assorted app helpers: network state, versions, files, times.
 */
public class Util {

    private Util() {
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether there is a network; when there is none, posts a NoNetworkEvent (postEvent) and/or
     * shows the offline toast (showToast).
     */
    public static boolean isConnectedToNetwork(Context context, boolean postEvent, boolean showToast) {
        boolean connected = isNetworkConnected(context);
        if (!connected) {
            if (postEvent) {
                EventBus.getDefault().post(new NoNetworkEvent());
            }
            if (showToast) {
                ToastUtil.show(context, R.string.network_offline, Toast.LENGTH_SHORT);
            }
        }
        return connected;
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /** Stores the membership's id, status and feed filters as the current ones. */
    public static void initProgramMembership(ProgramMembership membership) {
        if (membership == null) {
            return;
        }
        Context context = WeldaTraApplication.getInstance();
        StateManager.setCurrentProgramMembershipId(context, membership.getId());
        StateManager.setProgramMembershipStatus(context, membership.getStatus());
        StateManager.setFeedFiltersJson(context, JsonUtil.objToString(membership.getFeedFilters()));
    }

    /**
     * Forgets everything stored about the user and starts the app over from its launcher screen,
     * with the program the user left (the programs cache stays) chosen again for its sign-in screen.
     */
    public static void clearLocalDataLogout(Context context) {
        Program program = ProgramsCacheUtil.getCachedProgram(StateManager.getCurrentProgramId(context));
        StateManager.clearSharedPref(context);
        Cache.getInstance().clear();
        if (program != null) {
            ProgramsCacheUtil.selectProgram(context, program);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** A new empty .jpg file in the cache directory. */
    public static File createImageTempFile(Context context, String name) throws IOException {
        File dir = new File(getCacheDir(context), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        File file = new File(dir, name + ".jpg");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Could not create " + file);
        }
        return file;
    }

    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Timber.w(e, "Could not save bitmap");
            return false;
        }
    }

    /**
     * A Uri other apps can read: through the app's FileProvider (authority
     * "com.weldatra.hef.android.googleplay.fileprovider", the app's own provider name that
     * VideoContentPicker maps back to the local video folder) when the manifest has one, a file://
     * Uri otherwise.
     */
    public static Uri getUriFromFile(File file) {
        Context context = WeldaTraApplication.getInstance();
        try {
            return FileProvider.getUriForFile(context, "com.weldatra.hef.android.googleplay.fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * Saves the image the view shows to a file named after the feed item and returns its file://
     * URI, or null when the view shows no bitmap.
     */
    public static String setBackgroundImagePath(Context context, ImageView imageView, String feedItemId) {
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        try {
            File file = createImageTempFile(context, "feed_" + feedItemId);
            return saveBitmapToFile(context, ((BitmapDrawable) drawable).getBitmap(), file)
                    ? Uri.fromFile(file).toString() : null;
        } catch (IOException e) {
            Timber.w(e, "Could not save card image");
            return null;
        }
    }

    /**
     * How long ago an ISO-8601 time was ("5 minutes ago"...); "" when there is none or it does not
     * parse.
     */
    public static String timeDiffAsString(Context context, String isoTime) {
        Date date = parseIsoTime(isoTime);
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        return DateUtils.getRelativeTimeSpanString(Math.min(date.getTime(), now), now,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    private static Date parseIsoTime(String isoTime) {
        if (isoTime == null || isoTime.isEmpty()) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(isoTime);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}

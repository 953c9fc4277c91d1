package com.weldatra.advodroid.util;

import android.content.Context;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;

/**
 * Toasts; the short forms use the application context.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(int resId) {
        show(WeldaTraApplication.getInstance(), resId, Toast.LENGTH_LONG);
    }

    public static void showShort(int resId) {
        show(WeldaTraApplication.getInstance(), resId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    public static void show(Context context, CharSequence text, int duration) {
        if (context != null) {
            Toast.makeText(context, text, duration).show();
        }
    }
}

package com.weldatra.advodroid.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

/**
 * The app's one connection to the browser's Custom Tabs service, and the session of the tab it
 * opened (used to update the tab's toolbar).
 */
public class CustomTabActivityHelper {

    private static final String CHROME_PACKAGE = "com.android.chrome";

    private static CustomTabActivityHelper sInstance;

    private CustomTabsClient mClient;
    private CustomTabsSession mSession;
    private CustomTabsServiceConnection mConnection;

    public static synchronized CustomTabActivityHelper getInstance() {
        if (sInstance == null) {
            sInstance = new CustomTabActivityHelper();
        }
        return sInstance;
    }

    private CustomTabActivityHelper() {
    }

    /**
     * The session of the connected browser, or null while not connected.
     */
    public CustomTabsSession getSession() {
        if (mClient == null) {
            mSession = null;
        } else if (mSession == null) {
            mSession = mClient.newSession(null);
        }
        return mSession;
    }

    /**
     * Connects to the browser's Custom Tabs service.
     */
    public void bindCustomTabsService(Context context) {
        if (mClient != null || mConnection != null) {
            return;
        }
        mConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                mClient = client;
                mClient.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mClient = null;
                mSession = null;
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(context, CHROME_PACKAGE, mConnection)) {
            mConnection = null;
        }
    }

    public void unbindCustomTabsService(Context context) {
        if (mConnection != null) {
            context.unbindService(mConnection);
        }
        mConnection = null;
        mClient = null;
        mSession = null;
    }

    /**
     * Opens the url in a Custom Tab of the connected browser, or of the default one.
     */
    public void openCustomTab(Context context, Uri uri) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(getSession()).build();
        customTabsIntent.launchUrl(context, uri);
    }
}

package com.weldatra.advodroid.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

import java.util.Collections;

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

    /**
     * Created lazily under the class lock, so there is one instance per process.
     */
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
        // The session is dropped whenever there is no client, so one tied to a lost connection is
        // never returned.
        if (mClient == null) {
            mSession = null;
        } else if (mSession == null) {
            // One session is made per connection and reused. No callback is attached.
            mSession = mClient.newSession(null);
        }
        return mSession;
    }

    /**
     * Connects to the Custom Tabs service of the default browser, or of Chrome, when one serves it.
     */
    public void bindCustomTabsService(Context context) {
        // mConnection is already set while a bind is pending, before the client arrives, so a
        // second call does nothing.
        if (mClient != null || mConnection != null) {
            return;
        }
        String browser = CustomTabsClient.getPackageName(context, Collections.singletonList(CHROME_PACKAGE));
        // No browser serves Custom Tabs, so nothing is bound.
        if (browser == null) {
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
                // mConnection stays set here, so bindCustomTabsService does nothing until
                // unbindCustomTabsService runs.
                mClient = null;
                mSession = null;
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(context, browser, mConnection)) {
            // A failed bind clears the connection so a later call can try again.
            mConnection = null;
        }
    }

    public void unbindCustomTabsService(Context context) {
        if (mConnection != null) {
            context.unbindService(mConnection);
        }
        // All state is cleared even when nothing was bound.
        mConnection = null;
        mClient = null;
        mSession = null;
    }
}

/*
 * Keeps in memory a feed id to restore, a deferred deeplink and a shareable extra bundle, and
 * treats the deeplink and the extra as mutually exclusive: setting either one discards the other.
 */
package com.weldatra.advodroid.cache;

import android.content.Context;
import android.os.Bundle;

public class UserDataCacheManager implements CacheListener{

    private Context mContext;
    private String mRestoreFeedId = null;
    private String mDeferredDeeplink = null;
    private Bundle shareableExtra;

    protected UserDataCacheManager(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void clearCache() {
        mRestoreFeedId = null;
        mDeferredDeeplink = null;
        clearShareableExtra();
    }

    public String getRestoreFeedId() {
        return mRestoreFeedId;
    }

    public void setRestoreFeedId(String feedId) {
        mRestoreFeedId = feedId;
    }

    public String getDeferredDeeplink() {
        return mDeferredDeeplink;
    }

    public void setDeferredDeeplink(String link) {
        clearShareableExtra();
        mDeferredDeeplink = link;
    }

    public Bundle getShareableExtra() {
        return shareableExtra;
    }

    public void setShareableExtra(Bundle bundle, String type) {
        setDeferredDeeplink(null);
        this.shareableExtra = bundle;
        // Writes the type into the caller's own bundle under intent_type; a null bundle throws
        // here.
        this.shareableExtra.putString("intent_type", type);
    }

    public void clearShareableExtra() {
        if(shareableExtra != null) {
            // Empties the bundle itself, so anyone still holding that reference sees it cleared.
            shareableExtra.clear();
            shareableExtra = null;
        }
    }

}

package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Base of the app's main screens: it gets the shared job manager, admin service and cache
 * manager injected, and holds the disposables of the screen's background work, cleared when the
 * screen goes away.
 */
public class SuperActivity extends AppCompatActivity {

    /**
     * These fields are null until onCreate runs the component's inject. Code in subclasses must
     * not read them before super.onCreate returns.
     */
    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    AdminService mAdminService;
    @Inject
    CacheManager mCacheManager;

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so it happens before any subclass code that follows
        // its own super.onCreate call.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String title = getActivityTitle();
        // A null title leaves the title alone rather than clearing it.
        if (title != null) {
            setTitle(title);
        }
    }

    /**
     * The screen's title, or null to keep the one the manifest gives.
     */
    protected String getActivityTitle() {
        return null;
    }

    /**
     * The id of the screen's content, 0 when it has none of its own.
     */
    public int getContentView() {
        return 0;
    }

    /**
     * Whether a swipe to the right closes the screen.
     */
    public boolean enableSwipeToNavBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every pending subscription but keeps the container usable. It runs
        // before super.onDestroy, so no callback outlives the screen's teardown.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}

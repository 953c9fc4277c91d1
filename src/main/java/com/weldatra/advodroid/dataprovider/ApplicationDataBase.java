/*
 * Room database that exposes four DAO accessors and a helper that wipes every table off the
 * calling thread.
 */
package com.weldatra.advodroid.dataprovider;

import android.arch.persistence.room.RoomDatabase;

import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.JobsDao;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Application database
 */
public abstract class ApplicationDataBase extends RoomDatabase {
    public abstract FeedsDao feedsDao();

    public abstract ContentChannelDao contentChannelDao();

    public abstract JobsDao jobsDao();

    public abstract ProfileDao profileDao();

    /**
     * Runs clearAllTables on the RxJava io scheduler and returns at once, so tables may still hold
     * data when this returns, and callers get nothing to await.
     */
    public void clearDataBaseTables() {
        Completable.fromAction(this::clearAllTables)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}

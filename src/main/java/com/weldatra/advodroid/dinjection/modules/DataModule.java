/*
 * Dagger module that builds the Room database and binds each repository interface to its
 * data-backed implementation, all as singletons within the component. The application passed in is
 * kept only to build the database.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {

    private final Application mApp;

    public DataModule(Application application) {
        mApp = application;
    }

    @Provides
    @Singleton
    ApplicationDataBase provideApplicationDB() {
        // With fallbackToDestructiveMigration, Room drops and recreates the tables of room.db when
        // a version change has no migration, so stored data is lost rather than the app failing to
        // open it.
        return Room.databaseBuilder(mApp, ApplicationDataBase.class, "room.db").fallbackToDestructiveMigration().build();
    }

    @Provides
    @Singleton
    FeedRepository provideFeedRepository(FeedDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    ProfileRepository provideProfileRepository(ProfileDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    JobRepository provideJobRepository(JobDataRepository repository) {
        return repository;
    }


    /**
     * FeedsActionRepository is served by the same singleton that provideFeedRepository returns, so
     * FeedRepository must stay a subtype of FeedsActionRepository for this to compile.
     */
    @Provides
    @Singleton
    FeedsActionRepository provideFeedsActionRepository(FeedRepository feedRepository) {
        return feedRepository;
    }

    @Provides
    @Singleton
    ChannelRepository provideChannelRepository(ChannelDataRepository repository) {
        return repository;
    }
}

/*
 * Supplies ApiJobManager instances by passing a JobCacheManager from its provider to
 * NetworkModule.provideApiJobManager; create is the static way to build the factory.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkModule_ProvideApiJobManagerFactory implements Factory<ApiJobManager> {
    private final NetworkModule module;
    private final Provider<JobCacheManager> jobCacheManagerProvider;


    public NetworkModule_ProvideApiJobManagerFactory(NetworkModule module, Provider<JobCacheManager> jobCacheManagerProvider){
        this.module = module;
        this.jobCacheManagerProvider = jobCacheManagerProvider;
    }

    @Override
    public ApiJobManager get() {
        // Each get() calls the provider and the module again, and the module builds a new
        // ApiJobManager each time. A null result fails with the given message.
        return Preconditions.checkNotNull(module.provideApiJobManager(jobCacheManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static NetworkModule_ProvideApiJobManagerFactory create(final NetworkModule module,
                                                                   Provider<JobCacheManager> jobCacheManagerProvider) {
        return new NetworkModule_ProvideApiJobManagerFactory(module, jobCacheManagerProvider);
    }
}

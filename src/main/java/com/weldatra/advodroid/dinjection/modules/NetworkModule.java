/*
 * Dagger module supplying a singleton API job manager and one singleton of each API service. Every
 * service is built from the same ServiceInfo given to the constructor. The context kept here is
 * used only to configure the job manager.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkModule {

    Context mContext;
    ServiceInfo mServiceInfo;

    public NetworkModule(Context context, final ServiceInfo serviceInfo) {
        mContext = context;
        mServiceInfo = serviceInfo;
    }

    @Provides @Singleton
    ApiJobManager provideApiJobManager(JobCacheManager jobCacheManager){
       // Wraps the result of ApiJobManager.configureJobManager(mContext) together with the
       // injected JobCacheManager. With @Singleton, this runs once per component.
       return new ApiJobManager(ApiJobManager.configureJobManager(mContext), jobCacheManager);
    }

    @Provides @Singleton
    UserActionService provideUserActionService(){
        return new UserActionService(mServiceInfo);
    }

    @Provides @Singleton
    AdminService provideAdminService(){
        return new AdminService(mServiceInfo);
    }

    @Provides @Singleton
    FeedActivityService provideFeedActivityService(){
        return new FeedActivityService(mServiceInfo);
    }

    @Provides @Singleton
    AuthenticationService provideAuthenticationService(){
        return new AuthenticationService(mServiceInfo);
    }

    @Provides @Singleton
    ContentService provideContentService(){
        return new ContentService(mServiceInfo);
    }

    @Provides @Singleton
    AssistantService provideAssistantService() {
        return new AssistantService(mServiceInfo);
    }
}

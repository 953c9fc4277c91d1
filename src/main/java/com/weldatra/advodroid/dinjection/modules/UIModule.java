package com.weldatra.advodroid.dinjection.modules;

import android.app.Application;
import android.content.Context;

import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * Provides the application context and the app-wide click event queue.
 */
@dagger.Module
public class UIModule {

    /**
     * Held for the component's lifetime; being the Application, it never keeps an Activity alive.
     */
    private final Application mApp;

    public UIModule(Application application) {
        mApp = application;
    }

    @Provides
    @Singleton
    Context provideAppContext() {
        // Hands out the Application itself, so a null passed to the constructor fails only when a
        // Context is first requested.
        return mApp;
    }

    @Provides
    @Singleton
    EventQueue provideEventQueue() {
        // The same queue that code outside the graph reaches through EventQueue.getInstance().
        return EventQueue.getInstance();
    }
}

package com.weldatra.advodroid.dinjection.modules;

/**
 * Declared on the component but provides nothing; the API services come from NetworkModule.
 * DaggerSCComponentsMap.Builder.apiModule() accepts an instance and ignores it.
 */
@dagger.Module
public class ApiModule {

    /**
     * Public and no-arg so an instance can still be handed to the builder; it holds no state.
     */
    public ApiModule() {
    }
}

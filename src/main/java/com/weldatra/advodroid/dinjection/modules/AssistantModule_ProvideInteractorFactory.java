/*
 * Supplies AssistantMessagesInteractor instances by calling AssistantModule.provideInteractor.
 * get() first resolves an AssistantService from its provider; the static proxy takes a service the
 * caller already holds.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.assistant.AssistantMessagesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AssistantModule_ProvideInteractorFactory implements Factory<AssistantMessagesInteractor>{
    private AssistantModule module;

    private Provider<AssistantService> assistantServiceProvider;

    public AssistantModule_ProvideInteractorFactory(AssistantModule module,
                                                    Provider<AssistantService> assistantServiceProvider) {
        this.module = module;
        this.assistantServiceProvider = assistantServiceProvider;
    }

    @Override
    public AssistantMessagesInteractor get() {
        // A null from the module fails here with the given message instead of reaching the
        // injection target. Each get() asks the provider and the module anew.
        return Preconditions.checkNotNull(module.provideInteractor(assistantServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AssistantMessagesInteractor proxyProvideInteractor(AssistantModule module,
                                                                     AssistantService assistantService) {
        return Preconditions.checkNotNull(module.provideInteractor(assistantService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

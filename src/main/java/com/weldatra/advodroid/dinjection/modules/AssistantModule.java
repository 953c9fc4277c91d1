/*
 * Dagger module binding AssistantMessagesInteractor to an AssistantInteractor built on the
 * injected AssistantService. The method has no scope, so each request builds a new interactor.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.assistant.AssistantInteractor;
import com.weldatra.advodroid.assistant.AssistantMessagesInteractor;

import dagger.Provides;

@dagger.Module
public class AssistantModule {

    @Provides
    AssistantMessagesInteractor provideInteractor(AssistantService assistantService) {
        return new AssistantInteractor(assistantService);
    }
}

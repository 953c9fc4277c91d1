/*
 * Dagger injector that fills AssistantFragment's interactor field: injectMembers asks the provider
 * for a value on each call and passes it to the static setter, which writes the field directly.
 */
package com.weldatra.advodroid.assistant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantFragment_MembersInjector
    implements MembersInjector<AssistantFragment> {
  private Provider<AssistantMessagesInteractor> interactorProvider;

  public AssistantFragment_MembersInjector(
      Provider<AssistantMessagesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(AssistantFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      AssistantFragment instance, AssistantMessagesInteractor interactor) {
    instance.interactor = interactor;
  }
}

package com.weldatra.advodroid.login.multitenant.fragments;

import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MultitenantLoginRegistrationFragment's injected field (mEventQueue) from its provider.
 */
public final class MultitenantLoginRegistrationFragment_MembersInjector implements MembersInjector<MultitenantLoginRegistrationFragment> {
  private Provider<EventQueue> mEventQueueProvider;

  public MultitenantLoginRegistrationFragment_MembersInjector(
      Provider<EventQueue> mEventQueueProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(MultitenantLoginRegistrationFragment instance) {
    // Each call asks the provider once and overwrites mEventQueue. It must run before the first
    // click, which dereferences the field.
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  public static void injectMEventQueue(MultitenantLoginRegistrationFragment instance,
      EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}

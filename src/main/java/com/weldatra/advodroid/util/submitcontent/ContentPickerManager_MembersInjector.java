/*
 * Sets the factory field of a ContentPickerManager from a Provider. injectMembers asks the
 * provider for a value on each call, and the static method assigns a given factory directly.
 */
package com.weldatra.advodroid.util.submitcontent;

import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPickerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentPickerManager_MembersInjector implements MembersInjector<ContentPickerManager> {
  private Provider<ContentPickerFactory> mContentPickerFactoryProvider;

  public ContentPickerManager_MembersInjector(
      Provider<ContentPickerFactory> mContentPickerFactoryProvider) {
    this.mContentPickerFactoryProvider = mContentPickerFactoryProvider;
  }

  @Override
  public void injectMembers(ContentPickerManager instance) {
    // Asks the provider for a factory each time an instance is injected.
    injectMContentPickerFactory(instance, mContentPickerFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why it sits in the manager's package.
   */
  public static void injectMContentPickerFactory(ContentPickerManager instance,
        ContentPickerFactory mContentPickerFactory) {
    instance.mContentPickerFactory = mContentPickerFactory;
  }
}

/*
 * Dagger provider for ContentPickerFactory: a single shared instance whose get() builds a new
 * factory on every call.
 */
package com.weldatra.advodroid.util.submitcontent.contentPicker;

import dagger.internal.Factory;

public final class ContentPickerFactory_Factory implements Factory<ContentPickerFactory> {
  private static final ContentPickerFactory_Factory INSTANCE = new ContentPickerFactory_Factory();

  @Override
  public ContentPickerFactory get() {
    return new ContentPickerFactory();
  }

  public static ContentPickerFactory_Factory create() {
    return INSTANCE;
  }
}

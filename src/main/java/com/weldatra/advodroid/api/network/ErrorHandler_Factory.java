package com.weldatra.advodroid.api.network;

import dagger.internal.Factory;

/**
 * Dagger factory: each get() builds a new ErrorHandler; it has no dependencies.
 */
public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private static final ErrorHandler_Factory INSTANCE = new ErrorHandler_Factory();

  @Override
  public ErrorHandler get() {
    // Each call builds a new handler; the constructor takes nothing.
    return new ErrorHandler();
  }

  /**
   * Always returns the same stateless factory.
   */
  public static ErrorHandler_Factory create() {
    return INSTANCE;
  }
}

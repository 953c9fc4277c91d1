package com.weldatra.advodroid.api.network;

/**
 * A callback that takes one value.
 */
public interface PlainConsumer<T> {
    /**
     * Declares no checked exceptions, so it fits a Volley Response.Listener as a method reference.
     */
    void accept(T t);
}

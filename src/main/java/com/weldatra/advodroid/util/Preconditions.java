/*
 * Null checks that return the argument itself so they can wrap an expression inline, and throw
 * NullPointerException with a message otherwise.
 */
package com.weldatra.advodroid.util;

public class Preconditions {
    public static <T> T checkNotNull(T reference) {
        return checkNotNull(reference, "Argument must not be null");
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }

        return reference;
    }
}

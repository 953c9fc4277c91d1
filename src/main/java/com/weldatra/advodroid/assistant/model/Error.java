/*
 * Describes a failed assistant turn and whether it can be retried. A retryable error must carry
 * the consumer that receives the message, and construction fails without one.
 */
package com.weldatra.advodroid.assistant.model;

import com.weldatra.advodroid.api.network.PlainConsumer;

public class Error {
    public final boolean retryable;
    public final PlainConsumer<AssistantMessageModel> consumer;

    public Error(boolean retryable, PlainConsumer<AssistantMessageModel> consumer) {
        this.retryable = retryable;
        this.consumer = consumer;

        // Only the retryable case is checked, so non-retryable errors may pass a null consumer.
        if (retryable && consumer == null) {
            throw new IllegalStateException("consumer can't be NULL");
        }
    }
}

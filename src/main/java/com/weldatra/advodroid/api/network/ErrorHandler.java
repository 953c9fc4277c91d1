package com.weldatra.advodroid.api.network;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorResponse;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.HttpStatus;

import timber.log.Timber;

/**
 * Turns an error from an Rx chain into an ApiErrorResponse and gives it to the caller, who acts on
 * its code: 1000 no network, 1001 timeout, 404 not found, otherwise the HTTP status or 1002.
 */
@Singleton
public class ErrorHandler {

    @Inject
    public ErrorHandler() {
    }

    /**
     * With a null consumer the error is only logged.
     */
    public void handle(Throwable throwable, PlainConsumer<ApiErrorResponse> consumer) {
        ApiErrorResponse response = toResponse(throwable);
        Timber.w(throwable, "Handled error %s", response);
        if (consumer != null) {
            consumer.accept(response);
        }
    }

    public ApiErrorResponse toResponse(Throwable throwable) {
        Throwable cause = throwable;
        // Only one level is unwrapped, and a VolleyError is kept whole so that
        // ApiErrorResponse.from sees it rather than its cause.
        if (cause != null && !(cause instanceof VolleyError) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        // Must run before the IOException check: SocketTimeoutException is an IOException and
        // would otherwise be reported as no network.
        if (cause instanceof SocketTimeoutException) {
            return new ApiErrorResponse(ApiErrorResponse.Kind.TIMEOUT, ApiErrorResponse.TIMEOUT, cause.getMessage());
        }
        // A FileNotFoundException is an IOException but is not treated as a lost connection.
        if (cause instanceof UnknownHostException || (cause instanceof IOException && !(cause instanceof FileNotFoundException))) {
            return new ApiErrorResponse(ApiErrorResponse.Kind.NO_NETWORK, ApiErrorResponse.NO_NETWORK, cause.getMessage());
        }
        // An empty result where one element was expected is reported as 404.
        if (cause instanceof NoSuchElementException) {
            return new ApiErrorResponse(ApiErrorResponse.Kind.SERVER_ERROR, HttpStatus.SC_NOT_FOUND, "not found");
        }
        return ApiErrorResponse.from(cause);
    }
}

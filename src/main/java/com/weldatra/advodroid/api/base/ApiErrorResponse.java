package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.nio.charset.Charset;

/**
 * What a failed request came to: its kind, the error code (the HTTP status for a server error,
 * one of the codes below otherwise) and a message.
 */
public class ApiErrorResponse {

    /** No connection could be made. */
    public static final int NO_NETWORK = 1000;
    /** The server took too long to answer. */
    public static final int TIMEOUT = 1001;
    /** Any other failure without an HTTP status (bad JSON, I/O error...). */
    public static final int UNKNOWN = 1002;

    public enum Kind { NO_NETWORK, TIMEOUT, SERVER_ERROR }

    public Kind kind;
    public int errorCode;
    public String message;

    public ApiErrorResponse(Kind kind, int errorCode, String message) {
        this.kind = kind;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static ApiErrorResponse from(Throwable error) {
        if (error instanceof TimeoutError) {
            return new ApiErrorResponse(Kind.TIMEOUT, TIMEOUT, "timeout");
        }
        if (error instanceof NoConnectionError) {
            return new ApiErrorResponse(Kind.NO_NETWORK, NO_NETWORK, "no network");
        }
        if (error instanceof VolleyError && ((VolleyError) error).networkResponse != null) {
            NetworkResponse response = ((VolleyError) error).networkResponse;
            String body = response.data == null ? null : new String(response.data, Charset.forName("UTF-8"));
            return new ApiErrorResponse(Kind.SERVER_ERROR, response.statusCode, body);
        }
        return new ApiErrorResponse(Kind.SERVER_ERROR, UNKNOWN, error == null ? null : error.getMessage());
    }

    public boolean isTimeout() {
        return kind == Kind.TIMEOUT;
    }

    public boolean isNoNetwork() {
        return kind == Kind.NO_NETWORK;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse{" + kind + ", " + errorCode + ", " + message + "}";
    }
}

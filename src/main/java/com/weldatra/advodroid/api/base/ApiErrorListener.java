package com.weldatra.advodroid.api.base;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

/**
 * Volley error listener that sorts a failure into no network, timeout or server error and hands
 * it to the matching handle method. Callers override the handle methods they care about.
 */
public class ApiErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        onErrorResponse(ApiErrorResponse.from(error));
    }

    public void onErrorResponse(ApiErrorResponse error) {
        switch (error.kind) {
            case NO_NETWORK:
                handleNoNetwork(error);
                break;
            case TIMEOUT:
                handleTimeOut(error);
                break;
            default:
                handleServerError(error);
                break;
        }
    }

    protected void handleNoNetwork(ApiErrorResponse error) {
        Timber.w("API: no network %s", error);
    }

    protected void handleTimeOut(ApiErrorResponse error) {
        Timber.w("API: timeout %s", error);
    }

    protected void handleServerError(ApiErrorResponse error) {
        Timber.w("API: server error %s", error);
    }
}

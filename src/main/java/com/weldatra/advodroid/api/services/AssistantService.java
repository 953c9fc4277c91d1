package com.weldatra.advodroid.api.services;

import com.android.volley.Response;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistant.model.response.AssistantMessageResponse;

/**
 * The search assistant. Requests carry the stored session.
 */
public class AssistantService {

    private final ServiceInfo mServiceInfo;

    public AssistantService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    /** GET assistant/history */
    public ApiRequest<AssistantMessageResponse> getSearchHistory(PlainConsumer<AssistantMessageResponse> consumer,
                                                                 Response.ErrorListener errorListener) {
        // All three calls share the one private get below, so they carry the same session and
        // answer type.
        return get(mServiceInfo.url("assistant/history"), consumer, errorListener);
    }

    /** GET assistant/search?query= */
    public ApiRequest<AssistantMessageResponse> search(String query, PlainConsumer<AssistantMessageResponse> consumer,
                                                       Response.ErrorListener errorListener) {
        return get(mServiceInfo.url("assistant/search", "query", query), consumer, errorListener);
    }

    /**
     * GET {endPoint}: a path the server gave (a category's endpoint, e.g. "assistant/search?query=x"),
     * relative to the base URL unless absolute.
     */
    public ApiRequest<AssistantMessageResponse> searchWithEndpoint(String endPoint, PlainConsumer<AssistantMessageResponse> consumer,
                                                                   Response.ErrorListener errorListener) {
        return get(mServiceInfo.url(endPoint), consumer, errorListener);
    }

    private ApiRequest<AssistantMessageResponse> get(String url, PlainConsumer<AssistantMessageResponse> consumer,
                                                     Response.ErrorListener errorListener) {
        // The session id is read from StateManager when the request is built, not when it runs, so
        // a request built before sign-in carries whatever was stored then. consumer::accept adapts
        // PlainConsumer to Volley's Listener.
        return mServiceInfo.get(StateManager.getSessionId(mServiceInfo.getContext()), url,
                AssistantMessageResponse.class, consumer::accept, errorListener);
    }
}

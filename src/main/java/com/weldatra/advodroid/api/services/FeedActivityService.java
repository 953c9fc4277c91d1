package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Feed items.
 */
public class FeedActivityService {

    private final ServiceInfo mServiceInfo;

    public FeedActivityService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    /** GET programs/{programId}/feed_items/{feedId}; the answer is a FeedResponse holding that one item. */
    public ApiRequest<FeedResponse> fetchFeedItem(String feedId, String sessionId, String programId,
                                                  Response.Listener<FeedResponse> listener,
                                                  Response.ErrorListener errorListener) {
        // The single item arrives as a FeedResponse, the same type a feed page uses.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs/" + programId + "/feed_items/" + feedId),
                FeedResponse.class, listener, errorListener);
    }

    /**
     * One page of items: GET programs/{programId}/feeds/{feedId}/items when feedId is given, else
     * GET programs/{programId}/content_channels/{channelId}/items when channelId is given, else
     * GET programs/{programId}/feed_items; each with ?filter=&cursor= (null cursor: first page).
     */
    public ApiRequest<FeedResponse> fetchFeed(String sessionId, String programId, String feedId, String channelId,
                                              String filter, String nextCursor,
                                              Response.Listener<FeedResponse> listener,
                                              Response.ErrorListener errorListener) {
        // feedId wins over channelId, and with both null the program's feed items are listed.
        // Example: programId "p1", feedId null and channelId "c2" give
        // programs/p1/content_channels/c2/items.
        String path = "programs/" + programId + (feedId != null ? "/feeds/" + feedId + "/items"
                : channelId != null ? "/content_channels/" + channelId + "/items" : "/feed_items");
        return mServiceInfo.get(sessionId, mServiceInfo.url(path, "filter", filter, "cursor", nextCursor),
                FeedResponse.class, listener, errorListener);
    }

    /** POST programs/{programId}/unviewed_counter/reset */
    public ApiRequest<String> resetUnviewedCounter(String sessionId, String programId,
                                                   Response.Listener<String> listener,
                                                   Response.ErrorListener errorListener) {
        // POST with no body. The answer is taken as a plain String.
        return mServiceInfo.send(Request.Method.POST, sessionId,
                mServiceInfo.url("programs/" + programId + "/unviewed_counter/reset"),
                String.class, null, listener, errorListener);
    }
}

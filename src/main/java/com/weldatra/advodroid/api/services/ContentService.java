package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;

/**
 * Content lists: bookmarks, a user's submissions and the reactions to an item. A null cursor asks
 * for the first page; the cursor of the next page is the id of the last item shown.
 */
public class ContentService {

    private final ServiceInfo mServiceInfo;

    public ContentService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    /** GET programs/{programId}/profiles/{profileId}/bookmarks?cursor=&page_size=&image_width=&filter= */
    public ApiRequest<FeedResponse> getBookmarks(String sessionId, String profileId, String programId,
                                                 String cursor, String pageSize, String imageWidth, String filter,
                                                 Response.Listener<FeedResponse> listener,
                                                 Response.ErrorListener errorListener) {
        // Ids go into the path as given. Query values are passed as name/value pairs in order, so
        // each name must be followed by its value. Example: programId "p1" and profileId "u9" give
        // the path programs/p1/profiles/u9/bookmarks.
        String url = mServiceInfo.url("programs/" + programId + "/profiles/" + profileId + "/bookmarks",
                "cursor", cursor, "page_size", pageSize, "image_width", imageWidth, "filter", filter);
        return mServiceInfo.get(sessionId, url, FeedResponse.class, listener, errorListener);
    }

    /** GET programs/{programId}/submissions?status=&cursor=&page_size= */
    public ApiRequest<FeedResponse> getUserSubmissionSummaryList(String sessionId, String programId, String status,
                                                                 String cursor, String pageSize,
                                                                 Response.Listener<FeedResponse> listener,
                                                                 Response.ErrorListener errorListener) {
        // No profile id is in the path, so the session id is the only thing that names the user.
        // status selects which submissions are listed.
        String url = mServiceInfo.url("programs/" + programId + "/submissions",
                "status", status, "cursor", cursor, "page_size", pageSize);
        return mServiceInfo.get(sessionId, url, FeedResponse.class, listener, errorListener);
    }

    /** GET programs/{programId}/feed_items/{feedItemId}/reactions?reaction_type=&cursor=&page_size= */
    public ApiRequest<ReactionsResponse> getReactionForContent(String sessionId, String feedItemId, String programId,
                                                               String reactionType, String cursor, String pageSize,
                                                               Response.Listener<ReactionsResponse> listener,
                                                               Response.ErrorListener errorListener) {
        // The next page's cursor is the id of the last reaction shown, as with the other lists.
        String url = mServiceInfo.url("programs/" + programId + "/feed_items/" + feedItemId + "/reactions",
                "reaction_type", reactionType, "cursor", cursor, "page_size", pageSize);
        return mServiceInfo.get(sessionId, url, ReactionsResponse.class, listener, errorListener);
    }

    /** GET programs/{programId}/submissions/stats */
    public ApiRequest<SubmissionStatsResponse> getSubmissionStats(String sessionId, String programId,
                                                                  Response.Listener<SubmissionStatsResponse> listener,
                                                                  Response.ErrorListener errorListener) {
        // Takes no cursor or page size. The answer is a single SubmissionStatsResponse, not a
        // page.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs/" + programId + "/submissions/stats"),
                SubmissionStatsResponse.class, listener, errorListener);
    }

    /** GET programs/{programId}/profiles/{profileId}/recent_activity?cursor=&page_size= */
    public ApiRequest<FeedResponse> getRecentActivity(String sessionId, String programId, String profileId, String cursor,
                                                      String pageSize, Response.Listener<FeedResponse> listener,
                                                      Response.ErrorListener errorListener) {
        String url = mServiceInfo.url("programs/" + programId + "/profiles/" + profileId + "/recent_activity",
                "cursor", cursor, "page_size", pageSize);
        return mServiceInfo.get(sessionId, url, FeedResponse.class, listener, errorListener);
    }

    /** GET programs/{programId}/profiles/{profileId}/followed_channels: a "channel_follow" cta per followed channel. */
    public ApiRequest<FeedResponse> getFollowedChannels(String sessionId, String programId, String profileId,
                                                        Response.Listener<FeedResponse> listener,
                                                        Response.ErrorListener errorListener) {
        // There is no cursor parameter, so the list comes in one answer.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs/" + programId + "/profiles/" + profileId + "/followed_channels"),
                FeedResponse.class, listener, errorListener);
    }

    /** GET {endpoint}: the items of a list the server names by its endpoint (search "view all"). */
    public ApiRequest<FeedResponse> getFeedFromEndpoint(String sessionId, String endpoint,
                                                        Response.Listener<FeedResponse> listener,
                                                        Response.ErrorListener errorListener) {
        // The endpoint is used as the path exactly as the server gave it, with no program id
        // added. It must already name the whole list.
        return mServiceInfo.get(sessionId, mServiceInfo.url(endpoint), FeedResponse.class, listener, errorListener);
    }

    /**
     * POST programs/{programId}/videos, body: the video file's bytes (Content-Type video/mp4);
     * the answer {"url": "..."} gives the listener the uploaded video's URL.
     */
    public ApiRequest<UploadedVideo> uploadVideo(String sessionId, String programId, String videoPath,
                                                 Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The request parses the JSON answer into UploadedVideo, but the listener takes a String.
        // The lambda unwraps the url field and passes null when the answer is null.
        return mServiceInfo.sendFile(Request.Method.POST, sessionId, mServiceInfo.url("programs/" + programId + "/videos"),
                UploadedVideo.class, videoPath, "video/mp4",
                response -> listener.onResponse(response != null ? response.url : null), errorListener);
    }

    /** The answer to a video upload. */
    public static class UploadedVideo {
        /**
         * Gson fills this field from the JSON key "url". Changing the key breaks reading the
         * upload answer; renaming the field does not.
         */
        @SerializedName("url")
        String url;
    }
}

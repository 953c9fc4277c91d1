package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.userprofile.ProfileData;

import java.util.Collections;

/**
 * Calls about users and their profiles.
 */
public class UserActionService {

    private final ServiceInfo mServiceInfo;

    public UserActionService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    /** GET programs/{programId}/profiles/{profileId} */
    public ApiRequest<ProfileDataResponse> getProfileInfo(String sessionId, String profileId, String programId,
                                                          Response.Listener<ProfileDataResponse> listener,
                                                          Response.ErrorListener errorListener) {
        // Same path as updateProfile, but here the profile id is passed in rather than read from a
        // model.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs/" + programId + "/profiles/" + profileId),
                ProfileDataResponse.class, listener, errorListener);
    }

    /** PUT programs/{programId}/profiles/{profileId}, body: the edited profile; answers the stored profile. */
    public ApiRequest<ProfileDataResponse> updateProfile(String sessionId, String programId, ProfileData profileData,
                                                         Response.Listener<ProfileDataResponse> listener,
                                                         Response.ErrorListener errorListener) {
        // The profile id comes from profileData.getId(), so profileData must not be null and its
        // id must be set. The same object is then sent as the body.
        return mServiceInfo.send(Request.Method.PUT, sessionId,
                mServiceInfo.url("programs/" + programId + "/profiles/" + profileData.getId()),
                ProfileDataResponse.class, profileData, listener, errorListener);
    }

    /** PUT (like) or DELETE (unlike) programs/{programId}/feed_items/{feedItemId}/like */
    public ApiRequest<String> likeContent(String sessionId, String programId, String feedItemId, boolean isLiked,
                                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Both verbs use one URL. The boolean alone picks like (PUT) or unlike (DELETE), and no
        // body is sent.
        return mServiceInfo.send(isLiked ? Request.Method.PUT : Request.Method.DELETE, sessionId,
                mServiceInfo.url("programs/" + programId + "/feed_items/" + feedItemId + "/like"),
                String.class, null, listener, errorListener);
    }

    /** PUT (bookmark) or DELETE (remove) programs/{programId}/feed_items/{feedItemId}/bookmark */
    public ApiRequest<String> bookmarkContent(String sessionId, String programId, String feedItemId, boolean isBookmarked,
                                              Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Same pattern as likeContent: true sends PUT, false sends DELETE, with no body.
        return mServiceInfo.send(isBookmarked ? Request.Method.PUT : Request.Method.DELETE, sessionId,
                mServiceInfo.url("programs/" + programId + "/feed_items/" + feedItemId + "/bookmark"),
                String.class, null, listener, errorListener);
    }

    /** POST programs/{programId}/contents/{contentId}/view */
    public ApiRequest<String> markContentViewed(String sessionId, String programId, String contentId,
                                                Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The id names a content, not a feed item, so the path uses contents/ rather than
        // feed_items/.
        return mServiceInfo.send(Request.Method.POST, sessionId,
                mServiceInfo.url("programs/" + programId + "/contents/" + contentId + "/view"),
                String.class, null, listener, errorListener);
    }

    /** PUT (follow) or DELETE (unfollow) program_memberships/{programMembershipId}/followed_channels/{channelId} */
    public ApiRequest<String> followChannel(String sessionId, String programMembershipId, String channelId, boolean follow,
                                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The path starts at the membership, not the program, so programMembershipId must be a
        // membership id, not a program id.
        return mServiceInfo.send(follow ? Request.Method.PUT : Request.Method.DELETE, sessionId,
                mServiceInfo.url("program_memberships/" + programMembershipId + "/followed_channels/" + channelId),
                String.class, null, listener, errorListener);
    }

    /** POST questions/{questionId}/responses?action={submit|dismiss}, body: the response JSON as given. */
    public ApiRequest<String> submitAnswer(String sessionId, String questionId, String responseJson, String action,
                                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // action goes into the query string and responseJson is sent unchanged as the body. The
        // same URL serves both submit and dismiss.
        return mServiceInfo.send(Request.Method.POST, sessionId,
                mServiceInfo.url("questions/" + questionId + "/responses", "action", action),
                String.class, responseJson, listener, errorListener);
    }

    /** POST programs/{programId}/feed_items/{feedItemId}/shares, body {"social_network": name} */
    public ApiRequest<String> shareContent(String sessionId, String programId, String feedItemId, String socialNetwork,
                                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The body is a one-entry map, sent as {"social_network": name}. The map is immutable, so
        // nothing can be added to it.
        return mServiceInfo.send(Request.Method.POST, sessionId,
                mServiceInfo.url("programs/" + programId + "/feed_items/" + feedItemId + "/shares"),
                String.class, Collections.singletonMap("social_network", socialNetwork), listener, errorListener);
    }

    /** POST programs/{programId}/submissions, body: the submission JSON as given. */
    public ApiRequest<String> submitContent(String sessionId, String programId, String submissionJson,
                                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // submissionJson is sent as given; this method does not check it.
        return mServiceInfo.send(Request.Method.POST, sessionId,
                mServiceInfo.url("programs/" + programId + "/submissions"),
                String.class, submissionJson, listener, errorListener);
    }

    /** PUT profiles/{profileId}/image, body: the image file's bytes (Content-Type image/jpeg). */
    public ApiRequest<String> uploadProfileImage(String sessionId, String profileId, String imagePath,
                                                 Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Uses PUT, where uploadVideo uses POST, and keeps the answer as a String rather than
        // parsing it. The type is always sent as image/jpeg, whatever the file holds.
        return mServiceInfo.sendFile(Request.Method.PUT, sessionId, mServiceInfo.url("profiles/" + profileId + "/image"),
                String.class, imagePath, "image/jpeg", listener, errorListener);
    }
}

package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.SessionResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sessions, program membership and device registration.
 */
public class AdminService {

    private final ServiceInfo mServiceInfo;

    public AdminService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    /** GET sessions/current */
    public ApiRequest<SessionResponse> getSessionData(String sessionId,
                                                      Response.Listener<SessionResponse> listener,
                                                      Response.ErrorListener errorListener) {
        // Every call here passes the caller's sessionId; these requests do not read the stored
        // session.
        return mServiceInfo.get(sessionId, mServiceInfo.url("sessions/current"),
                SessionResponse.class, listener, errorListener);
    }

    /** GET programs/{programId}/program_membership */
    public ApiRequest<ProgramMembershipResponse> getProgramMembershipV2(String sessionId, String programId,
                                                                        Response.Listener<ProgramMembershipResponse> listener,
                                                                        Response.ErrorListener errorListener) {
        // The programId is joined into the path as given.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs/" + programId + "/program_membership"),
                ProgramMembershipResponse.class, listener, errorListener);
    }

    /** GET programs: {"programs": [Program...]}, the programs of the session's user. */
    public ApiRequest<Map<String, List<Program>>> getPrograms(String sessionId,
                                                             Response.Listener<Map<String, List<Program>>> listener,
                                                             Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass keeps the generic Map<String, List<Program>> type at
        // runtime, which the erased Map.class could not give Gson.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs"),
                new TypeToken<Map<String, List<Program>>>() { }.getType(), listener, errorListener);
    }

    /** POST device_tokens, body {"device_token": token, "platform": "android"} */
    public ApiRequest<String> registerDeviceToken(String sessionId, String token,
                                                  Response.Listener<String> listener,
                                                  Response.ErrorListener errorListener) {
        // The map becomes the JSON body, and key order does not matter in a JSON object.
        Map<String, String> body = new HashMap<>();
        body.put("device_token", token);
        body.put("platform", "android");
        return mServiceInfo.send(Request.Method.POST, sessionId, mServiceInfo.url("device_tokens"),
                String.class, body, listener, errorListener);
    }

    /** DELETE sessions/current */
    public ApiRequest<String> logout(String sessionId, Response.Listener<String> listener,
                                     Response.ErrorListener errorListener) {
        // A null body: the DELETE sends only the session.
        return mServiceInfo.send(Request.Method.DELETE, sessionId, mServiceInfo.url("sessions/current"),
                String.class, null, listener, errorListener);
    }

    /** GET programs/{programId}/content_channels; the answer is a JSON array of channels. */
    public ApiRequest<List<ContentChannel>> getContentChannels(String sessionId, String programId,
                                                               Response.Listener<List<ContentChannel>> listener,
                                                               Response.ErrorListener errorListener) {
        // A TypeToken is used for the same reason as in getPrograms: the element type would be
        // lost to erasure.
        return mServiceInfo.get(sessionId, mServiceInfo.url("programs/" + programId + "/content_channels"),
                new TypeToken<List<ContentChannel>>() { }.getType(), listener, errorListener);
    }

    /** GET programs/{programId}/content_channels/{channelId} */
    public ApiRequest<ContentChannel> getContentChannel(String sessionId, String programId, String channelId,
                                                        Response.Listener<ContentChannel> listener,
                                                        Response.ErrorListener errorListener) {
        return mServiceInfo.get(sessionId,
                mServiceInfo.url("programs/" + programId + "/content_channels/" + channelId),
                ContentChannel.class, listener, errorListener);
    }

    /** PUT program_memberships/{programMembershipId}, body: the attributes JSON as given. */
    public ApiRequest<String> updateProgramMembership(String sessionId, String programMembershipId, String attributesJson,
                                                      Response.Listener<String> listener,
                                                      Response.ErrorListener errorListener) {
        // The string is passed unchanged as the body, so the caller must give valid JSON in the
        // form the server expects.
        return mServiceInfo.send(Request.Method.PUT, sessionId,
                mServiceInfo.url("program_memberships/" + programMembershipId),
                String.class, attributesJson, listener, errorListener);
    }
}

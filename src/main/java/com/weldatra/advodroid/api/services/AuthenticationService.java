package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in and registration calls; built from the shared ServiceInfo like the other services.
 * A sign-in answers with the session it opened and the user's programs.
 */
public class AuthenticationService {

    private final ServiceInfo mServiceInfo;

    public AuthenticationService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    /** POST sessions, body {"email": .., "password": ..} */
    public ApiRequest<AuthenticationFlowResponse> signIn(String email, String password,
                                                         Response.Listener<AuthenticationFlowResponse> listener,
                                                         Response.ErrorListener errorListener) {
        // Sign-in and registration use the same body shape and differ only in path.
        return post("sessions", listener, errorListener, "email", email, "password", password);
    }

    /** POST registrations, body {"email": .., "password": ..} */
    public ApiRequest<AuthenticationFlowResponse> register(String email, String password,
                                                           Response.Listener<AuthenticationFlowResponse> listener,
                                                           Response.ErrorListener errorListener) {
        return post("registrations", listener, errorListener, "email", email, "password", password);
    }

    /** POST sessions, body {"token": ..}: the token of a sign-in link. */
    public ApiRequest<AuthenticationFlowResponse> authorizeToken(String token,
                                                                 Response.Listener<AuthenticationFlowResponse> listener,
                                                                 Response.ErrorListener errorListener) {
        // Same path as signIn; the server tells the two apart by the body keys.
        return post("sessions", listener, errorListener, "token", token);
    }

    /** POST the url of a guest button, body {"program_id": ..}: a guest session, no password. */
    public ApiRequest<AuthenticationFlowResponse> signInAsGuest(String url, String programId,
                                                                Response.Listener<AuthenticationFlowResponse> listener,
                                                                Response.ErrorListener errorListener) {
        // The url comes from the button and goes through url() like a fixed path.
        return post(url, listener, errorListener, "program_id", programId);
    }

    /** POST sessions/current/verify, body {"password": ..}: an error answer means a wrong password. */
    public ApiRequest<String> verifyPassword(String sessionId, String password, Response.Listener<String> listener,
                                             Response.ErrorListener errorListener) {
        // Unlike the calls built with post(), this one needs an open session and sends it.
        Map<String, String> body = new HashMap<>();
        body.put("password", password);
        return mServiceInfo.send(Request.Method.POST, sessionId, mServiceInfo.url("sessions/current/verify"),
                String.class, body, listener, errorListener);
    }

    private ApiRequest<AuthenticationFlowResponse> post(String path,
                                                        Response.Listener<AuthenticationFlowResponse> listener,
                                                        Response.ErrorListener errorListener, String... pairs) {
        Map<String, String> body = new HashMap<>();
        // Pairs are read as key, value. An odd last key without a value is dropped, and a repeated
        // key keeps its last value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        // A null session: these calls run before any session exists, and their answer brings one.
        return mServiceInfo.send(Request.Method.POST, null, mServiceInfo.url(path),
                AuthenticationFlowResponse.class, body, listener, errorListener);
    }
}

package com.weldatra.advodroid.api.base;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.weldatra.advodroid.assistant.AssistantMessageDeserializer;
import com.weldatra.advodroid.assistant.model.response.AssistantMessageResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request whose JSON answer is parsed with Gson into T (String: the answer as it is). An
 * empty answer gives null. The body is sent as it is (byte[], or a String of JSON) or as the JSON
 * of an object.
 */
public class ApiRequest<T> extends Request<T> {

    public static final String CONTENT_TYPE = "application/vnd.api+json";
    private static final int TIMEOUT_MS = 15000;
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(AssistantMessageResponse.class, new AssistantMessageDeserializer())
            .create();

    private final Type mType;
    private final Map<String, String> mHeaders;
    private final byte[] mBody;
    private final String mContentType;
    private Response.Listener<T> mListener;

    public ApiRequest(int method, String url, Type type, Map<String, String> headers, Object body,
                      Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, url, type, headers, toBytes(body), CONTENT_TYPE, listener, errorListener);
    }

    public ApiRequest(int method, String url, Type type, Map<String, String> headers, byte[] body, String contentType,
                      Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mType = type;
        mHeaders = headers != null ? headers : new HashMap<>();
        mBody = body;
        mContentType = contentType != null ? contentType : CONTENT_TYPE;
        if (mBody == null) {
            // Without a body Volley sends no Content-Type of its own.
            mHeaders.put("Content-Type", mContentType);
        }
        mListener = listener;
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
    }

    private static byte[] toBytes(Object body) {
        if (body == null) {
            return null;
        }
        if (body instanceof byte[]) {
            return (byte[]) body;
        }
        String json = body instanceof String ? (String) body : GSON.toJson(body);
        return json.getBytes(UTF8);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public String getBodyContentType() {
        return mContentType;
    }

    @Override
    public byte[] getBody() {
        return mBody;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = response.data == null ? ""
                    : new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T value;
            if (mType == String.class) {
                value = (T) json;
            } else {
                value = json.trim().isEmpty() ? null : GSON.<T>fromJson(json, mType);
            }
            return Response.success(value, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        mListener = null;
    }
}

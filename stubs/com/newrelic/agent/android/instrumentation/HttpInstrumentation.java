// Stand-in for New Relic's agent (not served by any registry): the rewritten Apache HttpClient call
// hands on to the call it wraps.
package com.newrelic.agent.android.instrumentation;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpInstrumentation {
    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }
}

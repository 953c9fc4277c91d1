package com.weldatra.advodroid.api.base;

import static com.weldatra.advodroid.testing.Backend.answer;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.volley.Response;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.testing.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiErrorTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Test
    public void refusedRequestsReachTheErrorListenerAndErrorHandlerWithTheirStatus() {
        Context context = RuntimeEnvironment.getApplication();
        AdminService admin = Backend.service(AdminService.class);
        // With no session id the backend refuses with 401, which arrives as a server error.
        ApiErrorResponse noSession = answer(l -> admin.getSessionData(null, ok -> { }, listener(l)));
        assertEquals(401, noSession.errorCode);

        String s = Backend.signIn(context, "ada@example.com");
        String p = StateManager.getCurrentProgramId(context);
        ApiErrorResponse unknownChannel = answer(l -> admin.getContentChannel(s, p, "ch-nowhere", ok -> { }, listener(l)));
        assertEquals(404, unknownChannel.errorCode);
        // The feed data source reports failure as an Rx error, not through a listener, so
        // ErrorHandler has to turn it into an ApiErrorResponse carrying its kind and HTTP status.
        ApiErrorResponse unknownFeed = answer(l -> Backend.service(RemoteFeedDataSource.class).fetchFeedItems("f-nowhere", null, null, null)
                .subscribe(items -> { }, error -> Backend.service(ErrorHandler.class).handle(error, l::onResponse)));
        assertEquals(ApiErrorResponse.Kind.SERVER_ERROR, unknownFeed.kind);
        assertEquals(404, unknownFeed.errorCode);
    }

    /**
     * Forwards only server errors to the test, so any other kind of failure leaves answer without
     * a reply.
     */
    private static ApiErrorListener listener(Response.Listener<ApiErrorResponse> into) {
        return new ApiErrorListener() {
            @Override
            protected void handleServerError(ApiErrorResponse error) {
                into.onResponse(error);
            }
        };
    }
}

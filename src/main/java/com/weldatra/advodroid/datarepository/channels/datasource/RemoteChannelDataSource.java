package com.weldatra.advodroid.datarepository.channels.datasource;

import android.content.Context;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.UserActionService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.HttpStatus;

/**
 * Adapts the callback-based channel calls into RxJava Singles.
 */
@Singleton
public class RemoteChannelDataSource {

    private final AdminService mAdminService;
    private final UserActionService mUserActionService;
    private final Context mContext;

    @Inject
    public RemoteChannelDataSource(AdminService adminService, UserActionService userActionService, Context context) {
        mAdminService = adminService;
        mUserActionService = userActionService;
        // The application context is stored so this singleton never holds on to an activity passed
        // in.
        mContext = context.getApplicationContext();
    }

    /**
     * The channels of the current program.
     */
    public Single<List<ContentChannel>> fetchChannels() {
        // Session and program ids are read at subscription time, so each subscription uses the
        // current ones and makes its own request. A null server list is delivered as an empty
        // list, never as null.
        return Single.create(emitter -> mAdminService.getContentChannels(
                StateManager.getSessionId(mContext),
                StateManager.getCurrentProgramId(mContext),
                channels -> emitter.onSuccess(channels != null ? channels : new ArrayList<>()),
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener's handling runs first, then the error fails the
                        // Single. tryOnError drops the error quietly if the subscriber is already
                        // gone.
                        super.onErrorResponse(error);
                        emitter.tryOnError(error);
                    }
                }));
    }

    /**
     * Fails with NoSuchElementException when the server has no such channel.
     */
    public Single<ContentChannel> fetchChannelById(String channelId) {
        return Single.create(emitter -> mAdminService.getContentChannel(
                StateManager.getSessionId(mContext),
                StateManager.getCurrentProgramId(mContext),
                channelId,
                channel -> {
                    // A successful response without a body is treated as not found, the same as a
                    // 404.
                    if (channel != null) {
                        emitter.onSuccess(channel);
                    } else {
                        emitter.tryOnError(new NoSuchElementException("No channel " + channelId));
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        // Only an HTTP 404 becomes NoSuchElementException. Other statuses, and
                        // errors with no network response at all, pass through as the VolleyError
                        // itself.
                        boolean notFound = error.networkResponse != null && error.networkResponse.statusCode == HttpStatus.SC_NOT_FOUND;
                        emitter.tryOnError(notFound ? new NoSuchElementException("No channel " + channelId) : error);
                    }
                }));
    }
}

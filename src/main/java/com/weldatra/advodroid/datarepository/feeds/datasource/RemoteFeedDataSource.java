package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Adapts the callback-based feed call into an RxJava Single.
 */
@Singleton
public class RemoteFeedDataSource {

    private final FeedActivityService mFeedActivityService;
    private final UserActionService mUserActionService;

    @Inject
    public RemoteFeedDataSource(FeedActivityService feedActivityService, UserActionService userActionService) {
        mFeedActivityService = feedActivityService;
        mUserActionService = userActionService;
    }

    /**
     * One page of a feed (feedId) or of a channel (channelId, feedId null).
     *
     * @param nextCursor null for the first page
     */
    public Single<List<Feed>> fetchFeedItems(String feedId, String channelId, String filter, String nextCursor) {
        // Session and program are read from the application instance at each subscription rather
        // than injected. A program switch is therefore picked up by the next request.
        return Single.create(emitter -> mFeedActivityService.fetchFeed(
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                feedId, channelId, filter, nextCursor,
                response -> {
                    // A null response and a null item list both arrive as an empty list, so
                    // subscribers never see null.
                    List<Feed> items = response != null ? response.getFeedItems() : null;
                    emitter.onSuccess(items != null ? items : new ArrayList<>());
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener runs first. tryOnError then ignores the error if the
                        // subscriber has already gone, instead of reporting it as undeliverable.
                        super.onErrorResponse(error);
                        emitter.tryOnError(error);
                    }
                }));
    }
}

/*
 * Reuses the feed list screen to show a single feed item. onCreateView takes the item from a JSON
 * string in the arguments, or failing that fetches it by feed id and program id. Both paths meet
 * in handleFeedItemDisplay, which switches the multi-state view to content, hands the list to the
 * feed adapter and records a card-view metric for the first item. Swipe-to-refresh, row dividers
 * and the empty view are turned off for this single-item list.
 */
package com.weldatra.advodroid.deeplinking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Feed fragment that fetches and displays a single feed item
 */
public class DeepLinkingFragment extends FeedFragment {

    /**
     * Comes from the arguments, but on the JSON path it is replaced with the parsed item's feed
     * item id, which tracking then uses.
     */
    private String feedId;
    private String programId;
    @Inject
    FeedActivityService mFeedActivityService;
    /**
     * Raw JSON of one Feed, as written by DeepLinkingSingleFeedItemActivity.createIntent.
     */
    private String feedItem;
    private FeedResponse mFeedResponse;

    public DeepLinkingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // mFeedActivityService stays null until this line, so fetchFeedItemData must not run
        // before it.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);

        if (getArguments() != null) {
            feedId = getArguments().getString("feed_id");
            programId = getArguments().getString("program_id");
            feedItem = getArguments().getString("feed_item");
        }

        mViewBinder.swipeContainer.setEnabled(false);
        // view state 1 is the error state
        mViewBinder.multiState.setViewForState(R.layout.multi_state_error_view, 1);
        mViewBinder.feed.removeItemDecoration(mDividerDecorator);
        mViewBinder.feedEmptyView.setVisibility(View.INVISIBLE);

        // The parsed result is used only if the raw string is non-blank as well.
        Feed feed = JsonUtil.parseJSON(feedItem, Feed.class);
        //display the feed item passed in the arguments if we have it, otherwise call the api to fetch the feed item
        if (StringUtils.isNotBlank(feedItem) && feed != null) {
            mFeedResponse = new FeedResponse();
            mFeedResponse.setFeedItems(new ArrayList<>(Arrays.asList(feed)));
            feedId = feed.getFeedItemId();
            handleFeedItemDisplay(mFeedResponse);
        } else if (StringUtils.isNotBlank(feedId) && StringUtils.isNotBlank(programId)) {
            // With neither a usable item nor both ids, no request is sent and the view keeps its
            // initial state.
            fetchFeedItemData();
        }
        return mViewBinder.getRoot();
    }

    void setupFeedAdapter() {
        // Has no effect until a response has been stored by handleFeedItemDisplay.
        if (mFeedResponse != null) {
            mFeedAdapter.swapFeedItems(mFeedResponse.getFeedItems());

            onLoadFinished();
        }
    }

    @Override
    protected String getCardLocation() {
        // Arguments without a deep_link_origin get the fallback value too.
        if (getArguments() != null) {
            return getArguments().getString("deep_link_origin", "deep_link");
        }
        return "deep_link";
    }

    void fetchFeedItemData() {
        // isEmpty, not isBlank: a whitespace-only id still sends a request, while an empty or null
        // one goes straight to the error state.
        if (!StringUtils.isEmpty(feedId)) {

            mFeedActivityService.fetchFeedItem(feedId, StateManager.getSessionId(getActivity()), programId, response -> {
                // The response can arrive after the screen has gone; returning early keeps it from
                // touching views of a finishing activity.
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                // A null response leaves the view state as it was.
                if (response != null) {
                    handleFeedItemDisplay(response);
                }

            }, new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse response) {
                    super.handleNoNetwork(response);
                    ApiUtils.showOfflineDialog(getActivity(), true);
                }

                @Override
                protected void handleServerError(ApiErrorResponse response) {
                    super.handleServerError(response);
                    mViewBinder.multiState.setViewState(1);
                }
            });
        } else {
            mViewBinder.multiState.setViewState(1);
        }
    }

    private void handleFeedItemDisplay(FeedResponse mFeedResponse) {
        mViewBinder.multiState.setViewState(SCMultiStateView.STATE_CONTENT);
        this.mFeedResponse = mFeedResponse;
        setupFeedAdapter();
        // Tracking needs at least one item and a feed id; feedId is the item's own id on the JSON
        // path and the requested id on the network path.
        if (mFeedResponse.getFeedItems() != null
                && mFeedResponse.getFeedItems().size() > 0
                && feedId != null) {
            Feed feed = mFeedResponse.getFeedItems().get(0);
            // Logged with the fixed location "deep_link" and the string "0", not with
            // getCardLocation's value.
            CommonTrackingUtil.trackCardViewMetrics(feed.getAttributes().getIsViewed(),
                    "deep_link",
                    feed.getId(),
                    feedId,
                    "0",
                    getChannelId(),
                    null,
                    "ADV:ContentCard:view",
                    feed.isFeatured());
        }
    }
}

package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The people who liked one item, a page at a time (like_list_row rows).
 */
public class LikesListFragment extends BaseContentListFragment {

    @Inject
    ContentService mContentService;

    /**
     * Created once per fragment, so the loaded rows stay in the adapter when only the view is
     * rebuilt.
     */
    private final LikesAdapter mAdapter = new LikesAdapter();
    private String mFeedItemId;
    /**
     * Null when there is no further page or no page has loaded yet; paging stops while it is null.
     */
    private String mNextCursor;
    private ApiRequest<ReactionsResponse> mLikesRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(getActivity()).component().inject(this);
        if (getArguments() != null) {
            mFeedItemId = getArguments().getString(ContentListActivity.EXTRA_FEED_ITEM_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mViewBinder.contentList.setAdapter(mAdapter);
        // Each new view starts again from the first page (null cursor).
        loadLikes(null);
        return root;
    }

    @Override
    protected void handleLoadMoreItems() {
        // With no cursor there is no next page. Calling loadLikes(null) here would reload page one
        // instead.
        if (mNextCursor != null) {
            loadLikes(mNextCursor);
        }
    }

    @Override
    protected void handleIsScrolling() {
        // nothing to do
    }

    @Override
    protected void handleReload() {
        // A reload asks for the first page again, so the rows are replaced rather than added to.
        loadLikes(null);
    }

    private void loadLikes(final String cursor) {
        // Set before the request and cleared in both the success and the server-error callbacks.
        mIsLoading = true;
        String pageSize = String.valueOf(getResources().getInteger(R.integer.feed_per_page_size));
        mLikesRequest = mContentService.getReactionForContent(StateManager.getSessionId(getActivity()), mFeedItemId,
                StateManager.getCurrentProgramId(getActivity()), "like", cursor, pageSize,
                response -> {
                    mIsLoading = false;
                    // The view can be gone by the time the response arrives. The loading flag is
                    // cleared first so later loads are not blocked.
                    if (mViewBinder == null) {
                        return;
                    }
                    mViewBinder.swipeContainer.setRefreshing(false);
                    // The first page starts from an empty list. A later page appends to a copy of
                    // the current rows, and the new list is handed to swapItems.
                    List<ReactionLikeCardDataModel> rows = cursor == null ? new ArrayList<>() : new ArrayList<>(mAdapter.getItems());
                    if (response != null && response.getReactions() != null) {
                        for (ReactionsResponse.Reaction reaction : response.getReactions()) {
                            ReactionLikeCardDataModel row = new ReactionLikeCardDataModel();
                            row.setReaction(reaction);
                            row.setFeedItemId(mFeedItemId);
                            row.setUserId(reaction.getUserId());
                            // The position is the row's index across all pages. With 20 rows held,
                            // the next page's first row gets "20".
                            row.setPosition(String.valueOf(rows.size()));
                            rows.add(row);
                        }
                    }
                    // A response without reaction info clears the cursor, which ends paging.
                    mNextCursor = response != null && response.getReactionInfo() != null
                            ? response.getReactionInfo().getNextCursor() : null;
                    mAdapter.swapItems(rows);
                    // The empty state shows only when no rows are held at all, not when a later
                    // page comes back empty.
                    if (rows.isEmpty()) {
                        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                                getString(R.string.content_list_no_likes), "");
                    } else {
                        mViewBinder.contentListMultistate.setViewState(STATE_CONTENT);
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse response) {
                        super.handleServerError(response);
                        mIsLoading = false;
                        if (mViewBinder != null) {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            mViewBinder.contentListMultistate.setViewState(STATE_ERROR);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // Only the latest request is held, because each load overwrites mLikesRequest.
        ApiUtils.finishApiRequest(mLikesRequest);
        super.onDetach();
    }

    private static class LikesAdapter extends MultiTypeDataBoundAdapter<ReactionLikeCardDataModel> {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.like_list_row;
        }
    }
}

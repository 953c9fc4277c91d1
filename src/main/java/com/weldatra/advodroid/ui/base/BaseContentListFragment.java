package com.weldatra.advodroid.ui.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.ContentListViewBinding;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.userprofile.SessionManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the content list screens (bookmarks, likes, recent activity, search results...): a
 * pull-to-refresh list (content_list_fragment) that asks for the next page when scrolled near
 * its end, and shows an empty or error state in place of the list.
 */
public abstract class BaseContentListFragment extends BaseFragment {

    public static final String ARG_PROFILE_ID = "profile_id";
    public static final String ARG_FILTER_TYPE = "filter_type";
    public static final String ARG_POSITION = "position";

    /** multi-state view states */
    protected static final int STATE_CONTENT = 0;
    protected static final int STATE_ERROR = 1;
    protected static final int STATE_EMPTY = 2;

    /** rows left below the last visible one when the next page is asked for */
    private static final int LOAD_MORE_THRESHOLD = 3;

    protected ContentListViewBinding mViewBinder;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected String mProfileId;
    protected String mFilterType = ApplicationConstants.ContentListFilterType.ALL;
    protected int mPosition;
    /**
     * Subclasses must keep this true while a page loads, or further scrolling asks for the same
     * page again.
     */
    protected boolean mIsLoading;

    private LinearLayoutManager mLayoutManager;

    /**
     * Loads the page after the last item shown.
     */
    protected abstract void handleLoadMoreItems();

    /**
     * The user started scrolling the list.
     */
    protected abstract void handleIsScrolling();

    /**
     * Loads the list again from its first page (pull to refresh).
     */
    protected abstract void handleReload();

    /**
     * Reads the fragment's own state from its arguments or saved state.
     */
    protected void restoreDataFromBundle(Bundle savedInstanceData) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mProfileId = arguments.getString(ARG_PROFILE_ID);
            mPosition = arguments.getInt(ARG_POSITION, 0);
            String filterType = arguments.getString(ARG_FILTER_TYPE);
            if (filterType != null) {
                mFilterType = filterType;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.content_list_fragment, container, false);
        // The layout manager is kept for the scroll checks, which read the item count and last
        // visible position through it.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mViewBinder.contentList.setLayoutManager(mLayoutManager);
        mViewBinder.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This fires once per drag, not once per scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handleIsScrolling();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger loading. Layout passes and upward scrolls
                // report a dy of zero or less.
                if (dy <= 0 || mIsLoading) {
                    return;
                }
                int total = mLayoutManager.getItemCount();
                int lastVisible = mLayoutManager.findLastVisibleItemPosition();
                // With 20 rows and a threshold of 3, the next page is asked for once row 16
                // (counting from zero) is visible. The total > 0 check keeps an empty list from
                // asking for a page.
                if (total > 0 && lastVisible >= total - 1 - LOAD_MORE_THRESHOLD) {
                    handleLoadMoreItems();
                }
            }
        });
        mViewBinder.swipeContainer.setOnRefreshListener(this::handleReload);
        // The error view must be set before its retry button is looked up, since getView returns
        // the view set for that state.
        mViewBinder.contentListMultistate.setViewForState(R.layout.common_multi_state_error_view, STATE_ERROR);
        // Retry reloads from the first page, the same as a pull to refresh.
        mViewBinder.contentListMultistate.getView(STATE_ERROR).findViewById(R.id.retry_button)
                .setOnClickListener(view -> handleReload());
        mViewBinder.contentListMultistate.setViewForState(R.layout.common_multi_state_empty_view, STATE_EMPTY);
        return mViewBinder.getRoot();
    }

    /**
     * Shows the empty state with this image and texts in place of the list; its link leads to
     * Explore, and a guest also gets a sign-in button.
     */
    protected void displayEmptyStateView(@DrawableRes int imageRes, String primaryText, String secondaryText) {
        // Does nothing before the view has been created.
        if (mViewBinder == null) {
            return;
        }
        // Stops the refresh spinner, which would otherwise keep turning over the empty state.
        mViewBinder.swipeContainer.setRefreshing(false);
        View emptyView = mViewBinder.contentListMultistate.getView(STATE_EMPTY);
        // Without a binding, only the state switches and the empty view keeps its previous texts.
        CommonEmptyViewBinding emptyBinding = emptyView != null ? DataBindingUtil.bind(emptyView) : null;
        if (emptyBinding != null) {
            EmptyListDataModel model = new EmptyListDataModel();
            model.setEmptyImage(imageRes);
            model.setBackGroundResourceId(-1);
            model.setPrimaryText(primaryText);
            model.setSecondaryText(secondaryText);
            model.setPromoteText(getString(R.string.empty_list_explore));
            // Only a guest gets the sign-in button. For a signed-in user the button text stays
            // unset.
            if (SessionManager.isSessionGuest(getActivity())) {
                model.setButtonText(getString(R.string.sign_in));
                model.setLocationCode(ApplicationConstants.LocationCode.LOGIN);
            }
            emptyBinding.setData(model);
            emptyBinding.executePendingBindings();
        }
        mViewBinder.contentListMultistate.setViewState(STATE_EMPTY);
    }

    @Override
    public void onDestroy() {
        // clear disposes pending work but leaves the container usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}

package com.weldatra.advodroid.userprofile.cards;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCMultiStateView;

import java.util.List;

/**
 * A short list on a profile (short_list_card): the first few items of the user's recent activity,
 * bookmarks or submissions, with a "see all" link to the full list.
 */
public class ShortListCardModel extends BaseObservable {

    /** SCMultiStateView states of the card. */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_EMPTY = 2;

    /** How many rows the card shows at most. */
    public static final int MAX_ROWS = 3;

    /**
     * This is an ObservableArrayList, so every clear and add is reported to the binding.
     */
    public final ObservableArrayList<ShortListCardDataModel> mShortlistCardModels = new ObservableArrayList<>();
    private final ShortListType mShortListType;
    private final String mProfileId;
    private int mFeedItemCount;
    private boolean mShowEmptyState;

    public ShortListCardModel(ShortListType shortListType, String profileId) {
        mShortListType = shortListType;
        mProfileId = profileId;
    }

    public ShortListType getShortListType() {
        return mShortListType;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public int getFeedItemCount() {
        return mFeedItemCount;
    }

    public void setFeedItemCount(int feedItemCount) {
        mFeedItemCount = feedItemCount;
        notifyPropertyChanged(93);
    }

    public boolean getShowEmptyState() {
        return mShowEmptyState;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        mShowEmptyState = showEmptyState;
        notifyPropertyChanged(17);
    }

    /**
     * Shows the first MAX_ROWS of the items; totalCount is the length of the full list.
     */
    public void setFeedItems(List<Feed> feedItems, int totalCount) {
        // The list is cleared first, so a second call replaces the rows instead of appending to
        // them.
        mShortlistCardModels.clear();
        if (feedItems != null) {
            // Example: 7 items give 3 rows and 2 items give 2 rows.
            for (int i = 0; i < feedItems.size() && i < MAX_ROWS; i++) {
                mShortlistCardModels.add(new ShortListCardDataModel(feedItems.get(i)));
            }
        }
        // The count comes from the caller, not from feedItems, so "see all" follows the full
        // list's length.
        setFeedItemCount(totalCount);
        // The empty state follows the rows shown: no rows means empty, even when totalCount is
        // above zero.
        setShowEmptyState(mShortlistCardModels.isEmpty());
    }

    /**
     * Binding adapter: the card's title for its list type.
     */
    public static void shortlistTitleInit(TextView title, TextView seeAll, ImageView titleIcon, ShortListCardModel model) {
        title.setText(titleFor(model != null ? model.getShortListType() : null));
    }

    public static int titleFor(ShortListType type) {
        // Null and any type not listed here fall back to the recent-activity title. The carousel
        // card shares this mapping.
        if (type == null) {
            return R.string.recent_activity;
        }
        switch (type) {
            case BOOKMARK:
                return R.string.bookmarks;
            case PUBLISHED:
                return R.string.published;
            case PENDING:
                return R.string.pending;
            case ARCHIVED:
                return R.string.archived;
            case SCHEDULED:
                return R.string.scheduled;
            case FOLLOWING:
                return R.string.following;
            default:
                return R.string.recent_activity;
        }
    }

    /**
     * Binding adapter: the empty state (a line of text) when there is nothing to list.
     */
    public static void shortListEmptyState(SCMultiStateView multiStateView, boolean showEmptyState, ShortListCardModel model) {
        // The empty view is set on the first bind only; later binds reuse it.
        if (multiStateView.getView(STATE_EMPTY) == null) {
            multiStateView.setViewForState(R.layout.short_list_empty_view, STATE_EMPTY);
        }
        multiStateView.setViewState(showEmptyState ? STATE_EMPTY : STATE_CONTENT);
    }

    /**
     * Binding adapter: one short_list_row per item, drawn into the card's dataList.
     */
    public static void setEntries(SCMultiStateView multiStateView, List<ShortListCardDataModel> oldEntries, ShortListCardModel oldModel,
                                  List<ShortListCardDataModel> entries, ShortListCardModel model) {
        ViewGroup list = multiStateView.findViewById(R.id.dataList);
        // There is nothing to fill when the current layout has no dataList.
        if (list == null) {
            return;
        }
        // Rows are rebuilt from scratch on every bind, so old rows never linger. Null entries
        // leave the list empty.
        list.removeAllViews();
        if (entries == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(multiStateView.getContext());
        for (int i = 0; i < entries.size(); i++) {
            ViewDataBinding row = DataBindingUtil.inflate(inflater, R.layout.short_list_row, list, false);
            row.setVariable(59, entries.get(i));
            // Each row also receives its position i.
            row.setVariable(89, i);
            row.executePendingBindings();
            list.addView(row.getRoot());
        }
    }

    /**
     * Binding adapter: "see all" shows only when the full list is longer than the card.
     */
    public static void initSeeAllState(TextView seeAll, ShortListCardModel model, int feedItemCount) {
        // Example: with MAX_ROWS at 3, a count of 4 shows the link and a count of 3 hides it.
        seeAll.setVisibility(feedItemCount > MAX_ROWS ? View.VISIBLE : View.GONE);
    }
}

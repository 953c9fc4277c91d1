/*
 * Holds submission stats cards in an observable list and draws them as rows inside a stats
 * container through the bd_data_items adapter. setStatsInfoItems takes user stats in preference to
 * program stats, records which kind it took, and replaces the list contents. The adapter attaches
 * one EntryChangeListener per container view, so whole-list change notifications rebuild the rows
 * through resetViews. The first row uses the main layout and later rows use the additional layout.
 * The recorded kind decides the multistate state. For program stats, the first card's count also
 * becomes the colleagues' post count.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ListenerUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.StatsListMainRowBinding;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.ui.common.TitledTextView;
import com.weldatra.advodroid.util.RatioCharacterSpan;
import com.weldatra.advodroid.util.UIUtil;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SubmissionStatsDataModel extends BaseObservable {

    private int mColleaguesPostsCount;
    private enum SubmissionStatsDataType {
        USER,
        PROGRAM
    };

    private SubmissionStatsDataType statsDataType;

    @Bindable
    public ObservableArrayList<SubmissionStatsCardDataModel> mStatsListCardModels = new ObservableArrayList<>();

    @Bindable
    public int getColleaguesPostsCount() {
        return mColleaguesPostsCount;
    }

    public void setColleaguesPostsCount(int mColleaguesPostsCount) {
        this.mColleaguesPostsCount = mColleaguesPostsCount;
        notifyPropertyChanged(35);
    }

    /**
     * When both parts are null, neither the type nor the list changes. When both are present, the
     * user stats win.
     */
    public void setStatsInfoItems(SubmissionStatsResponse submissionStatsResponse) {
        if (submissionStatsResponse.getUser() != null) {
            statsDataType = SubmissionStatsDataType.USER;
            initializeStatsListCardData(submissionStatsResponse.getUser());
        } else if (submissionStatsResponse.getProgram() != null) {
            statsDataType = SubmissionStatsDataType.PROGRAM;
            initializeStatsListCardData(submissionStatsResponse.getProgram());
        }

    }

    /**
     * The cast is unchecked, so the items must really be SubmissionStatsCardDataModel instances; a
     * wrong element type fails only later, when a row is read.
     */
    private <T> void initializeStatsListCardData(List<? extends T> items) {

        mStatsListCardModels.clear();
        mStatsListCardModels.addAll((Collection<? extends SubmissionStatsCardDataModel>) items);
    }

    @BindingAdapter(value = {"bd_data_items", "bd_data_items_oldModel"})
    public static void setEntries(ViewGroup holder, List<SubmissionStatsCardDataModel> oldEntries, SubmissionStatsDataModel oldModel, List<SubmissionStatsCardDataModel> entries, SubmissionStatsDataModel cardModel) {
        ViewGroup statsDataListViewGroup = (ViewGroup) holder.findViewById(R.id.statsDataList);
        // A null or empty list removes all rows but leaves the multistate state as it was.
        if (entries != null && !entries.isEmpty()) {
            EntryChangeListener listener = (EntryChangeListener) ListenerUtil.getListener(statsDataListViewGroup, R.id.entryListener);
            // When a different list instance is bound, the listener is removed from the old list,
            // so the old list no longer redraws this container.
            if (oldEntries != entries && listener != null && oldEntries instanceof ObservableList) {
                ((ObservableList<SubmissionStatsCardDataModel>) oldEntries).removeOnListChangedCallback(listener);
            }
            if (entries instanceof ObservableList) {
                // ListenerUtil keeps the listener as a tag under entryListener, so one listener
                // per container survives repeated bindings and is reused.
                if (listener == null) {
                    listener = new EntryChangeListener(statsDataListViewGroup, cardModel);
                    ListenerUtil.trackListener(statsDataListViewGroup, listener, R.id.entryListener);
                }
                if (entries != oldEntries) {
                    ((ObservableList<SubmissionStatsCardDataModel>) entries).addOnListChangedCallback(listener);
                }
            }
            // Rows are rebuilt on every binding with a non-empty list, not only when a change
            // notification arrives.
            cardModel.resetViews(statsDataListViewGroup, entries);

            // view states: 0 = content, 2 = empty
            if (cardModel.statsDataType == SubmissionStatsDataType.USER) {
                ((SCMultiStateView) holder).setViewState(0);
            } else {
                ((SCMultiStateView) holder).setViewState(2);
                // Any type other than USER, including a type never set, lands here. The count of
                // entry 0 becomes the colleagues' post count; for example, a first card with count
                // 7 gives 7.
                cardModel.setColleaguesPostsCount(entries.get(0).getCount());
            }

        } else {
            statsDataListViewGroup.removeAllViews();
        }
    }

    /**
     * Assumes entries is not empty. The icon animates only when a main row already exists and its
     * title differs from the new first count. For example, "12" shown and 13 arriving animates; a
     * first render does not. All rows are then inflated again.
     */
    private void resetViews(ViewGroup holder, List<SubmissionStatsCardDataModel> entries) {
        TitledTextView prevItem = (TitledTextView) holder.findViewById(R.id.submissin_stats_icon);
        boolean shouldAnimation = false;
        if (prevItem != null) {
            if (!StringUtils.equals(prevItem.getTitleText(), String.valueOf(entries.get(0).getCount()))) {
                shouldAnimation = true;
            }
        }
        holder.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) holder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < entries.size(); i++) {
            ViewDataBinding rowViewBinding = bindLayout(inflater, holder, (i > 0) ? R.layout.stats_list_additional_row : R.layout.stats_list_main_row, entries.get(i), i);
            if (shouldAnimation) {
                // Only row 0 is inflated from the main row layout, so at most one animation starts
                // per rebuild.
                if (rowViewBinding instanceof StatsListMainRowBinding) {
                    Animation animation = AnimationUtils.loadAnimation(holder.getContext(), R.anim.slide_in_top);
                    ((StatsListMainRowBinding) rowViewBinding).submissinStatsIcon.startAnimation(animation);
                }
            }
            holder.addView(rowViewBinding.getRoot());
        }
    }

    public ViewDataBinding bindLayout(LayoutInflater inflater, ViewGroup parent, int resID, Object item, int position) {
        ViewDataBinding viewDataBinding;
        viewDataBinding = DataBindingUtil.inflate(inflater, resID, parent, false);
        // setVariable returns false when the layout declares no matching variable; the row is
        // still returned, and only a warning is logged.
        if (!viewDataBinding.setVariable(59, item)) {
            Timber.w("There is no variable '%s' in layout %s", "data", parent.getResources().getResourceEntryName(resID));
        }
        // The result of this second setVariable is not checked.
        viewDataBinding.setVariable(89, position);
        return viewDataBinding;
    }

    /**
     * Rows are rebuilt only on onChanged; each range callback is empty, so per-item insertions or
     * removals do not redraw the rows.
     */
    private static class EntryChangeListener extends ObservableList.OnListChangedCallback<ObservableList<SubmissionStatsCardDataModel>> {

        private final ViewGroup mTarget;
        private SubmissionStatsDataModel mCardModel;

        public EntryChangeListener(ViewGroup dataListViewGroup, SubmissionStatsDataModel cardModel) {
            mTarget = dataListViewGroup;
            mCardModel = cardModel;
        }

        @Override
        public void onChanged(ObservableList<SubmissionStatsCardDataModel> sender) {
            mCardModel.resetViews(mTarget, sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<SubmissionStatsCardDataModel> sender, int positionStart, int itemCount) {}

        @Override
        public void onItemRangeInserted(ObservableList<SubmissionStatsCardDataModel> sender, int positionStart, int itemCount) {}

        @Override
        public void onItemRangeMoved(ObservableList<SubmissionStatsCardDataModel> sender, int fromPosition, int toPosition, int itemCount) {}

        @Override
        public void onItemRangeRemoved(ObservableList<SubmissionStatsCardDataModel> sender, int positionStart, int itemCount) {}
    }


    @BindingAdapter("advo_stat_number_string")
    public static void bindStatsItemInfo(TextView textView, String stringToBind,int sizeInDp ) {
        Spannable spanString = new SpannableString(stringToBind);
        float initialSize = (int) textView.getTextSize();
        int finalSize= UIUtil.convertDpToPixel(sizeInDp,textView.getContext());
        AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(finalSize);
        spanString.setSpan(bigSpan, 0, stringToBind.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The ratio is half the relative size increase. For example, a 42 px text size enlarged to
        // 84 px gives (84 − 42) / 84 / 2 = 0.25.
        RatioCharacterSpan smallSpan = new RatioCharacterSpan((finalSize-initialSize)/(float)finalSize/2.0f);
        spanString.setSpan(smallSpan, 0, stringToBind.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
}

package com.weldatra.advodroid.submitcontent.cards;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.UploadingShortListRowBinding;
import com.weldatra.advodroid.datarepository.jobs.JobData;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * The "uploading" card: the uploads in progress, each drawn as an uploading_short_list_row into
 * the card's dataList, with the content state when there are some and the empty state otherwise.
 */
public class UploadContentShortListCardModel extends BaseObservable {

    /**
     * Bindings read this field directly. Changes made outside setJobs and remove do not call
     * notifyChange.
     */
    public final ObservableArrayList<UploadContentShortListCardDataModel> mUploadingItems = new ObservableArrayList<>();
    private UploadVideoClickHandler mClickHandler;

    public UploadContentShortListCardModel(UploadVideoClickHandler clickHandler) {
        mClickHandler = clickHandler;
    }

    public UploadVideoClickHandler getClickHandler() {
        return mClickHandler;
    }

    public int getItemCount() {
        return mUploadingItems.size();
    }

    /**
     * Replaces the rows with the given jobs, keeping the row models of jobs already shown.
     */
    public void setJobs(List<JobData> jobs) {
        // The new list is built apart and swapped in at the end, so find still searches the old
        // rows while the loop runs.
        ObservableArrayList<UploadContentShortListCardDataModel> updated = new ObservableArrayList<>();
        if (jobs != null) {
            for (JobData job : jobs) {
                // Rows are matched by job tag, so an existing row keeps its identity and is
                // updated in place. If two jobs share a tag, both map to one row model, which is
                // added twice and holds the later job.
                UploadContentShortListCardDataModel existing = find(job.getJobTag());
                if (existing != null) {
                    existing.update(job);
                    updated.add(existing);
                } else {
                    updated.add(new UploadContentShortListCardDataModel(job));
                }
            }
        }
        // Old rows whose tag is not among the jobs are dropped here.
        mUploadingItems.clear();
        mUploadingItems.addAll(updated);
        notifyChange();
    }

    public void remove(UploadContentShortListCardDataModel item) {
        // There is no equals override, so only this exact instance is removed. It notifies only
        // when something was actually removed.
        if (mUploadingItems.remove(item)) {
            notifyChange();
        }
    }

    private UploadContentShortListCardDataModel find(String jobTag) {
        for (UploadContentShortListCardDataModel item : mUploadingItems) {
            if (StringUtils.equals(item.getJobTag(), jobTag)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Binding adapter: draws one row per upload into the card's dataList.
     */
    public static void bindContentListCardModel(SCMultiStateView multiStateView, UploadContentShortListCardModel model) {
        ViewGroup list = multiStateView.findViewById(R.id.dataList);
        if (list == null) {
            return;
        }
        // Rows are rebuilt from scratch on every bind, and the previous row bindings are
        // discarded.
        list.removeAllViews();
        if (model == null || model.mUploadingItems.isEmpty()) {
            multiStateView.setViewState(2);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(multiStateView.getContext());
        for (int i = 0; i < model.mUploadingItems.size(); i++) {
            UploadingShortListRowBinding row = DataBindingUtil.inflate(inflater, R.layout.uploading_short_list_row, list, false);
            row.setData(model.mUploadingItems.get(i));
            row.setCardClickHandler(model.mClickHandler);
            row.setPosition(i);
            row.executePendingBindings();
            list.addView(row.getRoot());
        }
        multiStateView.setViewState(0);
    }
}

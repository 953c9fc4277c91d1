package com.weldatra.advodroid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;

/**
 * Binding base for layout submission_resent_activity_shortlist_card.
 */
public abstract class SubmissionStatsShortlistCardViewModel extends ViewDataBinding {

    /**
     * Multi-state view handed to SubmissionStatsDataModel.setEntries on each rebind that has
     * non-null data.
     */
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistate;
    /**
     * Container for the stats rows, located by its view id rather than by a binding tag.
     */
    @NonNull
    public final android.widget.LinearLayout statsDataList;

    /**
     * Last model passed to setData, null until then. Rows are redrawn from it only when it is
     * non-null.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mData;

    /**
     * The subclass hands in views from its mapped binding array: multistate from slot 1 and
     * statsDataList from slot 2.
     */
    protected SubmissionStatsShortlistCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.SCMultiStateView multistate
        , android.widget.LinearLayout statsDataList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multistate = multistate;
        this.statsDataList = statsDataList;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel data);

    @Nullable
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel getData() {
        return mData;
    }

    @NonNull
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Uses the given parent for layout parameters. With attachToRoot true, the root is also
        // added to it.
        return DataBindingUtil.<SubmissionStatsShortlistCardViewModel>inflate(inflater, R.layout.submission_resent_activity_shortlist_card, root, attachToRoot, component);
    }

    @NonNull
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionStatsShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubmissionStatsShortlistCardViewModel>inflate(inflater, R.layout.submission_resent_activity_shortlist_card, null, false, component);
    }

    public static SubmissionStatsShortlistCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubmissionStatsShortlistCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root of a submission_resent_activity_shortlist_card layout.
        return (SubmissionStatsShortlistCardViewModel) bind(component, view, R.layout.submission_resent_activity_shortlist_card);
    }
}

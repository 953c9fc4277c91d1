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
 * Binding base for layout submission_recent_activity_bottom_sheet.
 */
public abstract class RecentActivityBottomSheetViewModel extends ViewDataBinding {

    /**
     * This class only keeps the adapter in mResentActivityAdapter. It never calls setAdapter on
     * submissionData itself.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView submissionData;
    @NonNull
    public final android.widget.LinearLayout submissionInfoBottomSheet;

    /**
     * The adapter is a bindable variable and stays null until setResentActivityAdapter runs.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter mResentActivityAdapter;

    protected RecentActivityBottomSheetViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView submissionData
        , android.widget.LinearLayout submissionInfoBottomSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissionData = submissionData;
        this.submissionInfoBottomSheet = submissionInfoBottomSheet;
    }

    /**
     * Null is accepted. getResentActivityAdapter returns the stored field as is.
     */
    public abstract void setResentActivityAdapter(@Nullable com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter resentActivityAdapter);

    @Nullable
    public com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter getResentActivityAdapter() {
        return mResentActivityAdapter;
    }

    @NonNull
    public static RecentActivityBottomSheetViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentActivityBottomSheetViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RecentActivityBottomSheetViewModel>inflate(inflater, R.layout.submission_recent_activity_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static RecentActivityBottomSheetViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, so the root of submission_recent_activity_bottom_sheet gets its layout
     * parameters only once it is added to a parent.
     */
    @NonNull
    public static RecentActivityBottomSheetViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RecentActivityBottomSheetViewModel>inflate(inflater, R.layout.submission_recent_activity_bottom_sheet, null, false, component);
    }

    public static RecentActivityBottomSheetViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the root of an inflated submission_recent_activity_bottom_sheet can be bound here. The
     * cast holds for that layout alone.
     */
    public static RecentActivityBottomSheetViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RecentActivityBottomSheetViewModel) bind(component, view, R.layout.submission_recent_activity_bottom_sheet);
    }
}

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
 * Binding base for layout submission_stats_loading_state.
 */
public abstract class SubmissionLoadingBinding extends ViewDataBinding {

    /**
     * Last value passed to setStatsdata, null until the first call. It is assigned before the
     * deferred rebind, so getStatsdata returns the new model even before the views update.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;

    /**
     * Subclasses pass the number of observable slots they may register; the loading subclass
     * passes 0 and observes nothing.
     */
    protected SubmissionLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata);

    @Nullable
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel getStatsdata() {
        return mStatsdata;
    }

    @NonNull
    public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubmissionLoadingBinding>inflate(inflater, R.layout.submission_stats_loading_state, root, attachToRoot, component);
    }

    @NonNull
    public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the layout's root layout parameters are not applied and the view
        // is left unattached.
        return DataBindingUtil.<SubmissionLoadingBinding>inflate(inflater, R.layout.submission_stats_loading_state, null, false, component);
    }

    public static SubmissionLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubmissionLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds for the root of a submission_stats_loading_state layout.
        return (SubmissionLoadingBinding) bind(component, view, R.layout.submission_stats_loading_state);
    }
}

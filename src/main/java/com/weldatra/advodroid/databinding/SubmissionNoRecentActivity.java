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
 * Binding base for layout submission_no_recent_activity_view.
 */
public abstract class SubmissionNoRecentActivity extends ViewDataBinding {

    /**
     * Last model passed to setStatsdata, null until then. It backs getStatsdata, and the subclass
     * also observes it for the colleagues' count text.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;

    /**
     * The subclass passes 1 here, reserving slot 0 for observing the stats model.
     */
    protected SubmissionNoRecentActivity(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata);

    @Nullable
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel getStatsdata() {
        return mStatsdata;
    }

    @NonNull
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubmissionNoRecentActivity>inflate(inflater, R.layout.submission_no_recent_activity_view, root, attachToRoot, component);
    }

    @NonNull
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionNoRecentActivity inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root's layout parameters are dropped and
        // the caller must add the view itself.
        return DataBindingUtil.<SubmissionNoRecentActivity>inflate(inflater, R.layout.submission_no_recent_activity_view, null, false, component);
    }

    public static SubmissionNoRecentActivity bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubmissionNoRecentActivity bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root of a submission_no_recent_activity_view layout.
        return (SubmissionNoRecentActivity) bind(component, view, R.layout.submission_no_recent_activity_view);
    }
}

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
 * Binding base for layout fragment_submission_container.
 */
public abstract class SubmissionContainerViewModel extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistate;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;

    /**
     * mData and mStatsdata start null; the getters return whatever the setters last stored.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel mData;
    @Bindable
    protected com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;

    /**
     * multistate and swipeContainer are passed in this order and assigned to the fields of the
     * same names.
     */
    protected SubmissionContainerViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.SCMultiStateView multistate
        , android.support.v4.widget.SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multistate = multistate;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel data);

    @Nullable
    public com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel getData() {
        return mData;
    }

    /**
     * Implemented by the concrete binding; there is no setVariable path for this value.
     */
    public abstract void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata);

    @Nullable
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel getStatsdata() {
        return mStatsdata;
    }

    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_submission_container, attaching it only when attachToRoot is true.
        return DataBindingUtil.<SubmissionContainerViewModel>inflate(inflater, R.layout.fragment_submission_container, root, attachToRoot, component);
    }

    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmissionContainerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent; the caller must place the root.
        return DataBindingUtil.<SubmissionContainerViewModel>inflate(inflater, R.layout.fragment_submission_container, null, false, component);
    }

    public static SubmissionContainerViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubmissionContainerViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_submission_container; the result is cast to this
        // type.
        return (SubmissionContainerViewModel) bind(component, view, R.layout.fragment_submission_container);
    }
}

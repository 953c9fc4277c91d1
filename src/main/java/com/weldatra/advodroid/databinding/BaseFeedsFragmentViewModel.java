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
 * Binding base for the shared feed list: multi-state container around the feed, empty view and the new-feeds spinner.
 */
public abstract class BaseFeedsFragmentViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView feed;
    @NonNull
    public final android.view.View feedEmptyView;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    @NonNull
    public final android.widget.ProgressBar newFeedsLoading;

    // variables
    @Bindable
    protected android.databinding.ObservableBoolean mLoadingNewFeeds;

    /**
     * The four views are stored once. _localFieldCount goes to the base class, which uses it to
     * track the observed loadingNewFeeds value.
     */
    protected BaseFeedsFragmentViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView feed
        , android.view.View feedEmptyView
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        , android.widget.ProgressBar newFeedsLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feed = feed;
        this.feedEmptyView = feedEmptyView;
        this.multiState = multiState;
        this.newFeedsLoading = newFeedsLoading;
    }

    /**
     * Takes an ObservableBoolean, not a plain boolean, so later set calls on the same object can
     * reach the view without calling this setter again. Null is accepted.
     */
    public abstract void setLoadingNewFeeds(@Nullable android.databinding.ObservableBoolean loadingNewFeeds);

    @Nullable
    public android.databinding.ObservableBoolean getLoadingNewFeeds() {
        return mLoadingNewFeeds;
    }

    @NonNull
    public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is base_feeds_list_layout. With attachToRoot false, root supplies only layout
        // params.
        return ViewDataBinding.<BaseFeedsFragmentViewModel>inflateInternal(inflater, R.layout.base_feeds_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the list root has no container layout params until placed.
        return ViewDataBinding.<BaseFeedsFragmentViewModel>inflateInternal(inflater, R.layout.base_feeds_list_layout, null, false, component);
    }

    public static BaseFeedsFragmentViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFeedsFragmentViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated base_feeds_list_layout.
        return (BaseFeedsFragmentViewModel) bind(component, view, R.layout.base_feeds_list_layout);
    }
}

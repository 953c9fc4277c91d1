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
 * Binding base for the channels feed fragment: refresh container around the shared feed list.
 */
public abstract class ChannelsFeedsFragmentViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout feedCoordinator;
    /**
     * This is the binding of the included feed layout, so its views are reached through this
     * field.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.BaseFeedsFragmentViewModel include;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;

    // variables
    @Bindable
    protected android.databinding.ObservableBoolean mFeedsRefreshing;
    @Bindable
    protected android.databinding.ObservableBoolean mLoadingNewFeeds;

    protected ChannelsFeedsFragmentViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.CoordinatorLayout feedCoordinator
        , com.weldatra.advodroid.databinding.BaseFeedsFragmentViewModel include
        , android.support.v4.widget.SwipeRefreshLayout swipeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCoordinator = feedCoordinator;
        this.include = include;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Takes the ObservableBoolean holder rather than a plain value. Null is accepted, and the
     * getter then returns null.
     */
    public abstract void setFeedsRefreshing(@Nullable android.databinding.ObservableBoolean feedsRefreshing);

    @Nullable
    public android.databinding.ObservableBoolean getFeedsRefreshing() {
        return mFeedsRefreshing;
    }

    /**
     * Same contract as setFeedsRefreshing: the holder is stored, and null is allowed.
     */
    public abstract void setLoadingNewFeeds(@Nullable android.databinding.ObservableBoolean loadingNewFeeds);

    @Nullable
    public android.databinding.ObservableBoolean getLoadingNewFeeds() {
        return mLoadingNewFeeds;
    }

    @NonNull
    public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates channels_feeds_fragment. When attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<ChannelsFeedsFragmentViewModel>inflateInternal(inflater, R.layout.channels_feeds_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelsFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is never attached and gets no parent layout params.
        return ViewDataBinding.<ChannelsFeedsFragmentViewModel>inflateInternal(inflater, R.layout.channels_feeds_fragment, null, false, component);
    }

    public static ChannelsFeedsFragmentViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelsFeedsFragmentViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a channels_feeds_fragment layout for this cast to fit.
        return (ChannelsFeedsFragmentViewModel) bind(component, view, R.layout.channels_feeds_fragment);
    }
}

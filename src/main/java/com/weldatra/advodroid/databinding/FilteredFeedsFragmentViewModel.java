package com.weldatra.advodroid.databinding;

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
 * Binding base for a filtered feed: refresh container, multi-state view and the feed list.
 */
public abstract class FilteredFeedsFragmentViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView feed;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;

    /**
     * The view fields are final and set only here from views the subclass passes in.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FilteredFeedsFragmentViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView feed
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        , android.support.v4.widget.SwipeRefreshLayout swipeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feed = feed;
        this.multiState = multiState;
        this.swipeContainer = swipeContainer;
    }

    /**
     * When attachToRoot is false, root still supplies layout params for the inflated tree but does
     * not receive it.
     */
    @NonNull
    public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FilteredFeedsFragmentViewModel>inflateInternal(inflater, R.layout.filtered_feeds_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates with no parent, so the layout_* attributes on the layout's root view are not
     * applied until the view is added somewhere.
     */
    @NonNull
    public static FilteredFeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FilteredFeedsFragmentViewModel>inflateInternal(inflater, R.layout.filtered_feeds_fragment, null, false, component);
    }

    /**
     * The view must be the root of a filtered_feeds_fragment layout; it is looked up by that
     * layout id.
     */
    public static FilteredFeedsFragmentViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilteredFeedsFragmentViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FilteredFeedsFragmentViewModel) bind(component, view, R.layout.filtered_feeds_fragment);
    }
}

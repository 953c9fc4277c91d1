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
 * Binding base for the explore fragment: multi-state view around the channel list.
 */
public abstract class ExploreFragmentViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView exploreList;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;

    /**
     * The subclass passes 0 observable slots, because the layout has no variables.
     */
    protected ExploreFragmentViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView exploreList
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreList = exploreList;
        this.multiState = multiState;
    }

    @NonNull
    public static ExploreFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<ExploreFragmentViewModel>inflateInternal(inflater, R.layout.explore_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the inflated root gets no layout params from one.
        return ViewDataBinding.<ExploreFragmentViewModel>inflateInternal(inflater, R.layout.explore_fragment, null, false, component);
    }

    public static ExploreFragmentViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the explore_fragment layout.
     */
    public static ExploreFragmentViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ExploreFragmentViewModel) bind(component, view, R.layout.explore_fragment);
    }
}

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
 * Binding base for layout shortlist_loading_state.
 */
public abstract class ShortlistLoadingStateBinding extends ViewDataBinding {

    /**
     * The layout exposes no named views and no variables, so only the shared fields are set up.
     */
    protected ShortlistLoadingStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ShortlistLoadingStateBinding>inflate(inflater, R.layout.shortlist_loading_state, root, attachToRoot, component);
    }

    @NonNull
    public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortlistLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach; the caller adds the view.
        return DataBindingUtil.<ShortlistLoadingStateBinding>inflate(inflater, R.layout.shortlist_loading_state, null, false, component);
    }

    public static ShortlistLoadingStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShortlistLoadingStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of shortlist_loading_state.
        return (ShortlistLoadingStateBinding) bind(component, view, R.layout.shortlist_loading_state);
    }
}

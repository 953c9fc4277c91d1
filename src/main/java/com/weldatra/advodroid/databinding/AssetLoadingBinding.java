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
 * Binding base for the launcher screen shown while the program assets load.
 */
public abstract class AssetLoadingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ProgressBar loading;

    /**
     * The layout has no variables, so there are no setters and only these two views are kept, each
     * assigned once.
     */
    protected AssetLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.ProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.loading = loading;
    }

    @NonNull
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is activity_assets_loading, not a name derived from the class. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<AssetLoadingBinding>inflateInternal(inflater, R.layout.activity_assets_loading, root, attachToRoot, component);
    }

    @NonNull
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssetLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent, so the root gets no container layout params until the caller
        // adds it.
        return ViewDataBinding.<AssetLoadingBinding>inflateInternal(inflater, R.layout.activity_assets_loading, null, false, component);
    }

    public static AssetLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssetLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_assets_loading layout.
        return (AssetLoadingBinding) bind(component, view, R.layout.activity_assets_loading);
    }
}

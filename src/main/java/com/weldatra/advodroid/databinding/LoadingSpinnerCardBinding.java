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
 * Binding base for the loading card at the end of a feed page.
 */
public abstract class LoadingSpinnerCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar loading;

    /**
     * The spinner view is handed over by the subclass from its id-mapped slot.
     */
    protected LoadingSpinnerCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    @NonNull
    public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<LoadingSpinnerCardBinding>inflateInternal(inflater, R.layout.loading_spinner_card, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingSpinnerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the layout_* attributes of the card's root are not applied until it is
        // added to a list.
        return ViewDataBinding.<LoadingSpinnerCardBinding>inflateInternal(inflater, R.layout.loading_spinner_card, null, false, component);
    }

    public static LoadingSpinnerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a loading_spinner_card layout.
     */
    public static LoadingSpinnerCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LoadingSpinnerCardBinding) bind(component, view, R.layout.loading_spinner_card);
    }
}

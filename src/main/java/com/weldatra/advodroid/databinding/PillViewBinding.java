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
 * Binding base for layout login_pill_layout.
 */
public abstract class PillViewBinding extends ViewDataBinding {

    /**
     * Takes no view fields, since the layout exposes none beyond its root.
     */
    protected PillViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PillViewBinding>inflate(inflater, R.layout.login_pill_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach. The caller must add the pill to its
        // container.
        return DataBindingUtil.<PillViewBinding>inflate(inflater, R.layout.login_pill_layout, null, false, component);
    }

    public static PillViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PillViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of login_pill_layout, or the cast fails.
        return (PillViewBinding) bind(component, view, R.layout.login_pill_layout);
    }
}

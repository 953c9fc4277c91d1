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
 * Binding base for a screen made of the shared toolbar and a fragment container.
 */
public abstract class BaseViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final com.weldatra.advodroid.databinding.ToolbarBinding basetoolbar;
    @NonNull
    public final android.widget.FrameLayout rootContainer;

    protected BaseViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.databinding.ToolbarBinding basetoolbar
        , android.widget.FrameLayout rootContainer
        ) {
        // The local field count is the number of observables the subclass tracks. The subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.basetoolbar = basetoolbar;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static BaseViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return ViewDataBinding.<BaseViewModel>inflateInternal(inflater, R.layout.base_fragment_container, root, attachToRoot, component);
    }

    @NonNull
    public static BaseViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, layout params on the root of the XML layout are not applied.
        return ViewDataBinding.<BaseViewModel>inflateInternal(inflater, R.layout.base_fragment_container, null, false, component);
    }

    public static BaseViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of a base_fragment_container layout.
        return (BaseViewModel) bind(component, view, R.layout.base_fragment_container);
    }
}

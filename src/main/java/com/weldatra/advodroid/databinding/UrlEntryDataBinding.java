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
 * Binding base for layout fragment_dialog_url_entry.
 */
public abstract class UrlEntryDataBinding extends ViewDataBinding {

    /**
     * The layout exposes no views and no variables, so the constructor only passes its arguments
     * up.
     */
    protected UrlEntryDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_dialog_url_entry. The view is added to the parent only when
        // attachToRoot is true.
        return DataBindingUtil.<UrlEntryDataBinding>inflate(inflater, R.layout.fragment_dialog_url_entry, root, attachToRoot, component);
    }

    @NonNull
    public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UrlEntryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the returned view is detached and has no container layout params.
        return DataBindingUtil.<UrlEntryDataBinding>inflate(inflater, R.layout.fragment_dialog_url_entry, null, false, component);
    }

    public static UrlEntryDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UrlEntryDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a fragment_dialog_url_entry layout.
        return (UrlEntryDataBinding) bind(component, view, R.layout.fragment_dialog_url_entry);
    }
}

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
 * Binding base for layout permission_dialog.
 */
public abstract class PermissionDialogViewModel extends ViewDataBinding {

    /**
     * The local field count is passed straight through. The subclass sets it to 0 because it
     * observes nothing.
     */
    protected PermissionDialogViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Passing a component explicitly uses the
        // four-argument form instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PermissionDialogViewModel>inflate(inflater, R.layout.permission_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionDialogViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach. The caller must add the returned root to a
        // view tree.
        return DataBindingUtil.<PermissionDialogViewModel>inflate(inflater, R.layout.permission_dialog, null, false, component);
    }

    public static PermissionDialogViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PermissionDialogViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of permission_dialog, or the cast to this type fails.
        return (PermissionDialogViewModel) bind(component, view, R.layout.permission_dialog);
    }
}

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
 * Binding base for the login bootstrap screen: background and spinner.
 */
public abstract class LoginBootStrapViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ProgressBar loading;

    /**
     * Subclasses pass the views that were found in the inflated layout. Both fields are final, so
     * they stay fixed for the life of the binding.
     */
    protected LoginBootStrapViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.ProgressBar loading
        ) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
        // because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.loading = loading;
    }

    @NonNull
    public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Binds with the process-wide default component, so any binding adapters registered there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params and the view comes back
        // unattached.
        return ViewDataBinding.<LoginBootStrapViewModel>inflateInternal(inflater, R.layout.login_bootstrap, root, attachToRoot, component);
    }

    @NonNull
    public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBootStrapViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the view has no layout params until it is added to a container.
        return ViewDataBinding.<LoginBootStrapViewModel>inflateInternal(inflater, R.layout.login_bootstrap, null, false, component);
    }

    public static LoginBootStrapViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBootStrapViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from login_bootstrap.
        return (LoginBootStrapViewModel) bind(component, view, R.layout.login_bootstrap);
    }
}

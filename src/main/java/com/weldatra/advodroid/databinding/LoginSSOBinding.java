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
 * Binding base for the single sign-on fragment.
 */
public abstract class LoginSSOBinding extends ViewDataBinding {

    /**
     * There are no view fields. Only the root belongs to this binding.
     */
    protected LoginSSOBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so globally registered adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout params.
        return ViewDataBinding.<LoginSSOBinding>inflateInternal(inflater, R.layout.login_sso_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSSOBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the view has no layout params.
        return ViewDataBinding.<LoginSSOBinding>inflateInternal(inflater, R.layout.login_sso_fragment, null, false, component);
    }

    public static LoginSSOBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginSSOBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from login_sso_fragment.
        return (LoginSSOBinding) bind(component, view, R.layout.login_sso_fragment);
    }
}

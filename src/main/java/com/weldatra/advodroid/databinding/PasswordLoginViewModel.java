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
 * Binding base for layout session_guard_password_fragment.
 */
public abstract class PasswordLoginViewModel extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView helpText;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.EditText passwordInput;

    @Bindable
    protected com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel mData;

    /**
     * Stores the four views of session_guard_password_fragment as passed in, after the base
     * constructor has run with the same component, root and field count.
     */
    protected PasswordLoginViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorText
        , android.widget.TextView helpText
        , android.widget.Button loginButton
        , android.widget.EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.helpText = helpText;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
    }

    /**
     * Data is the only bindable variable here, and no handler is kept. A null model is accepted,
     * and getData then returns null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel data);

    @Nullable
    public com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel getData() {
        return mData;
    }

    /**
     * Uses the default component for callers without their own DataBindingComponent.
     */
    @NonNull
    public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the view is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PasswordLoginViewModel>inflate(inflater, R.layout.session_guard_password_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordLoginViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root's layout_* attributes are ignored until the view is
        // attached.
        return DataBindingUtil.<PasswordLoginViewModel>inflate(inflater, R.layout.session_guard_password_fragment, null, false, component);
    }

    public static PasswordLoginViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of session_guard_password_fragment.
     */
    public static PasswordLoginViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PasswordLoginViewModel) bind(component, view, R.layout.session_guard_password_fragment);
    }
}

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
 * Binding base for the e-mail sign-in form: title, e-mail field, error text and sign-in button.
 */
public abstract class LoginRegistrationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.Button emailSignInButton;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The parameters are ordered email, button, error text, title. Slot order in the subclass is
     * title, email, error text, button, so each view must go to its named parameter.
     */
    protected LoginRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText email
        , android.widget.Button emailSignInButton
        , android.widget.TextView errorText
        , android.widget.TextView title
        ) {
        // The subclass passes 0, because no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.errorText = errorText;
        this.title = title;
    }

    @NonNull
    public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Binds with the default component, so globally registered adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is login_input_collector_fragment. When attachToRoot is false, root only
        // lends layout params.
        return ViewDataBinding.<LoginRegistrationBinding>inflateInternal(inflater, R.layout.login_input_collector_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no layout params.
        return ViewDataBinding.<LoginRegistrationBinding>inflateInternal(inflater, R.layout.login_input_collector_fragment, null, false, component);
    }

    public static LoginRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from login_input_collector_fragment.
        return (LoginRegistrationBinding) bind(component, view, R.layout.login_input_collector_fragment);
    }
}

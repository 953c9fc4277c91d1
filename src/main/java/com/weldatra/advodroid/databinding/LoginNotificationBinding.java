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
 * Binding base for the login notification fragment.
 */
public abstract class LoginNotificationBinding extends ViewDataBinding {

    /**
     * There are no view fields. Only the root comes from the layout.
     */
    protected LoginNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so globally registered adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<LoginNotificationBinding>inflateInternal(inflater, R.layout.login_notification_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must add the view to a container.
        return ViewDataBinding.<LoginNotificationBinding>inflateInternal(inflater, R.layout.login_notification_fragment, null, false, component);
    }

    public static LoginNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from login_notification_fragment.
        return (LoginNotificationBinding) bind(component, view, R.layout.login_notification_fragment);
    }
}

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
 * Binding base for the confirm identity screen: a toolbar and the container its fragment goes in.
 */
public abstract class ConfirmIdentityViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rootContainer;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Subclasses pass the container and toolbar found in the layout. Both are final once set.
     */
    protected ConfirmIdentityViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootContainer
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_confirm_identity. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<ConfirmIdentityViewModel>inflateInternal(inflater, R.layout.activity_confirm_identity, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmIdentityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is never attached by this call.
        return ViewDataBinding.<ConfirmIdentityViewModel>inflateInternal(inflater, R.layout.activity_confirm_identity, null, false, component);
    }

    public static ConfirmIdentityViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmIdentityViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_confirm_identity layout for this cast to fit.
        return (ConfirmIdentityViewModel) bind(component, view, R.layout.activity_confirm_identity);
    }
}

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
 * Binding base for the login landing screen.
 */
public abstract class LoginViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button guestLogin;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * multiState is the project's own view type. Its code is not part of this binding.
     */
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    @NonNull
    public final android.widget.LinearLayout pillcontainer;
    @NonNull
    public final android.widget.FrameLayout rootContainer;
    @NonNull
    public final android.widget.LinearLayout title;
    @NonNull
    public final android.widget.TextView titleSecondary;

    // variables
    @Bindable
    protected com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel mData;

    /**
     * Subclasses must pass the seven views in exactly this order. Several share a type, such as
     * the two LinearLayouts, so a swap still compiles but wires the wrong view.
     */
    protected LoginViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button guestLogin
        , android.widget.ImageView image
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        , android.widget.LinearLayout pillcontainer
        , android.widget.FrameLayout rootContainer
        , android.widget.LinearLayout title
        , android.widget.TextView titleSecondary
        ) {
        // _localFieldCount tells the base how many fields the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLogin = guestLogin;
        this.image = image;
        this.multiState = multiState;
        this.pillcontainer = pillcontainer;
        this.rootContainer = rootContainer;
        this.title = title;
        this.titleSecondary = titleSecondary;
    }

    /**
     * The subclass stores the value in mData and schedules a rebind. Passing null is allowed.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data);

    /**
     * Returns the last value given to setData. It is null until setData is first called.
     */
    @Nullable
    public com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel getData() {
        return mData;
    }

    @NonNull
    public static LoginViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any adapters the layout needs must be registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is login_multi_state_view. When attachToRoot is false, root only lends layout
        // params.
        return ViewDataBinding.<LoginViewModel>inflateInternal(inflater, R.layout.login_multi_state_view, root, attachToRoot, component);
    }

    @NonNull
    public static LoginViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached. The caller has to add the view to a container.
        return ViewDataBinding.<LoginViewModel>inflateInternal(inflater, R.layout.login_multi_state_view, null, false, component);
    }

    public static LoginViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from login_multi_state_view.
        return (LoginViewModel) bind(component, view, R.layout.login_multi_state_view);
    }
}

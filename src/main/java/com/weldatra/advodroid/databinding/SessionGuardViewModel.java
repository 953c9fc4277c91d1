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
 * Binding base for layout session_guard_activity.
 */
public abstract class SessionGuardViewModel extends ViewDataBinding {

    @NonNull
    public final android.widget.Button anotherAccount;
    /**
     * body, container and rootContainer are three distinct containers: a CoordinatorLayout, a
     * ConstraintLayout and a FrameLayout.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout body;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    /**
     * Guidelines carry no content and act as anchors for other views. They are kept as fields like
     * any other view with an id.
     */
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.Button loginType;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    @NonNull
    public final android.widget.FrameLayout rootContainer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleSecondary;

    /**
     * The single bindable variable, a SessionGuardModel. It is null until setData is called.
     */
    @Bindable
    protected com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel mData;

    /**
     * Eleven views, forwarded in field order after ViewDataBinding receives the component, root
     * and tracked-field count.
     */
    protected SessionGuardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button anotherAccount
        , android.support.design.widget.CoordinatorLayout body
        , android.support.constraint.ConstraintLayout container
        , android.support.constraint.Guideline guideline
        , android.support.constraint.Guideline guideline2
        , android.widget.ImageView image
        , android.widget.Button loginType
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        , android.widget.FrameLayout rootContainer
        , android.widget.TextView title
        , android.widget.TextView titleSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anotherAccount = anotherAccount;
        this.body = body;
        this.container = container;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.image = image;
        this.loginType = loginType;
        this.multiState = multiState;
        this.rootContainer = rootContainer;
        this.title = title;
        this.titleSecondary = titleSecondary;
    }

    /**
     * Null is accepted. getData returns the stored field unchanged.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel data);

    @Nullable
    public com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel getData() {
        return mData;
    }

    @NonNull
    public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SessionGuardViewModel>inflate(inflater, R.layout.session_guard_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate of session_guard_activity. The returned root is not attached to anything.
     */
    @NonNull
    public static SessionGuardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SessionGuardViewModel>inflate(inflater, R.layout.session_guard_activity, null, false, component);
    }

    public static SessionGuardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the root view of an inflated session_guard_activity is valid here. The cast holds for
     * that layout alone.
     */
    public static SessionGuardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SessionGuardViewModel) bind(component, view, R.layout.session_guard_activity);
    }
}

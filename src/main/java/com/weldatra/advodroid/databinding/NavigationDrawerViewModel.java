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
 * Binding base for layout navigation_drawer_content_view.
 */
public abstract class NavigationDrawerViewModel extends ViewDataBinding {

    @Bindable
    protected com.weldatra.advodroid.activity.MainActivity mClickHandler;
    @Bindable
    protected com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel mData;

    /**
     * Holds no view fields. The drawer's views are reached through getRoot(), and only the click
     * handler and data are kept here.
     */
    protected NavigationDrawerViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The handler is typed as MainActivity, so no other class can be bound as the drawer's click
     * handler.
     */
    public abstract void setClickHandler(@Nullable com.weldatra.advodroid.activity.MainActivity clickHandler);

    /**
     * Null until setClickHandler has been called.
     */
    @Nullable
    public com.weldatra.advodroid.activity.MainActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel data);

    @Nullable
    public com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel getData() {
        return mData;
    }

    /**
     * Uses the default component for callers without their own DataBindingComponent.
     */
    @NonNull
    public static NavigationDrawerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationDrawerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<NavigationDrawerViewModel>inflate(inflater, R.layout.navigation_drawer_content_view, root, attachToRoot, component);
    }

    @NonNull
    public static NavigationDrawerViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationDrawerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so layout_* attributes on the drawer layout's root are ignored until
        // it is attached.
        return DataBindingUtil.<NavigationDrawerViewModel>inflate(inflater, R.layout.navigation_drawer_content_view, null, false, component);
    }

    public static NavigationDrawerViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of navigation_drawer_content_view.
     */
    public static NavigationDrawerViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NavigationDrawerViewModel) bind(component, view, R.layout.navigation_drawer_content_view);
    }
}

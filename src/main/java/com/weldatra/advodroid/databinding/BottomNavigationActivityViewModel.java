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
 * Binding base for the main screen: the tab content container above the bottom navigation bar.
 */
public abstract class BottomNavigationActivityViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.design.widget.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Views are passed by position. The subclass supplies bindings[2] as bottomNavigation and
     * bindings[1] as container, so any change in order must be made in both places.
     */
    protected BottomNavigationActivityViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.BottomNavigationView bottomNavigation
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }

    @NonNull
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is activity_main_bottom_nav. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<BottomNavigationActivityViewModel>inflateInternal(inflater, R.layout.activity_main_bottom_nav, root, attachToRoot, component);
    }

    @NonNull
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavigationActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, layout params on the XML root are not applied.
        return ViewDataBinding.<BottomNavigationActivityViewModel>inflateInternal(inflater, R.layout.activity_main_bottom_nav, null, false, component);
    }

    public static BottomNavigationActivityViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomNavigationActivityViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_main_bottom_nav layout.
        return (BottomNavigationActivityViewModel) bind(component, view, R.layout.activity_main_bottom_nav);
    }
}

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
 * Binding base for layout user_profile.
 */
public abstract class UserProfileViewModel extends ViewDataBinding {

    /**
     * The list of profile cards, found by its id in user_profile. It is never null.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView profileList;

    /**
     * Subclasses pass the list as the only view argument.
     */
    protected UserProfileViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView profileList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileList = profileList;
    }

    @NonNull
    public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates user_profile. The view is added to the parent only when attachToRoot is true.
        return DataBindingUtil.<UserProfileViewModel>inflate(inflater, R.layout.user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the returned screen is detached.
        return DataBindingUtil.<UserProfileViewModel>inflate(inflater, R.layout.user_profile, null, false, component);
    }

    public static UserProfileViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a user_profile layout.
        return (UserProfileViewModel) bind(component, view, R.layout.user_profile);
    }
}

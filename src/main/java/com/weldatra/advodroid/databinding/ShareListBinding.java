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
 * Binding base for layout custom_share_drawer.
 */
public abstract class ShareListBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView shareList;

    /**
     * The subclass passes the views it located; shareList is the RecyclerView with id shareList.
     */
    protected ShareListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView shareList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareList = shareList;
    }

    @NonNull
    public static ShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the root is added to the parent; the binding is returned
        // either way.
        return DataBindingUtil.<ShareListBinding>inflate(inflater, R.layout.custom_share_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static ShareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and does not attach, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.<ShareListBinding>inflate(inflater, R.layout.custom_share_drawer, null, false, component);
    }

    public static ShareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a custom_share_drawer layout; the result is cast to this
        // type.
        return (ShareListBinding) bind(component, view, R.layout.custom_share_drawer);
    }
}

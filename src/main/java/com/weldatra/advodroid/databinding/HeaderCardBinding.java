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
 * Binding base for the header card of the activity feed.
 */
public abstract class HeaderCardBinding extends ViewDataBinding {

    /**
     * This layout has no views with ids or bindings, so only the root and the local field count
     * are passed on.
     */
    protected HeaderCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<HeaderCardBinding>inflateInternal(inflater, R.layout.header_card, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the layout_* attributes of the root view are not applied at inflation.
        return ViewDataBinding.<HeaderCardBinding>inflateInternal(inflater, R.layout.header_card, null, false, component);
    }

    public static HeaderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a header_card layout.
     */
    public static HeaderCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HeaderCardBinding) bind(component, view, R.layout.header_card);
    }
}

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
 * Binding base for layout activity_submit_content.
 */
public abstract class SubmitContentNewViewModel extends ViewDataBinding {

    /**
     * The subclass passes 0 because it observes no fields.
     */
    protected SubmitContentNewViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubmitContentNewViewModel>inflate(inflater, R.layout.activity_submit_content, root, attachToRoot, component);
    }

    @NonNull
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitContentNewViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so root layout parameters are not applied and the view is not
        // attached.
        return DataBindingUtil.<SubmitContentNewViewModel>inflate(inflater, R.layout.activity_submit_content, null, false, component);
    }

    public static SubmitContentNewViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubmitContentNewViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root of an activity_submit_content layout.
        return (SubmitContentNewViewModel) bind(component, view, R.layout.activity_submit_content);
    }
}

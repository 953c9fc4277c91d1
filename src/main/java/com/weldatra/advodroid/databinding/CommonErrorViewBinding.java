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
 * Binding base for the error state of a multi-state view: image, title and retry button.
 */
public abstract class CommonErrorViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView errorImage;
    @NonNull
    public final android.widget.TextView errorTitle;
    @NonNull
    public final android.widget.Button retryButton;

    /**
     * This binding declares no variables. Callers work with the three views directly.
     */
    protected CommonErrorViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView errorImage
        , android.widget.TextView errorTitle
        , android.widget.Button retryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.retryButton = retryButton;
    }

    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates common_multi_state_error_view. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<CommonErrorViewBinding>inflateInternal(inflater, R.layout.common_multi_state_error_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is never attached by this call.
        return ViewDataBinding.<CommonErrorViewBinding>inflateInternal(inflater, R.layout.common_multi_state_error_view, null, false, component);
    }

    public static CommonErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonErrorViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a common_multi_state_error_view layout for this cast to
        // fit.
        return (CommonErrorViewBinding) bind(component, view, R.layout.common_multi_state_error_view);
    }
}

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
 * Binding base for the empty state of a multi-state view.
 */
public abstract class CommonEmptyViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.ImageView errorImage;
    @NonNull
    public final android.widget.TextView errorTitle;
    @NonNull
    public final android.widget.TextView promo;

    // variables
    @Bindable
    protected com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel mData;

    /**
     * Subclasses pass the four views found in the empty-state layout. They are final once set.
     */
    protected CommonEmptyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.ImageView errorImage
        , android.widget.TextView errorTitle
        , android.widget.TextView promo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.promo = promo;
    }

    /**
     * Abstract, so the concrete binding decides how the model is applied. Null is accepted, and
     * getData then returns null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data);

    @Nullable
    public com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel getData() {
        return mData;
    }

    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates common_multi_state_empty_view. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_multi_state_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is never attached by this call.
        return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_multi_state_empty_view, null, false, component);
    }

    public static CommonEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonEmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a common_multi_state_empty_view layout for this cast to
        // fit.
        return (CommonEmptyViewBinding) bind(component, view, R.layout.common_multi_state_empty_view);
    }
}

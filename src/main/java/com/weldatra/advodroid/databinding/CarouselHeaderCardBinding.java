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
 * Binding base for the header card at the start of a carousel.
 */
public abstract class CarouselHeaderCardBinding extends ViewDataBinding {

    /**
     * This binding exposes no views and holds no variables, only the root.
     */
    protected CarouselHeaderCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is carousel_header_card. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<CarouselHeaderCardBinding>inflateInternal(inflater, R.layout.carousel_header_card, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, layout params on the XML root are not applied.
        return ViewDataBinding.<CarouselHeaderCardBinding>inflateInternal(inflater, R.layout.carousel_header_card, null, false, component);
    }

    public static CarouselHeaderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarouselHeaderCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of a carousel_header_card layout.
        return (CarouselHeaderCardBinding) bind(component, view, R.layout.carousel_header_card);
    }
}

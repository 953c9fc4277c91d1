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
 * Binding base for a content list screen: toolbar with title and secondary title, optional tabs, and the list container.
 */
public abstract class ContentListActivityViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleSecondary;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    // variables
    @Bindable
    protected com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel mData;

    /**
     * Subclasses pass the six views found in the layout. They are final once set.
     */
    protected ContentListActivityViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.widget.FrameLayout container
        , android.support.design.widget.TabLayout tabs
        , android.widget.TextView title
        , android.widget.TextView titleSecondary
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.tabs = tabs;
        this.title = title;
        this.titleSecondary = titleSecondary;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete binding decides how the model is applied. Null is accepted, and
     * getData then returns null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel data);

    @Nullable
    public com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel getData() {
        return mData;
    }

    @NonNull
    public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_content_list. When attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<ContentListActivityViewBinding>inflateInternal(inflater, R.layout.activity_content_list, root, attachToRoot, component);
    }

    @NonNull
    public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is never attached by this call.
        return ViewDataBinding.<ContentListActivityViewBinding>inflateInternal(inflater, R.layout.activity_content_list, null, false, component);
    }

    public static ContentListActivityViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentListActivityViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_content_list layout for this cast to fit.
        return (ContentListActivityViewBinding) bind(component, view, R.layout.activity_content_list);
    }
}

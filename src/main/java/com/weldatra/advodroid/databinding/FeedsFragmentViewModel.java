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
 * Binding base for the feeds fragment: filter tabs, their shadow and the pager of the filtered feeds.
 */
public abstract class FeedsFragmentViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The subclass passes the count of observable slots. A layout without variables needs none.
     */
    protected FeedsFragmentViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.View shadow
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadow = shadow;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<FeedsFragmentViewModel>inflateInternal(inflater, R.layout.feeds_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedsFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the inflated root gets no layout params from one.
        return ViewDataBinding.<FeedsFragmentViewModel>inflateInternal(inflater, R.layout.feeds_fragment, null, false, component);
    }

    public static FeedsFragmentViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the feeds_fragment layout. Any other view does not map onto the
     * tab layout and pager fields.
     */
    public static FeedsFragmentViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FeedsFragmentViewModel) bind(component, view, R.layout.feeds_fragment);
    }
}

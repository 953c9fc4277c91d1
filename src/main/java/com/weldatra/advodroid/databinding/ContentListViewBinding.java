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
 * Binding base for a content list fragment: refresh container, multi-state view and the list.
 */
public abstract class ContentListViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView contentList;
    /**
     * Switches between the list and its other states. The swipe container wraps them.
     */
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView contentListMultistate;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;

    /**
     * Subclasses pass the three views found in the layout. They are final once set.
     */
    protected ContentListViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView contentList
        , com.weldatra.advodroid.customviews.SCMultiStateView contentListMultistate
        , android.support.v4.widget.SwipeRefreshLayout swipeContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.contentListMultistate = contentListMultistate;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates content_list_fragment. When attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<ContentListViewBinding>inflateInternal(inflater, R.layout.content_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is never attached by this call.
        return ViewDataBinding.<ContentListViewBinding>inflateInternal(inflater, R.layout.content_list_fragment, null, false, component);
    }

    public static ContentListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a content_list_fragment layout for this cast to fit.
        return (ContentListViewBinding) bind(component, view, R.layout.content_list_fragment);
    }
}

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
 * Binding base for layout youtube_full_screen_activity.
 */
public abstract class YouTubeViewModel extends ViewDataBinding {

    /**
     * No views or variables are exposed; only the root exists in this binding.
     */
    protected YouTubeViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the caller must add the view.
     */
    @NonNull
    public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<YouTubeViewModel>inflate(inflater, R.layout.youtube_full_screen_activity, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout attributes are not resolved against a container.
     */
    @NonNull
    public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YouTubeViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<YouTubeViewModel>inflate(inflater, R.layout.youtube_full_screen_activity, null, false, component);
    }

    /**
     * The view must be the root of an inflated youtube_full_screen_activity layout, or the cast
     * fails.
     */
    public static YouTubeViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YouTubeViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (YouTubeViewModel) bind(component, view, R.layout.youtube_full_screen_activity);
    }
}

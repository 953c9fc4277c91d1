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
 * Binding base for layout fragment_trim_video.
 */
public abstract class VideoTrimViewModel extends ViewDataBinding {

    /**
     * Set once by the constructor. This layout declares no variables, so the class has no setters.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.SeekBar trimEnd;
    @NonNull
    public final android.widget.SeekBar trimStart;

    protected VideoTrimViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progress
        , android.widget.SeekBar trimEnd
        , android.widget.SeekBar trimStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.trimEnd = trimEnd;
        this.trimStart = trimStart;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the caller must add the view.
     */
    @NonNull
    public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<VideoTrimViewModel>inflate(inflater, R.layout.fragment_trim_video, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout attributes are not resolved against a container.
     */
    @NonNull
    public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoTrimViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<VideoTrimViewModel>inflate(inflater, R.layout.fragment_trim_video, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_trim_video layout, or the cast fails.
     */
    public static VideoTrimViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTrimViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (VideoTrimViewModel) bind(component, view, R.layout.fragment_trim_video);
    }
}

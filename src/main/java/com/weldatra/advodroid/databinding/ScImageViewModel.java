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
 * Binding base for layout sc_image_view.
 */
public abstract class ScImageViewModel extends ViewDataBinding {

    /**
     * background is a PhotoView, not a plain ImageView. backgroundAnimation is a separate
     * ImageView.
     */
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView background;
    @NonNull
    public final android.widget.ImageView backgroundAnimation;
    /**
     * Nested binding for the included sc_action_layout. Its views are reached through it, for
     * example bottomactionbar.likeIcon.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final android.view.View divider;

    /**
     * These are fields of this binding, separate from the handler and bar data fields inside the
     * nested ScActionLayoutBinding.
     */
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    /**
     * Three bindable variables in all. getData returns null until setData has run.
     */
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScImageModel mData;

    /**
     * The nested action-bar binding is passed in ready-made, alongside the plain views.
     */
    protected ScImageViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView background
        , android.widget.ImageView backgroundAnimation
        , com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.backgroundAnimation = backgroundAnimation;
        this.bottomactionbar = bottomactionbar;
        this.divider = divider;
    }

    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    public abstract void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData);

    @Nullable
    public com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScImageModel data);

    @Nullable
    public com.weldatra.advodroid.customviews.datamodels.ScImageModel getData() {
        return mData;
    }

    @NonNull
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ScImageViewModel>inflate(inflater, R.layout.sc_image_view, root, attachToRoot, component);
    }

    @NonNull
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScImageViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ScImageViewModel>inflate(inflater, R.layout.sc_image_view, null, false, component);
    }

    public static ScImageViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds only the root of an inflated sc_image_view. The included action bar arrives with it as
     * bottomactionbar.
     */
    public static ScImageViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ScImageViewModel) bind(component, view, R.layout.sc_image_view);
    }
}

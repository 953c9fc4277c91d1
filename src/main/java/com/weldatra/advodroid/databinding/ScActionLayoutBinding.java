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
 * Binding base for layout sc_action_layout.
 */
public abstract class ScActionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bookmarkIcon;
    @NonNull
    public final android.support.percent.PercentRelativeLayout bottom;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.widget.LinearLayout likeCounter;
    /**
     * likeIcon is a LikeButton, not an ImageView like the other icons.
     */
    @NonNull
    public final com.weldatra.advodroid.customviews.LikeButton likeIcon;
    @NonNull
    public final android.widget.ImageView overflowIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;

    /**
     * Handler and bar data are independent variables, so either may be null while the other is
     * set.
     */
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    /**
     * The same two variable names and types also appear in ScImageViewModel, which holds this
     * binding as bottomactionbar.
     */
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;

    /**
     * Nine views, forwarded in field order after ViewDataBinding receives the component, root and
     * tracked-field count.
     */
    protected ScActionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bookmarkIcon
        , android.support.percent.PercentRelativeLayout bottom
        , android.widget.TextView commentCount
        , android.widget.ImageView commentIcon
        , android.widget.TextView likeCount
        , android.widget.LinearLayout likeCounter
        , com.weldatra.advodroid.customviews.LikeButton likeIcon
        , android.widget.ImageView overflowIcon
        , android.widget.ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIcon = bookmarkIcon;
        this.bottom = bottom;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.likeCount = likeCount;
        this.likeCounter = likeCounter;
        this.likeIcon = likeIcon;
        this.overflowIcon = overflowIcon;
        this.shareIcon = shareIcon;
    }

    /**
     * getBottomBarButtonHandler reads the stored field, so it returns null until this has been
     * called.
     */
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

    @NonNull
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parentless variant below, and both use
     * sc_action_layout.
     */
    @NonNull
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ScActionLayoutBinding>inflate(inflater, R.layout.sc_action_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ScActionLayoutBinding>inflate(inflater, R.layout.sc_action_layout, null, false, component);
    }

    /**
     * The default component is whatever DataBindingUtil holds at call time, possibly null.
     */
    public static ScActionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScActionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ScActionLayoutBinding) bind(component, view, R.layout.sc_action_layout);
    }
}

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
 * Binding base for layout player_activity.
 */
public abstract class PlayerActivityViewModel extends ViewDataBinding {

    /**
     * Binding of the layout included under this id, not a plain view.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final android.widget.LinearLayout controlsRoot;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final com.google.android.exoplayer2.ui.SimpleExoPlayerView playerView;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.RelativeLayout root;

    /**
     * The three variables are stored by the abstract setters in the subclass. Each getter returns
     * the last value set, or null before any set.
     */
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    @Bindable
    protected com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel mData;

    /**
     * Arguments are positional in the order the layout is mapped. A misordered argument of the
     * same type compiles and binds the wrong view.
     */
    protected PlayerActivityViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar
        , android.widget.LinearLayout controlsRoot
        , android.widget.ProgressBar loading
        , com.google.android.exoplayer2.ui.SimpleExoPlayerView playerView
        , android.widget.Button retryButton
        , android.widget.RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomactionbar = bottomactionbar;
        this.controlsRoot = controlsRoot;
        this.loading = loading;
        this.playerView = playerView;
        this.retryButton = retryButton;
        this.root = root;
    }

    /**
     * Implementations store the handler in mBottomBarButtonHandler, so the getter below returns
     * it.
     */
    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    /**
     * Implementations store the value in mBottomBarData for getBottomBarData.
     */
    public abstract void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData);

    @Nullable
    public com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }

    /**
     * Implementations store the model in mData. getData returns null until this is called.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel data);

    @Nullable
    public com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel getData() {
        return mData;
    }

    @NonNull
    public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates player_activity through the given component. A null parent with attachToRoot
        // false leaves the view unattached.
        return DataBindingUtil.<PlayerActivityViewModel>inflate(inflater, R.layout.player_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Never attaches. The caller must place the returned root.
        return DataBindingUtil.<PlayerActivityViewModel>inflate(inflater, R.layout.player_activity, null, false, component);
    }

    public static PlayerActivityViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerActivityViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of player_activity, or the cast fails.
        return (PlayerActivityViewModel) bind(component, view, R.layout.player_activity);
    }
}

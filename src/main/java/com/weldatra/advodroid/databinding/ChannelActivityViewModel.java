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
 * Binding base for the channel screen: collapsing header with backdrop, title, follow button and the feed body.
 */
public abstract class ChannelActivityViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final com.flaviofaria.kenburnsview.KenBurnsView backdrop;
    @NonNull
    public final android.widget.ImageView backdropOverlay;
    @NonNull
    public final android.widget.FrameLayout body;
    @NonNull
    public final android.widget.LinearLayout channeldetails;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.LinearLayout followButton;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbarDeeplink;
    @NonNull
    public final android.view.View toolbarTintView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle2;

    // variables
    @Bindable
    protected com.weldatra.advodroid.channeldetails.ChannelFeedActivity mButtonHandler;
    /**
     * Both bindable values are held here. The subclass setters assign them and schedule the
     * rebind.
     */
    @Bindable
    protected com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel mData;

    /**
     * Views arrive by position in name order. A subclass casts its binding slots into this order,
     * so adding, removing or renaming a view means updating both places.
     */
    protected ChannelActivityViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , com.flaviofaria.kenburnsview.KenBurnsView backdrop
        , android.widget.ImageView backdropOverlay
        , android.widget.FrameLayout body
        , android.widget.LinearLayout channeldetails
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , android.widget.LinearLayout followButton
        , android.support.v7.widget.Toolbar toolbar
        , android.support.v7.widget.Toolbar toolbarDeeplink
        , android.view.View toolbarTintView
        , android.support.v7.widget.AppCompatTextView tvTitle
        , android.support.v7.widget.AppCompatTextView tvTitle2
        ) {
        // The local field count reserves one slot per observable the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.backdropOverlay = backdropOverlay;
        this.body = body;
        this.channeldetails = channeldetails;
        this.collapsingToolbar = collapsingToolbar;
        this.followButton = followButton;
        this.toolbar = toolbar;
        this.toolbarDeeplink = toolbarDeeplink;
        this.toolbarTintView = toolbarTintView;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * The handler type is the ChannelFeedActivity class itself. Implementations must store it and
     * request a rebind.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.channeldetails.ChannelFeedActivity buttonHandler);

    @Nullable
    public com.weldatra.advodroid.channeldetails.ChannelFeedActivity getButtonHandler() {
        // This returns the last handler set, or null before any set.
        return mButtonHandler;
    }

    /**
     * Implementations must store the model and request a rebind for it to reach the views.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel data);

    @Nullable
    public com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel getData() {
        // This returns the last model set, or null before any set.
        return mData;
    }

    @NonNull
    public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is activity_channel_feeds. When attachToRoot is false, root only supplies
        // layout params and the view is not added.
        return ViewDataBinding.<ChannelActivityViewModel>inflateInternal(inflater, R.layout.activity_channel_feeds, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelActivityViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, layout params on the XML root are not applied.
        return ViewDataBinding.<ChannelActivityViewModel>inflateInternal(inflater, R.layout.activity_channel_feeds, null, false, component);
    }

    public static ChannelActivityViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelActivityViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_channel_feeds layout.
        return (ChannelActivityViewModel) bind(component, view, R.layout.activity_channel_feeds);
    }
}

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
 * Binding base for a channel card on the explore screen.
 */
public abstract class ChannelCardViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backgroundImageOverlay;
    @NonNull
    public final android.widget.ImageView channelBackground;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final android.widget.Button followButton;
    @NonNull
    public final android.widget.TextView followerCount;
    @NonNull
    public final android.widget.TextView newContent;

    // variables
    @Bindable
    protected com.weldatra.advodroid.explore.fragments.ExploreFragment mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel mData;

    /**
     * Subclasses pass in the views already found in the inflated layout. The fields are final, so
     * each view stays fixed for the life of the binding.
     */
    protected ChannelCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImageOverlay
        , android.widget.ImageView channelBackground
        , android.widget.TextView channelName
        , android.widget.Button followButton
        , android.widget.TextView followerCount
        , android.widget.TextView newContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageOverlay = backgroundImageOverlay;
        this.channelBackground = channelBackground;
        this.channelName = channelName;
        this.followButton = followButton;
        this.followerCount = followerCount;
        this.newContent = newContent;
    }

    /**
     * Abstract, so the concrete binding decides how a new handler is stored and applied. The
     * getter below only returns the last value kept in mButtonHandler.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.explore.fragments.ExploreFragment buttonHandler);

    @Nullable
    public com.weldatra.advodroid.explore.fragments.ExploreFragment getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * Abstract like setButtonHandler. Null is accepted, and getData then returns null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data);

    @Nullable
    public com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel getData() {
        return mData;
    }

    @NonNull
    public static ChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Pass one through the four-argument overload to
        // replace it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates channel_explore_card. When attachToRoot is false, root only supplies layout
        // params and the caller adds the view itself.
        return ViewDataBinding.<ChannelCardViewModel>inflateInternal(inflater, R.layout.channel_explore_card, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view gets no parent layout params and is never attached.
        return ViewDataBinding.<ChannelCardViewModel>inflateInternal(inflater, R.layout.channel_explore_card, null, false, component);
    }

    public static ChannelCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a channel_explore_card layout for this cast to fit.
        return (ChannelCardViewModel) bind(component, view, R.layout.channel_explore_card);
    }
}

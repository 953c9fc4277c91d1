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
 * Binding base for layout promoted_channel_list_card.
 */
public abstract class PromotedChannelCardViewModel extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final android.widget.ImageView followButton;
    @NonNull
    public final android.widget.TextView followerCount;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ProgressBar loading;

    /**
     * Observed through slot 0 in the subclass; changes to the properties it reads trigger rebinds.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel mData;
    /**
     * Not observed; setting it marks a dirty bit, but the handler is only read when a tap happens.
     */
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;

    /**
     * The subclass passes the views in this parameter order, not in slot order. Keep both in step
     * when adding or moving a view.
     */
    protected PromotedChannelCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.TextView channelName
        , android.widget.ImageView followButton
        , android.widget.TextView followerCount
        , android.widget.ImageView image
        , android.widget.ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.channelName = channelName;
        this.followButton = followButton;
        this.followerCount = followerCount;
        this.image = image;
        this.loading = loading;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel getData() {
        return mData;
    }

    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    @NonNull
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PromotedChannelCardViewModel>inflate(inflater, R.layout.promoted_channel_list_card, root, attachToRoot, component);
    }

    @NonNull
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotedChannelCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned card is unattached and gets no
        // parent layout params.
        return DataBindingUtil.<PromotedChannelCardViewModel>inflate(inflater, R.layout.promoted_channel_list_card, null, false, component);
    }

    public static PromotedChannelCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromotedChannelCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a promoted_channel_list_card layout; the result is cast to
        // this type.
        return (PromotedChannelCardViewModel) bind(component, view, R.layout.promoted_channel_list_card);
    }
}

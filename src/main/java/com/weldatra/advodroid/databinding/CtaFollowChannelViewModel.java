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
 * Binding base for the promoted channel card: image, title, follower count and follow button.
 */
public abstract class CtaFollowChannelViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView articleImage;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.Button followButton;
    @NonNull
    public final android.widget.TextView followerCount;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.TextView titleText;

    // variables
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    /**
     * The subclass observes this model through local field slot 0, so changes to its bindable
     * fields cause a rebind.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel mData;

    /**
     * _localFieldCount is the number of observable slots. The subclass passes 1, for mData.
     */
    protected CtaFollowChannelViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView articleImage
        , android.widget.ImageView backgroundImage
        , android.widget.Button followButton
        , android.widget.TextView followerCount
        , android.widget.ProgressBar loading
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = articleImage;
        this.backgroundImage = backgroundImage;
        this.followButton = followButton;
        this.followerCount = followerCount;
        this.loading = loading;
        this.titleText = titleText;
    }

    /**
     * The click callback reads the handler when the button is pressed, so a new handler applies to
     * the next click.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * A null model clears the title and follower count and leaves the follow button unselected.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel getData() {
        return mData;
    }

    /**
     * Uses the default binding component, which may be null, as the parameter below allows.
     */
    @NonNull
    public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only supplies layout params and the inflated view is not
     * added to it.
     */
    @NonNull
    public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<CtaFollowChannelViewModel>inflateInternal(inflater, R.layout.cta_channel_follow, root, attachToRoot, component);
    }

    @NonNull
    public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaFollowChannelViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the inflated root gets no layout params from one.
        return ViewDataBinding.<CtaFollowChannelViewModel>inflateInternal(inflater, R.layout.cta_channel_follow, null, false, component);
    }

    public static CtaFollowChannelViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the cta_channel_follow layout.
     */
    public static CtaFollowChannelViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CtaFollowChannelViewModel) bind(component, view, R.layout.cta_channel_follow);
    }
}

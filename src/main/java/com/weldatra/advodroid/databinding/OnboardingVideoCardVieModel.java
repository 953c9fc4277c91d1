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
 * Binding base for layout onboarding_video_card.
 */
public abstract class OnboardingVideoCardVieModel extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.Button buttonSave;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView overlay;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final android.widget.TextView ratingCardBody1;

    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel mData;
    /**
     * A primitive int, so it reads 0 before setPosition is called. An unset position cannot be
     * told apart from position 0.
     */
    @Bindable
    protected int mPosition;

    /**
     * Stores the seven views of onboarding_video_card as passed in, after the base constructor has
     * run with the same component, root and field count.
     */
    protected OnboardingVideoCardVieModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.Button buttonSave
        , android.widget.TextView errorMessage
        , android.widget.ProgressBar loading
        , android.widget.ImageView overlay
        , android.widget.ImageView play
        , android.widget.TextView ratingCardBody1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.overlay = overlay;
        this.play = play;
        this.ratingCardBody1 = ratingCardBody1;
    }

    /**
     * Typed as BaseArticleCardClickHandler, so any subtype of it can be bound. A null handler is
     * accepted.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel getData() {
        return mData;
    }

    /**
     * Abstract, so the subclass decides how a changed position reaches the views. There is no null
     * state, and the default is 0.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default component for callers without their own DataBindingComponent.
     */
    @NonNull
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the card is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OnboardingVideoCardVieModel>inflate(inflater, R.layout.onboarding_video_card, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingVideoCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the card root's layout_* attributes are ignored until it is
        // attached.
        return DataBindingUtil.<OnboardingVideoCardVieModel>inflate(inflater, R.layout.onboarding_video_card, null, false, component);
    }

    public static OnboardingVideoCardVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of onboarding_video_card.
     */
    public static OnboardingVideoCardVieModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OnboardingVideoCardVieModel) bind(component, view, R.layout.onboarding_video_card);
    }
}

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
 * Binding base for the square article card with the bubble text section.
 */
public abstract class ArticleCardSquareViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    @NonNull
    public final com.weldatra.advodroid.customviews.AspectRatioImageView background;
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding bubbletextlayout;
    @NonNull
    public final android.widget.FrameLayout cardBase;
    @NonNull
    public final android.widget.LinearLayout cardText;
    @NonNull
    public final android.widget.ProgressBar loading;

    // variables
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel mData;
    @Bindable
    protected int mPosition;

    protected ArticleCardSquareViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution
        , com.weldatra.advodroid.customviews.AspectRatioImageView background
        , com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar
        , com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding bubbletextlayout
        , android.widget.FrameLayout cardBase
        , android.widget.LinearLayout cardText
        , android.widget.ProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.background = background;
        this.bottomactionbar = bottomactionbar;
        this.bubbletextlayout = bubbletextlayout;
        this.cardBase = cardBase;
        this.cardText = cardText;
        this.loading = loading;
    }

    /**
     * getBottomBarButtonHandler only reports a value if the implementation writes
     * mBottomBarButtonHandler. Null is accepted.
     */
    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    /**
     * Null is accepted. getButtonHandler reads mButtonHandler, so an implementation that skips
     * that field leaves the getter returning null.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData);

    @Nullable
    public com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }

    /**
     * The model type is ArticleCardSquareModel, not ArticleCardModel, so data built for the plain
     * article card cannot be passed here.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel getData() {
        return mData;
    }

    /**
     * Position is a plain int that reads 0 until set. The getter returns whatever was last written
     * to mPosition.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered. Use the four-argument overload to pass a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view. With true, the card is added to root.
        return ViewDataBinding.<ArticleCardSquareViewModel>inflateInternal(inflater, R.layout.article_card_square, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCardSquareViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so no container layout params are applied to the card root until it
        // is added somewhere.
        return ViewDataBinding.<ArticleCardSquareViewModel>inflateInternal(inflater, R.layout.article_card_square, null, false, component);
    }

    public static ArticleCardSquareViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCardSquareViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated article_card_square layout, because the result
        // is cast to this type.
        return (ArticleCardSquareViewModel) bind(component, view, R.layout.article_card_square);
    }
}

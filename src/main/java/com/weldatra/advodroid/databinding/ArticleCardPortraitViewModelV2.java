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
 * Binding base for the portrait article card.
 */
public abstract class ArticleCardPortraitViewModelV2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView articleSource;
    @NonNull
    public final android.widget.TextView articleTitle;
    /**
     * The attribution section is a nested binding; its own data is set through it, not through
     * this binding.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    @NonNull
    public final android.widget.ImageView background;
    /**
     * The action bar under the card is likewise a nested binding with its own variables.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final android.widget.FrameLayout cardBase;
    @NonNull
    public final android.widget.RelativeLayout cardtext;
    @NonNull
    public final com.weldatra.advodroid.customviews.ReadMoreTextView descriptionText;
    @NonNull
    public final android.widget.TextView feedTime;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView lockedContent;
    @NonNull
    public final android.widget.ImageView sourceDot;
    @NonNull
    public final android.widget.LinearLayout sourceInfo;

    // variables
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel mData;
    /**
     * A plain int, so it cannot be observed; it changes only through setPosition.
     */
    @Bindable
    protected int mPosition;

    /**
     * The views arrive in a fixed order matching this parameter list; adding or removing a view in
     * the layout changes it.
     */
    protected ArticleCardPortraitViewModelV2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView articleSource
        , android.widget.TextView articleTitle
        , com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution
        , android.widget.ImageView background
        , com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar
        , android.widget.FrameLayout cardBase
        , android.widget.RelativeLayout cardtext
        , com.weldatra.advodroid.customviews.ReadMoreTextView descriptionText
        , android.widget.TextView feedTime
        , android.widget.ProgressBar loading
        , android.widget.ImageView lockedContent
        , android.widget.ImageView sourceDot
        , android.widget.LinearLayout sourceInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSource = articleSource;
        this.articleTitle = articleTitle;
        this.attribution = attribution;
        this.background = background;
        this.bottomactionbar = bottomactionbar;
        this.cardBase = cardBase;
        this.cardtext = cardtext;
        this.descriptionText = descriptionText;
        this.feedTime = feedTime;
        this.loading = loading;
        this.lockedContent = lockedContent;
        this.sourceDot = sourceDot;
        this.sourceInfo = sourceInfo;
    }

    /**
     * The setters are abstract; the subclass decides how each one marks the binding dirty.
     */
    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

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

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel getData() {
        return mData;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ArticleCardPortraitViewModelV2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCardPortraitViewModelV2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot behaves as in LayoutInflater.inflate; root only supplies layout params when
        // not attaching.
        return ViewDataBinding.<ArticleCardPortraitViewModelV2>inflateInternal(inflater, R.layout.article_card_portrait_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleCardPortraitViewModelV2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCardPortraitViewModelV2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the card is returned unattached and gets no layout params from a parent.
        return ViewDataBinding.<ArticleCardPortraitViewModelV2>inflateInternal(inflater, R.layout.article_card_portrait_v2, null, false, component);
    }

    public static ArticleCardPortraitViewModelV2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCardPortraitViewModelV2 bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of article_card_portrait_v2 for the cast to hold.
        return (ArticleCardPortraitViewModelV2) bind(component, view, R.layout.article_card_portrait_v2);
    }
}

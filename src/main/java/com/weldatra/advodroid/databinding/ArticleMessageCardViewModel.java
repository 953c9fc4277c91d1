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
 * Binding base for the article message card: avatar, bubble text and source line.
 */
public abstract class ArticleMessageCardViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView articleSource;
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final com.weldatra.advodroid.customviews.ReadMoreTextView descriptionText;
    @NonNull
    public final android.widget.TextView feedTime;
    @NonNull
    public final android.widget.ImageView lockedContent;
    @NonNull
    public final android.widget.ImageView sourceDot;
    @NonNull
    public final android.view.View topbar;
    @NonNull
    public final android.widget.ImageView userAvatar;

    // variables
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel mData;
    @Bindable
    protected int mPosition;

    /**
     * The argument order matches the field list: articleSource first, userAvatar last. Each view
     * is stored once. Unlike the other article cards, there is no background or loading view here.
     */
    protected ArticleMessageCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView articleSource
        , com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution
        , com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar
        , com.weldatra.advodroid.customviews.ReadMoreTextView descriptionText
        , android.widget.TextView feedTime
        , android.widget.ImageView lockedContent
        , android.widget.ImageView sourceDot
        , android.view.View topbar
        , android.widget.ImageView userAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSource = articleSource;
        this.attribution = attribution;
        this.bottomactionbar = bottomactionbar;
        this.descriptionText = descriptionText;
        this.feedTime = feedTime;
        this.lockedContent = lockedContent;
        this.sourceDot = sourceDot;
        this.topbar = topbar;
        this.userAvatar = userAvatar;
    }

    /**
     * Null is accepted. The handler is only visible through the getter if the implementation
     * writes mBottomBarButtonHandler.
     */
    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    /**
     * Null is accepted. getButtonHandler returns mButtonHandler as last written by the
     * implementation.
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
     * This takes ArticleMessageModel, so neither ArticleCardModel nor ArticleCardSquareModel can
     * be bound to this card.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel getData() {
        return mData;
    }

    /**
     * Int position that reads 0 until set. The getter reflects only what was stored in mPosition.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root supplies layout params only. With true, the inflated card
        // is added to root.
        return ViewDataBinding.<ArticleMessageCardViewModel>inflateInternal(inflater, R.layout.article_message_card, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleMessageCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so container layout params are applied only once the caller adds
        // the view.
        return ViewDataBinding.<ArticleMessageCardViewModel>inflateInternal(inflater, R.layout.article_message_card, null, false, component);
    }

    public static ArticleMessageCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleMessageCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated article_message_card layout for the cast to
        // this type to hold.
        return (ArticleMessageCardViewModel) bind(component, view, R.layout.article_message_card);
    }
}

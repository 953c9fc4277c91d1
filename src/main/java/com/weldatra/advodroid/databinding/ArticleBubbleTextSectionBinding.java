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
 * Binding base for the text bubble shown over image posts instead of the card text section.
 */
public abstract class ArticleBubbleTextSectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bubbleText;

    // variables
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel mData;

    /**
     * bubbleText is passed by the subclass from the views found in the layout.
     */
    protected ArticleBubbleTextSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bubbleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleText = bubbleText;
    }

    /**
     * Both setters are implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel getData() {
        return mData;
    }

    @NonNull
    public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot behaves as in LayoutInflater.inflate.
        return ViewDataBinding.<ArticleBubbleTextSectionBinding>inflateInternal(inflater, R.layout.article_bubble_text_section, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleBubbleTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the view is returned unattached and gets no layout params from a parent.
        return ViewDataBinding.<ArticleBubbleTextSectionBinding>inflateInternal(inflater, R.layout.article_bubble_text_section, null, false, component);
    }

    public static ArticleBubbleTextSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleBubbleTextSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of article_bubble_text_section for the cast to hold.
        return (ArticleBubbleTextSectionBinding) bind(component, view, R.layout.article_bubble_text_section);
    }
}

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
 * Binding base for the article text section: title, description, source and time.
 */
public abstract class ArticleTextSectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView articleSource;
    @NonNull
    public final android.widget.TextView articleTitle;
    @NonNull
    public final android.widget.LinearLayout cardsection;
    @NonNull
    public final com.weldatra.advodroid.customviews.ReadMoreTextView descriptionText;
    @NonNull
    public final android.widget.TextView feedTime;
    @NonNull
    public final android.widget.ImageView lockedContent;
    @NonNull
    public final android.widget.ImageView sourceDot;

    // variables
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel mData;

    /**
     * Views are stored once in the order the layout binding passes them. This section holds
     * articleTitle and cardsection, which the message card lacks.
     */
    protected ArticleTextSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView articleSource
        , android.widget.TextView articleTitle
        , android.widget.LinearLayout cardsection
        , com.weldatra.advodroid.customviews.ReadMoreTextView descriptionText
        , android.widget.TextView feedTime
        , android.widget.ImageView lockedContent
        , android.widget.ImageView sourceDot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSource = articleSource;
        this.articleTitle = articleTitle;
        this.cardsection = cardsection;
        this.descriptionText = descriptionText;
        this.feedTime = feedTime;
        this.lockedContent = lockedContent;
        this.sourceDot = sourceDot;
    }

    /**
     * Same ArticleCardModel type as ArticleCardViewModel.setData, so the outer card's model can be
     * handed to this section. Null is accepted.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel getData() {
        return mData;
    }

    @NonNull
    public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout params. With true, the section is added
        // to root.
        return ViewDataBinding.<ArticleTextSectionBinding>inflateInternal(inflater, R.layout.article_text_section, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleTextSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent, so the section root carries no container layout params until placed.
        return ViewDataBinding.<ArticleTextSectionBinding>inflateInternal(inflater, R.layout.article_text_section, null, false, component);
    }

    public static ArticleTextSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTextSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated article_text_section layout.
        return (ArticleTextSectionBinding) bind(component, view, R.layout.article_text_section);
    }
}

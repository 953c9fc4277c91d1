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
 * Binding base for the attribution line above an article card.
 */
public abstract class ArticleAttributionSectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView attributionText;

    // variables
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel mData;

    /**
     * Subclasses pass the views found in the layout; _localFieldCount is how many observable
     * objects the binding watches.
     */
    protected ArticleAttributionSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attributionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributionText = attributionText;
    }

    /**
     * The subclass stores the model, starts observing it and schedules a rebind.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel getData() {
        return mData;
    }

    @NonNull
    public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot behaves as in LayoutInflater.inflate; root only supplies layout params when
        // not attaching.
        return ViewDataBinding.<ArticleAttributionSectionBinding>inflateInternal(inflater, R.layout.article_attribution_section, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleAttributionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the view is returned unattached and gets no layout params from a parent.
        return ViewDataBinding.<ArticleAttributionSectionBinding>inflateInternal(inflater, R.layout.article_attribution_section, null, false, component);
    }

    public static ArticleAttributionSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleAttributionSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of article_attribution_section for the cast to hold.
        return (ArticleAttributionSectionBinding) bind(component, view, R.layout.article_attribution_section);
    }
}

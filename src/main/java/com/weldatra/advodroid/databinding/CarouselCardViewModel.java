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
 * Binding base for a carousel card holding a horizontal list.
 */
public abstract class CarouselCardViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView carousel;

    // variables
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    /**
     * The bindable values are held here. The subclass setters assign them and schedule the rebind.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel mData;

    /**
     * The carousel list is the only view exposed. Both variables start as null.
     */
    protected CarouselCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView carousel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }

    /**
     * Implementations must store the handler and request a rebind for the change to reach the
     * views.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        // This returns the last value set, or null before any set.
        return mButtonHandler;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel getData() {
        return mData;
    }

    @NonNull
    public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is carousel_card. When attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<CarouselCardViewModel>inflateInternal(inflater, R.layout.carousel_card, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, layout params on the XML root are not applied.
        return ViewDataBinding.<CarouselCardViewModel>inflateInternal(inflater, R.layout.carousel_card, null, false, component);
    }

    public static CarouselCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarouselCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of a carousel_card layout.
        return (CarouselCardViewModel) bind(component, view, R.layout.carousel_card);
    }
}

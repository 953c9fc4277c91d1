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
 * Binding base for the footer card at the end of a following carousel.
 */
public abstract class CarouselFooterViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView errorImage;
    /**
     * The error image and promo text are the only views exposed.
     */
    @NonNull
    public final android.widget.TextView promo;

    // variables
    @Bindable
    protected com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel mData;

    protected CarouselFooterViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView errorImage
        , android.widget.TextView promo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.promo = promo;
    }

    /**
     * Implementations must store the model and request a rebind for it to show.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel data);

    @Nullable
    public com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel getData() {
        // This returns the last model set, or null before any set.
        return mData;
    }

    @NonNull
    public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is carousel_following_footer_card. When attachToRoot is false, root only
        // supplies layout params.
        return ViewDataBinding.<CarouselFooterViewBinding>inflateInternal(inflater, R.layout.carousel_following_footer_card, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, layout params on the XML root are not applied.
        return ViewDataBinding.<CarouselFooterViewBinding>inflateInternal(inflater, R.layout.carousel_following_footer_card, null, false, component);
    }

    public static CarouselFooterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarouselFooterViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of a carousel_following_footer_card layout.
        return (CarouselFooterViewBinding) bind(component, view, R.layout.carousel_following_footer_card);
    }
}

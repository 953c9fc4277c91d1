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
 * Binding base for layout short_list_card.
 */
public abstract class ShortlistCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dataList;
    @NonNull
    public final android.widget.RelativeLayout imageLayout;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistate;
    @NonNull
    public final android.widget.TextView seeall;
    @NonNull
    public final android.widget.ImageView titleicon;

    /**
     * Both bindable fields are null until their setters run; getCardClickHandler and getData
     * return them as stored.
     */
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler mCardClickHandler;
    @Bindable
    protected com.weldatra.advodroid.userprofile.cards.ShortListCardModel mData;

    /**
     * The five views must be passed in the listed order: dataList, imageLayout, multistate,
     * seeall, titleicon. Swapping two of the same type would not be caught.
     */
    protected ShortlistCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dataList
        , android.widget.RelativeLayout imageLayout
        , com.weldatra.advodroid.customviews.SCMultiStateView multistate
        , android.widget.TextView seeall
        , android.widget.ImageView titleicon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.seeall = seeall;
        this.titleicon = titleicon;
    }

    /**
     * Implemented by the concrete binding, which also stores the value in mCardClickHandler.
     */
    public abstract void setCardClickHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler getCardClickHandler() {
        return mCardClickHandler;
    }

    /**
     * Accepts null, which leaves getData returning null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardModel data);

    @Nullable
    public com.weldatra.advodroid.userprofile.cards.ShortListCardModel getData() {
        return mData;
    }

    @NonNull
    public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates short_list_card into root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ShortlistCardBinding>inflate(inflater, R.layout.short_list_card, root, attachToRoot, component);
    }

    @NonNull
    public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortlistCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root comes back without a parent, so the caller must place it in a container.
        return DataBindingUtil.<ShortlistCardBinding>inflate(inflater, R.layout.short_list_card, null, false, component);
    }

    public static ShortlistCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShortlistCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of short_list_card; any other layout will not yield this
        // binding type.
        return (ShortlistCardBinding) bind(component, view, R.layout.short_list_card);
    }
}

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
 * Binding base for layout stats_list_main_row.
 */
public abstract class StatsListMainRowBinding extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.ui.common.TitledTextView submissinStatsIcon;

    /**
     * Same data model type as the additional row; mData is null and mPosition is 0 until set.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel mData;
    @Bindable
    protected int mPosition;

    /**
     * submissinStatsIcon is the only named view, and the field keeps that spelling.
     */
    protected StatsListMainRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.ui.common.TitledTextView submissinStatsIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissinStatsIcon = submissinStatsIcon;
    }

    /**
     * Implemented by the concrete binding; null clears the model.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel data);

    @Nullable
    public com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel getData() {
        return mData;
    }

    /**
     * getPosition returns 0 before the first call, so it cannot tell an unset position from
     * position 0.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.<StatsListMainRowBinding>inflate(inflater, R.layout.stats_list_main_row, root, attachToRoot, component);
    }

    @NonNull
    public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatsListMainRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root is returned without a parent.
        return DataBindingUtil.<StatsListMainRowBinding>inflate(inflater, R.layout.stats_list_main_row, null, false, component);
    }

    public static StatsListMainRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StatsListMainRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of stats_list_main_row.
        return (StatsListMainRowBinding) bind(component, view, R.layout.stats_list_main_row);
    }
}

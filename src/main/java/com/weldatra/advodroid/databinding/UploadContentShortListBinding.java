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
 * Binding base for layout uploading_short_list_card.
 */
public abstract class UploadContentShortListBinding extends ViewDataBinding {

    /**
     * These are the views with ids in uploading_short_list_card. Each is assigned once in the
     * constructor and is never null.
     */
    @NonNull
    public final android.widget.LinearLayout dataList;
    @NonNull
    public final android.widget.LinearLayout imageLayout;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistate;
    @NonNull
    public final android.widget.ImageView titleIcon;

    /**
     * The card model. It stays null until setData is called.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel mData;

    /**
     * Subclasses must pass the views in this parameter order. dataList and imageLayout are both
     * LinearLayouts, so swapping them still compiles but binds the wrong view.
     */
    protected UploadContentShortListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dataList
        , android.widget.LinearLayout imageLayout
        , com.weldatra.advodroid.customviews.SCMultiStateView multistate
        , android.widget.ImageView titleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.titleIcon = titleIcon;
    }

    /**
     * A null model is accepted. getData returns whatever was last stored in mData.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel data);

    @Nullable
    public com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel getData() {
        return mData;
    }

    @NonNull
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource is uploading_short_list_card, not a name matching this class. bind()
        // checks against the same id.
        return DataBindingUtil.<UploadContentShortListBinding>inflate(inflater, R.layout.uploading_short_list_card, root, attachToRoot, component);
    }

    @NonNull
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadContentShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<UploadContentShortListBinding>inflate(inflater, R.layout.uploading_short_list_card, null, false, component);
    }

    public static UploadContentShortListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadContentShortListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of an uploading_short_list_card layout.
        return (UploadContentShortListBinding) bind(component, view, R.layout.uploading_short_list_card);
    }
}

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
 * Binding base for layout upload_content_shortlist_card.
 */
public abstract class UploadContentShortlistCardViewModel extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * This is the binding of a nested layout. Its type means uploading_short_list_card is included
     * inside this layout.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.UploadContentShortListBinding shortListCardItem;

    /**
     * This holds the same model type as shortListCardItem's mData. The two are separate fields,
     * and nothing here copies one to the other.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel mData;

    /**
     * Subclasses pass root first and shortListCardItem second. The nested binding is created by
     * the subclass, not here.
     */
    protected UploadContentShortlistCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        , com.weldatra.advodroid.databinding.UploadContentShortListBinding shortListCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shortListCardItem = shortListCardItem;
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
    public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Despite the class name, this inflates the upload_content_shortlist_card layout.
        return DataBindingUtil.<UploadContentShortlistCardViewModel>inflate(inflater, R.layout.upload_content_shortlist_card, root, attachToRoot, component);
    }

    @NonNull
    public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadContentShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<UploadContentShortlistCardViewModel>inflate(inflater, R.layout.upload_content_shortlist_card, null, false, component);
    }

    public static UploadContentShortlistCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadContentShortlistCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of an upload_content_shortlist_card layout.
        return (UploadContentShortlistCardViewModel) bind(component, view, R.layout.upload_content_shortlist_card);
    }
}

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
 * Binding base for layout uploading_short_list_row.
 */
public abstract class UploadingShortListRowBinding extends ViewDataBinding {

    /**
     * The only view with an id in uploading_short_list_row.
     */
    @NonNull
    public final android.widget.ImageView background;

    /**
     * The row has three variables. Both object fields stay null until they are set.
     */
    @Bindable
    protected com.weldatra.advodroid.submitcontent.UploadVideoClickHandler mCardClickHandler;
    @Bindable
    protected com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel mData;
    /**
     * This is a primitive, so it reads 0 until setPosition is called. Position 0 and "never set"
     * cannot be told apart.
     */
    @Bindable
    protected int mPosition;

    protected UploadingShortListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }

    /**
     * A null handler is accepted.
     */
    public abstract void setCardClickHandler(@Nullable com.weldatra.advodroid.submitcontent.UploadVideoClickHandler cardClickHandler);

    @Nullable
    public com.weldatra.advodroid.submitcontent.UploadVideoClickHandler getCardClickHandler() {
        return mCardClickHandler;
    }

    /**
     * A null data model is accepted. getData returns whatever was last stored.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel data);

    @Nullable
    public com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel getData() {
        return mData;
    }

    /**
     * Takes a plain int, with no range check here. A negative value is stored as given.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates uploading_short_list_row. The parent is used for layout params and receives the
        // view only when attachToRoot is true.
        return DataBindingUtil.<UploadingShortListRowBinding>inflate(inflater, R.layout.uploading_short_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadingShortListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<UploadingShortListRowBinding>inflate(inflater, R.layout.uploading_short_list_row, null, false, component);
    }

    public static UploadingShortListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadingShortListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of an uploading_short_list_row layout.
        return (UploadingShortListRowBinding) bind(component, view, R.layout.uploading_short_list_row);
    }
}

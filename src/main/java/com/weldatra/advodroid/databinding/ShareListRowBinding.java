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
 * Binding base for layout share_row.
 */
public abstract class ShareListRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView text;

    /**
     * Set only through the abstract setters; both getters return null until a value is set.
     */
    @Bindable
    protected com.weldatra.advodroid.adapter.recycler.base.ActionCallback mCallback;
    @Bindable
    protected com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel mData;

    /**
     * image and text are stored in the order the subclass passes them, and the caller must keep
     * that order.
     */
    protected ShareListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    /**
     * Implemented by the concrete binding; getCallback returns whatever is in mCallback.
     */
    public abstract void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback);

    @Nullable
    public com.weldatra.advodroid.adapter.recycler.base.ActionCallback getCallback() {
        return mCallback;
    }

    /**
     * Passing null is allowed and clears the stored model.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel data);

    @Nullable
    public com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel getData() {
        return mData;
    }

    @NonNull
    public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates share_row into the given parent, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ShareListRowBinding>inflate(inflater, R.layout.share_row, root, attachToRoot, component);
    }

    @NonNull
    public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root is detached and carries no layout params from a
        // container.
        return DataBindingUtil.<ShareListRowBinding>inflate(inflater, R.layout.share_row, null, false, component);
    }

    public static ShareListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a share_row layout, or the cast to this type will not hold.
        return (ShareListRowBinding) bind(component, view, R.layout.share_row);
    }
}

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
 * Binding base for one program row in the multitenant program list.
 */
public abstract class MultitenantProgramListRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView brandName;
    @NonNull
    public final android.widget.ImageView programImage;
    @NonNull
    public final android.widget.TextView programName;

    // variables
    @Bindable
    protected com.weldatra.advodroid.adapter.recycler.base.ActionCallback mCallback;
    @Bindable
    protected com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel mData;

    /**
     * Receives the row's views already looked up in the layout and only stores them. The base
     * constructor runs first with the same component, root and field count.
     */
    protected MultitenantProgramListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView brandName
        , android.widget.ImageView programImage
        , android.widget.TextView programName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.brandName = brandName;
        this.programImage = programImage;
        this.programName = programName;
    }

    /**
     * Abstract, so the subclass decides how a new callback reaches the row's views. The getter
     * below only reads the stored field.
     */
    public abstract void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback);

    /**
     * Returns the last callback set, or null before any call to setCallback.
     */
    @Nullable
    public com.weldatra.advodroid.adapter.recycler.base.ActionCallback getCallback() {
        return mCallback;
    }

    /**
     * A null row model is accepted. The getter then returns null as well.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data);

    @Nullable
    public com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel getData() {
        return mData;
    }

    /**
     * Falls back to the app-wide default component for callers that do not supply their own
     * DataBindingComponent.
     */
    @NonNull
    public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the row is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<MultitenantProgramListRowBinding>inflateInternal(inflater, R.layout.multitenant_program_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout_* attributes on the row's root element are ignored until
     * the row is added to a parent.
     */
    @NonNull
    public static MultitenantProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<MultitenantProgramListRowBinding>inflateInternal(inflater, R.layout.multitenant_program_list_row, null, false, component);
    }

    public static MultitenantProgramListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of multitenant_program_list_row.
     */
    public static MultitenantProgramListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MultitenantProgramListRowBinding) bind(component, view, R.layout.multitenant_program_list_row);
    }
}

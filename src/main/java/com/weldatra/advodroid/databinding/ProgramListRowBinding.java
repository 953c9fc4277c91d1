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
 * Binding base for layout program_list_row.
 */
public abstract class ProgramListRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView programName;

    /**
     * Observed through slot 0 in the subclass; property changes on it trigger rebinds.
     */
    @Bindable
    protected com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel mData;
    /**
     * Not registered for observation; changes inside the callback object never cause a rebind.
     */
    @Bindable
    protected com.weldatra.advodroid.adapter.recycler.base.ActionCallback mCallback;

    /**
     * programName is the only child view held here; the row root stays private to the subclass.
     */
    protected ProgramListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView programName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programName = programName;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data);

    @Nullable
    public com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel getData() {
        return mData;
    }

    public abstract void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback);

    @Nullable
    public com.weldatra.advodroid.adapter.recycler.base.ActionCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProgramListRowBinding>inflate(inflater, R.layout.program_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgramListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned row is unattached and gets no
        // parent layout params.
        return DataBindingUtil.<ProgramListRowBinding>inflate(inflater, R.layout.program_list_row, null, false, component);
    }

    public static ProgramListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProgramListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a program_list_row layout; the result is cast to this type.
        return (ProgramListRowBinding) bind(component, view, R.layout.program_list_row);
    }
}

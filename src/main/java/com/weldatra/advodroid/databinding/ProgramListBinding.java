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
 * Binding base for layout program_list_activity.
 */
public abstract class ProgramListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView chooseProgram;
    @NonNull
    public final android.support.v7.widget.RecyclerView programList;

    /**
     * Written only through setData in the subclass; getData may return null until it is set.
     */
    @Bindable
    protected com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel mData;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the program list
     * passes 1, for mData.
     */
    protected ProgramListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chooseProgram
        , android.support.v7.widget.RecyclerView programList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseProgram = chooseProgram;
        this.programList = programList;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel data);

    @Nullable
    public com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel getData() {
        return mData;
    }

    @NonNull
    public static ProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; pass one explicitly to the four-argument form to override
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProgramListBinding>inflate(inflater, R.layout.program_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned root is unattached and gets no
        // parent layout params.
        return DataBindingUtil.<ProgramListBinding>inflate(inflater, R.layout.program_list_activity, null, false, component);
    }

    public static ProgramListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProgramListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a program_list_activity layout; the result is cast to this
        // type.
        return (ProgramListBinding) bind(component, view, R.layout.program_list_activity);
    }
}

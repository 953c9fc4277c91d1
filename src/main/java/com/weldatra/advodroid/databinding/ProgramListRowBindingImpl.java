package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds one program row to a ProgramDataModel. A tap on the row hands the model to the
 * callback. Dirty bits: 0x1 data (and programName, id 14), 0x2 callback, 0x4 full rebind.
 */
public class ProgramListRowBindingImpl extends ProgramListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProgramListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and programName at 1. Both carry bound expressions, so no id
        // table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgramListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.programName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it, so
                // invalidateAll sets the text and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is data, 126 is callback; any other id returns false.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel) variable);
        }
        else if (126 == variableId) {
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x2; the callback is read at tap time, so a new one
            // takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel Data, int fieldId) {
        // 0 is the whole object; the others are the properties this layout reads.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 14 is programName; any other property returns false.
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data = mData;
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        java.lang.String dataProgramName = null;
        // 0x5 means a data change or a full rebind. With null data the name is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataProgramName = data.getProgramName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
        }
        // The listener is attached only on a full rebind, meaning the first pass after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Callback Stub Methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so the latest data and callback are used. A null callback
        // drops the tap, and data may be passed on as null.
        com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data = mData;
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.onClick(data);
                }
                break;
            }
        }
    }
}

/*
 * Binds one row of the program list to a MultitenantProgramDataModel and reports clicks on the row
 * to an ActionCallback, passing that row's model. Setters and property notices from the model set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * updates the brand name, program image and program name only when their bits are set. Bit 0x20 is
 * the full-refresh bit that invalidateAll uses and that every mask includes.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class MultitenantProgramListRowBindingImpl extends MultitenantProgramListRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow has no binding expression, so it is collected through this map at array index
        // 4.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has source id 1 and is attached to the row's root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MultitenantProgramListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: indexes 0 to 3 come from tagged layout views and index 4 is
        // the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MultitenantProgramListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching slot 0 that setData registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.brandName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programImage.setTag(null);
        this.programName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // The first binding sees only 0x20, which every mask contains, so it fills all views and
        // attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 126 and 59 are the only accepted variables, and others return false. A value of the
        // wrong class fails its cast.
        if (126 == variableId) {
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        // Bit 0x2 is in no mask of executeBindings, so a new callback updates no views. Clicks
        // read mCallback when they happen.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Data) {
        // Observes the model in slot 0, so its property notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Data, int fieldId) {
        // Field id 0 sets 0x1 like setData. Id 90 sets 0x4 (image URL, mask 0x25), 14 sets 0x8
        // (program name, 0x29) and 69 sets 0x10 (brand name, 0x31). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data = mData;
        java.lang.String dataBrandName = null;
        java.lang.String dataProgramName = null;
        java.lang.String dataProgramImageUrl = null;

        // 0x3d is every bit except 0x2, because none of these reads depends on the callback.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.getBrandName
                            dataBrandName = data.getBrandName();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (data != null) {
                            // read data.getProgramImageUrl
                            dataProgramImageUrl = data.getProgramImageUrl();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.getProgramName
                            dataProgramName = data.getProgramName();
                        }
                }
        }
        // 0x31 is 0x20 | 0x10 | 0x1. If data is null, dataBrandName stays null and the text is
        // cleared.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandName);
        }
        // Only a full refresh attaches the listener, and it goes on the root LinearLayout, so the
        // whole row is the click target.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel.setProgramImageData(this.programImage, dataProgramImageUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data = mData;
        // callback
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;



        // mCallback and mData are each read once at click time. The callback gets the model even
        // when it is null, and a missing callback makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(data);
        }
    }
}

/*
 * Binds a fingerprint verification dialog layout to a VerifyFingerprintModel. setData and the
 * model's field notifications set dirty bits, and executeBindings rereads the dialog text whenever
 * bit 0x1, 0x2 or 0x4 is set. The cancel listener and the image setup run only after full
 * invalidation. Cancel clicks go back to the model's onCancelButtonClicked.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;

public class VerifyFingerprintViewModelImpl extends VerifyFingerprintViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 4 is filled by view id lookup. The layout has 5 slots in all, and slots 0 to 3 are
        // read from the bindings array by index.
        VIEWS_WITH_IDS.put(R.id.fingerprintImage, 4);
    }
    /**
     * Bits: 0x1 is a new or wholly changed model, 0x2 model field 112, and 0x4 full invalidation.
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public VerifyFingerprintViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private VerifyFingerprintViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.fingerprintoutline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings include it.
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
        // Only variable id 59 is accepted; any other id returns false.
        if (59 == variableId) {
            setData((VerifyFingerprintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VerifyFingerprintModel Data) {
        // Registers the model in observable slot 0 so its field changes reach onFieldChange.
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
                return onChangeData((VerifyFingerprintModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (whole model) sets 0x1 and field 112 sets 0x2. Both lead executeBindings to reread
     * getDialogText through mask 0x7.
     */
    private boolean onChangeData(VerifyFingerprintModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDialogText = null;

        com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {


            if (data != null) {
                // read data.dialogText
                dataDialogText = data.getDialogText();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback22);
            // initImage receives both the outline frame and the image view. It runs only on full
            // invalidation, not on model changes.
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel.initImage(this.fingerprintoutline, this.fingerprintImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves dataDialogText null, and that null is passed to the text setter
            // as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textview, dataDialogText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel data = mData;

        // A click with no model set does nothing.
        if (data != null) {
            data.onCancelButtonClicked();
        }
    }
}

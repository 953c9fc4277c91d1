package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.weldatra.advodroid.R;

/**
 * Binds the fingerprint help text; the images are tinted once per full bind.
 */
public class FingerPrintViewModelImpl extends FingerPrintViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three come from tagged positions 1 to 3 in the layout.
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FingerPrintViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: the root at 0 and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FingerPrintViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and slot 0 observes mData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served to locate the views during mapping. Clearing them leaves setTag
        // free for other code.
        this.fingerprintFrame.setTag(null);
        this.fingerprintIcon.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag; 0x1 marks a data change. Text binds on
                // either bit (mask 0x3), but the images bind only on 0x2.
                mDirtyFlags = 0x2L;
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
        // Only variable id 59 is accepted; any other id returns false so the caller can tell it
        // was not taken.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel Data) {
        // Registration comes before storing, so changes from the previous model stop reaching
        // onFieldChange and the new one's arrive under slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Several setData calls before the next frame are merged into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel Data, int fieldId) {
        // Field id 0 means every property changed. Only 0 and 111 mark the data dirty; all other
        // property ids are ignored and return false.
        if (fieldId == 0 || fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel data = mData;
        java.lang.String dataHelpText = null;

        // With null data the help text is set to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.helpText
                    dataHelpText = data.getHelpText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.helpText, dataHelpText);
        }
        // initImage runs only on a full rebind, after construction or invalidateAll, and not when
        // the data changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel.initImage(this.fingerprintFrame, this.fingerprintIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

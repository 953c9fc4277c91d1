package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the password step of the session guard to a PasswordIdentityModel: help text, password
 * text, error text and the continue button. Dirty bits: 0x1 data (and its properties), 0x2 full rebind.
 */
public class PasswordLoginViewModelImpl extends PasswordLoginViewModel {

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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PasswordLoginViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array. Indexes 0 to 4 are the root layout and the four
        // views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasswordLoginViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots. Slot 0 holds the data model and must match
        // updateRegistration(0, ...) in setData and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // The views are already held in the bindings array, so their layout tags are cleared.
        this.errorText.setTag(null);
        this.helpText.setTag(null);
        this.loginButton.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind() on the same view finds it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, even before any
        // data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the id that setData also notifies with. Any other id returns false and leaves this
        // binding unchanged.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel Data) {
        // Moves the listener in slot 0 to the new model before storing it, so changes in the old
        // model no longer mark this binding dirty.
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
                return onChangeData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel Data, int fieldId) {
        // 0 is the whole object; the others are the properties this layout reads.
        switch (fieldId) {
            // Every accepted id sets the same bit 0x1, so any one property change rebinds all four
            // views together.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Property ids not listed return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being written sets a new bit, which is then bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel data = mData;
        java.lang.String dataHelpText = null;
        java.lang.String dataPasswordText = null;
        java.lang.String dataErrorText = null;
        // With null data, all three texts are set to null and the button is GONE.
        int dataDisplayButtonVisibility = android.view.View.GONE;
        // 0x3 matches either the data bit 0x1 or the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataHelpText = data.getHelpText();
                dataPasswordText = data.getPasswordText();
                dataErrorText = data.getErrorText();
                dataDisplayButtonVisibility = data.getDisplayButton() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, dataHelpText);
            // Each rebind puts the model's password text back into the input, replacing whatever
            // is typed there.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, dataPasswordText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, dataErrorText);
            this.loginButton.setVisibility(dataDisplayButtonVisibility);
            // Runs after setVisibility, so anything it sets on the button wins. It is also called
            // when data is null.
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel.visibility(this.loginButton, data);
        }
    }
}

/*
 * Shows a message model's text in a single text view that is also the layout's root. setData and
 * invalidateAll OR a bit into mDirtyFlags and request a rebind. executeBindings then copies
 * data.text into the view, or null when there is no model.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public class AssistantDateViewModelImpl extends AssistantDateViewModel  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public AssistantDateViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AssistantDateViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.assistantText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass runs even before data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; other ids return false.
        if (59 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(AssistantMessageModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setData during binding leaves a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        String assistantMessageModelText = null;
        AssistantMessageModel data = mData;

        // Mask 0x3 is new data or full invalidation. For example, setData(null) leaves 0x1, and
        // the view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.text
                    assistantMessageModelText = data.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter skips setText when the shown text already matches.
            TextViewBindingAdapter.setText(this.assistantText, assistantMessageModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

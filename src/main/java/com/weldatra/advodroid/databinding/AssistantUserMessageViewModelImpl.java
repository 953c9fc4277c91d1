/*
 * Binds a user message row, a root LinearLayout holding one TextView, to an AssistantMessageModel.
 * setData, or setVariable with id 59, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the model's text into the TextView.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public class AssistantUserMessageViewModelImpl extends AssistantUserMessageViewModel {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public AssistantUserMessageViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the two-slot array is the root LinearLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AssistantUserMessageViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.assistantText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. Both it and the model bit 0x1 fall inside the 0x3
            // mask, so either one rewrites the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setData((AssistantMessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored without an observer registration, and onFieldChange always returns
     * false. Later edits to its text therefore show only after setData runs again or the binding
     * is invalidated.
     */
    public void setData(AssistantMessageModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataText = null;
        AssistantMessageModel data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is 1, so the text is read. A
        // null model leaves dataText null, and the TextView is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.text
                dataText = data.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.assistantText, dataText);
        }
    }
}

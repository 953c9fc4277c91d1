/*
 * Binds a SubmitPostAdapter to the recycler view inside a linear-layout root and tracks changes in
 * a two-bit dirty mask. Setting the adapter, either directly or through setVariable, marks bit 0x1
 * and requests a rebind, and invalidateAll marks 0x2. executeBindings copies and clears the mask,
 * then hands the view and the current adapter to BindingAdapters.bindAdapter whenever either bit
 * is set.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;
import com.weldatra.advodroid.util.BindingAdapters;

public class RecentActivityBottomSheetViewModelImpl extends RecentActivityBottomSheetViewModel  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecentActivityBottomSheetViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the root linear layout and index 1 the recycler view, as
        // the casts in the private constructor show.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecentActivityBottomSheetViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.submissionData.setTag(null);
        this.submissionInfoBottomSheet.setTag(null);
        setRootTag(root);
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
        // 8: resentActivityAdapter
        if (8 == variableId) {
            setResentActivityAdapter((SubmitPostAdapter) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setResentActivityAdapter(SubmitPostAdapter ResentActivityAdapter) {
        this.mResentActivityAdapter = ResentActivityAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing under the same lock means a bit OR-ed in by a setter during
            // this pass survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitPostAdapter resentActivityAdapter = mResentActivityAdapter;
        // 0x3 covers both the adapter bit and the full-invalidate bit, so the first bind runs even
        // if no adapter was ever set, passing whatever the field holds.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindAdapter(this.submissionData, resentActivityAdapter);
        }
    }
}

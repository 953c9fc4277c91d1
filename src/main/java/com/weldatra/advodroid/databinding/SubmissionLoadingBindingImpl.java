package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the loading state of the submission stats. The root is the progress spinner; the
 * stats model is only held (no view reads it). statsdata has no BR id in this app, so it is set
 * through setStatsdata only. Dirty bits: 0x1 statsdata, 0x2 full rebind.
 */
public class SubmissionLoadingBindingImpl extends SubmissionLoadingBinding {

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
    private final android.widget.ProgressBar mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root progress bar. No ids or includes are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SubmissionLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the stats model is never registered, so changes inside it do not
        // trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ProgressBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first pass binds
        // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted here, so callers of setVariable always get false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A setter running after this point
            // marks a fresh bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;
    }
}

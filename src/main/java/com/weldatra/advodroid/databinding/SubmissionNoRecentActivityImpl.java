package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Binding for the empty state of the submission stats: the colleagues' post count of the stats
 * model (observed in slot 0, its property id 35) in binding_1. statsdata has no BR id in this app,
 * so it is set through setStatsdata only. Dirty bits: 0x1 statsdata, 0x2 full rebind.
 */
public class SubmissionNoRecentActivityImpl extends SubmissionNoRecentActivity {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionNoRecentActivityImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubmissionNoRecentActivityImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the stats model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // Registers the new model in slot 0 before storing it, so its property changes reach
        // onFieldChange. Passing null removes the listener from the previous model.
        updateRegistration(0, Statsdata);
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 means every property changed, and 35 is the property this layout reads.
                // Either one marks statsdata dirty, and returning true requests a rebind.
                if (fieldId == 0 || fieldId == 35) {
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
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;
        // The 0x3 mask covers both a new or changed model and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model shows zero, so the plural form for a count of 0 is used.
            int count = statsdata != null ? statsdata.getColleaguesPostsCount() : 0;
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 3 selects the form for 3 and prints 3.
            this.mboundView1.setText(this.mboundView1.getResources().getQuantityString(R.plurals.colleagues_posts_count, count, count));
        }
    }
}

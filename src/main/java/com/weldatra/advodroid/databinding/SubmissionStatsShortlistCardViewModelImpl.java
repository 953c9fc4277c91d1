package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Binds the recent-activity stats card to a SubmissionStatsDataModel: its stats rows are drawn
 * into statsDataList inside the multi-state view (SubmissionStatsDataModel.setEntries). Dirty
 * bits: 0x1 data, 0x2 full rebind.
 */
public class SubmissionStatsShortlistCardViewModelImpl extends SubmissionStatsShortlistCardViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // statsDataList carries no binding tag, so it is found by id and stored at index 2 of the
        // binding array.
        sViewsWithIds.put(R.id.statsDataList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // the values last passed to setEntries, which it compares with the new ones
    private java.util.List<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> mOldDataStatsListCardModels;
    private com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mOldData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionStatsShortlistCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is multistate, 2 is statsDataList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubmissionStatsShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags on the tagged views. statsDataList was found by id and is left
        // alone.
        this.multistate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 59 is this layout's id for data. Any other id returns false.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed, ahead of the deferred rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so edits inside the model, including its card list, show only
        // after setData or invalidateAll.
        switch (localFieldId) {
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
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel data = mData;
        java.util.List<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> dataStatsListCardModels = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // The list is read from the field at bind time. Replacing it later is not seen
                // until another rebind.
                dataStatsListCardModels = data.mStatsListCardModels;
            }
            // With null data, the multi-state view is left as it was and is not cleared.
            if (data != null) {
                com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel.setEntries(this.multistate, mOldDataStatsListCardModels, mOldData, dataStatsListCardModels, data);
            }
            // The old values are updated even when data is null. So for data, then null, then data
            // again, the final setEntries receives null as its old values.
            mOldDataStatsListCardModels = dataStatsListCardModels;
            mOldData = data;
        }
    }
}

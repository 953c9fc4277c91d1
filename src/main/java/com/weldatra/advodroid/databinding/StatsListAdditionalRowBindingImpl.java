/*
 * Binds one extra row of a submission stats list: it shows a text made from the row model's count
 * and description in a single text view. setData observes the model and marks bit 0x1 dirty.
 * invalidateAll marks 0x4. executeBindings builds the text whenever either bit is set and passes
 * it to bindStatsItemInfo.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class StatsListAdditionalRowBindingImpl extends StatsListAdditionalRowBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public StatsListAdditionalRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatsListAdditionalRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, used for the data model.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass builds the text even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) variable);
        }
        else if (89 == variableId) {
            // A null Integer here would fail when unboxed for setPosition.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Position is only stored: executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data, int fieldId) {
        // Field id 0 means the whole model changed, which rebinds exactly like a new setData.
        if (fieldId == 0) {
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
        int dataCount = 0;
        java.lang.String dataCountJavaLangString = null;
        java.lang.String dataDescription = null;
        com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel data = mData;
        java.lang.String javaLangStringValueOfDataCount = null;

        // 0x5 combines the data bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read String.valueOf(data.count)
                javaLangStringValueOfDataCount = java.lang.String.valueOf(dataCount);
            // Builds count, a space, then description; count 12 with description "posts" gives "12
            // posts". With data null, count stays 0 and the null description is concatenated as
            // the text "null".
            dataCountJavaLangString = (javaLangStringValueOfDataCount) + (" ");
            dataCountJavaLangString = (dataCountJavaLangString) + (dataDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same 0x5 mask as above, so the text built there is always ready here.
            com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel.bindStatsItemInfo(this.view1, dataCountJavaLangString, 24);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

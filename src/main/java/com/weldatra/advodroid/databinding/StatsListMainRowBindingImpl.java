/*
 * Binds the main row of a submission stats list to a stats data model. The count becomes the title
 * and the description becomes the body of one titled text view. setData observes the model and
 * marks bit 0x1. invalidateAll marks 0x4, which also triggers a one-time accent binding.
 * executeBindings reads the model only when one of those bits is set.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public class StatsListMainRowBindingImpl extends StatsListMainRowBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public StatsListMainRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at index 0 and the titled text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatsListMainRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, holding the data model.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.ui.common.TitledTextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submissinStatsIcon.setTag(null);
        setRootTag(root);
        // Marks 0x4 so the first pass sets both texts and the accent binding.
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
            // Unboxing a null Integer here would throw before setPosition runs.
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
        // Stored only: no binding reads position, so no dirty bit or rebind follows.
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
        // Field id 0 covers any change to the model and sets the same bit as setData.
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

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves count at 0 and description null, so the title shows "0" and
                // the body gets null.
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read String.valueOf(data.count)
                dataCountJavaLangString = java.lang.String.valueOf(dataCount);
        }
        // Body and title are always set together, so they stay in step on every data or full
        // rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.submissinStatsIcon.setBodyText(dataDescription);
            this.submissinStatsIcon.setTitleText(dataCountJavaLangString);
        }
        // Only the full-rebind bit reaches this step, so it runs after construction or
        // invalidateAll and never for data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.weldatra.advodroid.ui.UiBinderAdapters.bindAccentAcolor(this.submissinStatsIcon, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

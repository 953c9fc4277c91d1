/*
 * Pushes an UploadContentShortListCardModel into a card layout's title text view and multi-state
 * view through two static helper methods. The model is observed in slot 0. Replacing it with
 * setData, or a whole-object notification from it, sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears those bits under the lock. If either bit was set, it calls
 * both helpers with the current model, which may be null. The constructor ends with invalidateAll,
 * so the first pass always runs both helpers.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

public class UploadContentShortListBindingImpl extends UploadContentShortListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag fill binding slots 3 to 5, after the tagged
        // views in slots 0 to 2, for six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.dataList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UploadContentShortListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UploadContentShortListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching the single slot 0 that setData
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.multistate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits; 0x2 alone still
                // passes the 0x3 test in executeBindings, so both helpers run.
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
        // Only id 59 belongs to this layout; any other id returns false, so the caller can tell
        // the variable was not taken.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data) {
        // Stops observing the previous model and observes the new one in slot 0, so its
        // notifications arrive in onFieldChange with localFieldId 0.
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
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the card dirty; a change to a
        // single property returns false and leaves the views as they are.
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
            // Reading and clearing under the same lock means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel.uploadingContentShortlistTitle(this.mboundView1, titleIcon, data);
            com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel.bindContentListCardModel(this.multistate, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

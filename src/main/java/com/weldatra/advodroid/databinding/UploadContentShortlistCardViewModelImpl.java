/*
 * Hosts an included short-list card binding inside a LinearLayout and feeds it the
 * UploadContentShortListCardModel it is given. The model is observed in slot 1 (bit 0x2) and the
 * included binding in slot 0 (bit 0x1). invalidateAll sets bit 0x4 and also invalidates the child.
 * Each pass pushes the model into the child only when bit 0x2 or 0x4 is set, then runs the child's
 * own pending bindings at once, so parent and child update in the same pass.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UploadContentShortlistCardViewModelImpl extends UploadContentShortlistCardViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: the include sits under the view in slot 0, and its binding
        // fills slot 1, the one handed to the superclass as the card item.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"uploading_short_list_card"},
            new int[] {1},
            new int[] {com.weldatra.advodroid.R.layout.uploading_short_list_card});
        sViewsWithIds = null;
    }

    public UploadContentShortlistCardViewModelImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UploadContentShortlistCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.UploadContentShortListBinding) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well lets a full refresh reach its views; hasPendingBindings
        // likewise reports the child's pending work.
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data) {
        // The model uses slot 1 here, because slot 0 is the one onFieldChange treats as the child
        // binding.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortListCardItem((com.weldatra.advodroid.databinding.UploadContentShortListBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortListCardItem(com.weldatra.advodroid.databinding.UploadContentShortListBinding ShortListCardItem, int fieldId) {
        // A whole-object change from the child sets only bit 0x1, which the 0x6 test in
        // executeBindings leaves out, so the model is not pushed again; the child's own pass still
        // runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel data = mData;
        // 0x6 covers a new model (0x2) and a full invalidate (0x4); with a null model the child
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shortListCardItem.setData(data);
        }
        // Runs on every pass, whatever the bits, so any pending child work is flushed together
        // with this binding's.
        executeBindingsOn(shortListCardItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortListCardItem
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

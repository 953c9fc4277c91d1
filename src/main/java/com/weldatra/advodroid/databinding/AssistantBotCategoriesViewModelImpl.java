/*
 * Binds one AssistantMessageModel to a ChipGroup of categories by passing the chip group and the
 * model to AssistantBinderAdapters.bindCategories. setData and invalidateAll each record a dirty
 * bit and ask for a rebind. executeBindings later takes and clears those bits under the lock, and
 * calls the adapter when either bit was set.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.assistant.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.chips.ChipGroup;

public class AssistantBotCategoriesViewModelImpl extends AssistantBotCategoriesViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new data value and bit 0x2 a full invalidation. The constructor's call to
     * invalidateAll replaces the starting -1 with exactly 0x2, so the first pass binds whatever
     * data has been set by then.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotCategoriesViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array; slot 0 holds the chip group, which is the root of
        // this layout, so no id map or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AssistantBotCategoriesViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[0]
            );
        this.categories.setTag(null);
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
            // A bit left by setData or invalidateAll before the scheduled pass has run still
            // counts as pending, so this stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the binding id of "data"
        if (59 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AssistantMessageModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssistantMessageModel data = mData;

        // Mask 0x3 covers both bits. setData(null) therefore still reaches the adapter, which then
        // receives a null model.
        if ((dirtyFlags & 0x3L) != 0) {
                    AssistantBinderAdapters.bindCategories(this.categories, data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

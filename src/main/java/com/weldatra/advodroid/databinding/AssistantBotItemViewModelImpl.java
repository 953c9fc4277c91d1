/*
 * Binds a message model onto a horizontal carousel that is itself the layout's root view. setData
 * and invalidateAll OR a bit into mDirtyFlags and request a rebind. executeBindings then hands the
 * carousel and the data to bindCarouselItem.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.assistant.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

public class AssistantBotItemViewModelImpl extends AssistantBotItemViewModel  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public AssistantBotItemViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root carousel is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalOptRecyclerView) bindings[0]
            );
        this.carousel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass calls bindCarouselItem
        // even before any data is set.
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
        // Only variable id 59 is accepted; any other id returns false.
        if (59 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(AssistantMessageModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setData that arrives during
            // binding sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssistantMessageModel data = mData;

        // Mask 0x3 covers new data and full invalidation. The data is passed even when it is null,
        // and bindCarouselItem handles that case.
        if ((dirtyFlags & 0x3L) != 0) {



                AssistantBinderAdapters.bindCarouselItem(this.carousel, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

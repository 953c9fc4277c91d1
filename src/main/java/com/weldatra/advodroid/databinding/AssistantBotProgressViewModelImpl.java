/*
 * Shows the assistant's waiting indicator: a dot progress view whose background comes from the
 * message's consequentType, next to an avatar shown or hidden by displayAvatar. setData and
 * invalidateAll OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, and it updates both views whenever either bit is set. No message text
 * is read.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.DotProgressView;
import com.weldatra.advodroid.assistant.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public class AssistantBotProgressViewModelImpl extends AssistantBotProgressViewModel  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the avatar is found by id, in slot 2. The progress view in slot 1 and the root layout
     * in slot 0 are found by layout tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assistant_avatar, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public AssistantBotProgressViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantBotProgressViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (DotProgressView) bindings[1]
            );
        this.dotProgress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass runs before any data is
        // set.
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
        // Only variable id 59 is accepted; other ids return false.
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
            // Bit 0x1 falls inside the 0x3 mask of executeBindings, so each setData call, even
            // with the same model, redraws both views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold for a null model: type 0 and a hidden avatar.
        int assistantMessageModelConsequentType = 0;
        boolean assistantMessageModelDisplayAvatar = false;
        AssistantMessageModel data = mData;
        int dataDisplayAvatarViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.consequentType
                    assistantMessageModelConsequentType = data.consequentType;
                    // read data.displayAvatar
                    assistantMessageModelDisplayAvatar = data.displayAvatar;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(assistantMessageModelDisplayAvatar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE rather than GONE keeps the avatar's space, so the row's layout is the same
            // either way.
            if (assistantMessageModelDisplayAvatar) {
                dataDisplayAvatarViewVISIBLEViewINVISIBLE = View.VISIBLE;
            } else {
                dataDisplayAvatarViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        // For example, data with displayAvatar true and consequentType 2 gives a VISIBLE avatar
        // and bindItemBackground(dotProgress, 2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.assistantAvatar.setVisibility(dataDisplayAvatarViewVISIBLEViewINVISIBLE);


            AssistantBinderAdapters.bindItemBackground(this.dotProgress, assistantMessageModelConsequentType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.displayAvatar ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): data.displayAvatar ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

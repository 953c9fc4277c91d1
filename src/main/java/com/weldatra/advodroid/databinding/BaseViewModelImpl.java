package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.weldatra.advodroid.R;

/**
 * Binds the toolbar include and the fragment container; no variables.
 */
public class BaseViewModelImpl extends BaseViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: root, toolbar include and container. The include named "toolbar"
        // sits under the root at index 0. It fills slot 1 with a ToolbarBinding for
        // R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 2 comes from the root_container id. The casts below rely on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.databinding.ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated as well, so a full rebind covers it too.
        basetoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending here.
        if (basetoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding has no variables, so every id is refused.
        variableSet = false;
            return variableSet;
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

        // The only work in a pass is running the toolbar include's bindings. The flag copy is
        // otherwise unused.
        executeBindingsOn(basetoolbar);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Lays out an image screen whose root relative layout holds a PhotoView, an animation image, a
 * divider and an included action-bar layout, and forwards the bottom bar model and click handler
 * into that included binding. Its own dirty mask only decides which of the two variables to push
 * down again; the included binding then computes and applies the bar's views when
 * executeBindingsOn runs it. invalidateAll and hasPendingBindings pass through to the child, so
 * both bindings refresh and report pending work together.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ScImageViewModelImpl extends ScImageViewModel  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include at slot 1 sits inside the root at slot 0, and mapBindings fills
        // slot 1 with the included layout's binding rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {1},
            new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        // These three views carry ids but no expressions, so they are mapped by id to slots 2, 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.background, 2);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.backgroundAnimation, 3);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.divider, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bits: 0x1 child binding changed, 0x2 bottom bar model, 0x4 data model, 0x8 handler, 0x10
     * full invalidate; all bits are set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScImageViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScImageViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 reserves observed local fields 0 to 2, which onFieldChange switches on:
        // the child binding, the bottom bar model and the data model.
        super(bindingComponent, root, 3
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes its next pass rebind every one of its views, not
        // only those its own flags name.
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34: bottomBarButtonHandler, 45: bottomBarData, 59: data
        if (34 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else if (45 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.customviews.datamodels.ScImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers the model as local field 1; executeBindings then pushes it to the child, which
        // registers it as its own field 0, so both bindings observe the same object.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.customviews.datamodels.ScImageModel Data) {
        // Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings
        // here does not read it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.customviews.datamodels.ScImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.customviews.datamodels.ScImageModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;

        // 0x12 is the bottom bar model bit or a full invalidate; the child's setter then raises
        // its own flags and registers the model.
        if ((dirtyFlags & 0x12L) != 0) {
                    this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        // 0x18 is the handler bit or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        // Runs the child's pending bindings in this same pass, after its variables were set above,
        // so its views show the new values before this method returns.
        executeBindingsOn(bottomactionbar);
    }
}

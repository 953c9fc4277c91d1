/*
 * Binds a carousel card, a root LinearLayout with a title TextView and a RecyclerView, to a
 * CarouselCardModel and a BaseArticleCardClickHandler. Each setter records its input as a dirty
 * bit, 0x1 for the model and 0x2 for the handler, and 0x4 marks a full invalidation; the setter
 * then requests a rebind. executeBindings snapshots and clears the bits and calls the model's
 * static helpers only for views whose inputs changed. The model is observed as slot 0, so its
 * field-0 change events set the same bit as setData.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class CarouselCardViewModelImpl extends CarouselCardViewModel {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public CarouselCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarouselCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the model registration made in setData. In the
        // mapped array, slot 0 is the root, slot 1 the title and slot 2 the RecyclerView.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.carousel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        } else if (59 == variableId) {
            setData((CarouselCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setData(CarouselCardModel Data) {
        // Moving the registration to the new model stops change events from the previous model
        // from reaching this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((CarouselCardModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0 marks the model dirty. Any other id returns false and requests no rebind.
     */
    private boolean onChangeData(CarouselCardModel Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        CarouselCardModel data = mData;
        // Example: replacing only the handler gives flags 0x2. Since 0x2 & 0x7 is nonzero, the
        // RecyclerView is set up again; since 0x2 & 0x5 is zero, the title is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            CarouselCardModel.setupRecyclerView(this.carousel, data, buttonHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CarouselCardModel.initCarouselTitle(this.mboundView1, data);
        }
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
}

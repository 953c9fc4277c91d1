/*
 * Binds a profile carousel card to a card model and a button handler. The model's feed items, list
 * type and profile id fill a RecyclerView, its data sets the title text and icon, and two model
 * flags drive the multi-state view's loading and empty states. Setters and model property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then calls only the static helpers whose masks intersect them.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;

public class ProfileCardViewModelImpl extends ProfileCardViewModel  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_layout and titleicon have ids but no expressions; the numbers are their slots in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.titleicon, 5);
    }
    /**
     * The title TextView at slot 1 has no id, so it is held in its own field rather than passed to
     * the superclass.
     */
    private final android.widget.TextView mboundView1;

    public ProfileCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; the model is the only one, at local field id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.dataList.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.multistate.setTag(null);
        this.root.setTag(null);
        // The root is tagged with this binding after the mapping tags on the bound views have been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "all" bit, and each of the four masks in executeBindings contains
                // it, so every helper reruns.
                mDirtyFlags = 0x80L;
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
        // With no included layouts, only this binding's own bits decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false.
        if (42 == variableId) {
            setProfileClickHandler((com.weldatra.advodroid.userprofile.UserProfileClickHandler) variable);
        }
        else if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileClickHandler(UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setData(UserProfileCarouselCardModel Data) {
        // The listener goes under local field id 0, so the model's property changes come back
        // through onChangeData.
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
                return onChangeData((com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel Data, int fieldId) {
        // A whole-object change sets 0x1, which is in every mask, so all four helpers rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel data = mData;
        // 0xe5 covers data (0x1), buttonHandler (0x4), 0x20, 0x40 and all (0x80). A handler change
        // alone (0x4) reruns only this call, because 0x4 is absent from 0x81, 0x91 and 0x89. A
        // null model passes null for items, type and id.
        if ((dirtyFlags & 0xe5L) != 0) {
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.setupCarouselRecycler(this.dataList, (data != null) ? data.getFeedItem() : null, (data != null) ? data.getShortListType() : null, (data != null) ? data.getProfileId() : null, buttonHandler);
        }
        // 0x81 refreshes the title only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x81L) != 0) {
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.carouselCardTitleInit(this.mboundView1, this.titleicon, data);
        }
        // 0x91 adds 0x10, so a property-21 change updates the loading animation; a null model
        // passes false.
        if ((dirtyFlags & 0x91L) != 0) {
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.stopLoadingAnimation(this.multistate, (data != null) ? data.getStopLoadingAnimation() : false);
        }
        // 0x89 adds 0x8, so a property-17 change recomputes the empty state, and the model itself
        // is passed along with the flag.
        if ((dirtyFlags & 0x89L) != 0) {
            com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel.carouselListEmptyState(this.multistate, (data != null) ? data.getShowEmptyState() : false, data);
        }
    }
    /* dirty flags:
        0x1L: data
        0x4L: buttonHandler
        0x8L, 0x10L, 0x20L, 0x40L: data property changes
        0x80L: all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a shortlist card layout to a ShortListCardModel and a click handler: it fills the title,
 * the multi-state list area and the "see all" control. Setters and change callbacks from the
 * observed model and its list only set bits in mDirtyFlags and schedule a rebind. executeBindings
 * later snapshots those bits and runs just the binding steps whose masks they hit. The previous
 * list and model are kept between passes so setEntries can compare old and new values. Clicks on
 * seeall go through one generated listener into the handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.R;

public class ShortlistCardBindingImpl extends ShortlistCardBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have no binding expression and are located by id. They fill slots 4 to
        // 6 of the bindings array; the bound views use tag-located slots 0 to 3.
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.titleicon, 5);
        sViewsWithIds.put(R.id.dataList, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback28;
    /**
     * The model and list passed to the previous setEntries call, handed back to it as its old
     * values.
     */
    private com.weldatra.advodroid.userprofile.cards.ShortListCardModel mOldData;
    private android.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> mOldDataMShortlistCardModels;

    public ShortlistCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, one for each view index 0 to 6 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShortlistCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: local field 0 is the model's list and local
        // field 1 is the model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.multistate.setTag(null);
        this.seeall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass runs every binding step, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is part of every mask tested in executeBindings,
                // so this bit alone makes each step run.
                mDirtyFlags = 0x20L;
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
        // Any other variable id leaves nothing set and returns false, so the caller can tell the
        // id does not belong to this layout.
        if (47 == variableId) {
            setCardClickHandler((com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardClickHandler(com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a new handler changes nothing on screen.
            // _internalCallbackOnClick reads mCardClickHandler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data) {
        // Moves the observer on local field 1 to the new model. Later property changes on it
        // arrive through onChangeData.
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
                return onChangeDataMShortlistCardModels((android.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel>) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMShortlistCardModels(android.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> DataMShortlistCardModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data, int fieldId) {
        // Field id 0 means the whole model changed, so it sets the same bit as setData. Field ids
        // 93 and 17 set 0x8 and 0x10, which only the see-all-state and empty-state steps test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel> dataMShortlistCardModels = null;
        com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        int dataFeedItemCount = 0;
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;
        boolean dataShowEmptyState = false;

        // 0x3b is the union of the three read masks below (0x23, 0x2a, 0x32). If none of them is
        // hit, no model values are read.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                if (data != null) {
                    // read data.mShortlistCardModels
                    dataMShortlistCardModels = data.mShortlistCardModels;
                }
                // Runs on every list-related pass, even when data is null. Passing null drops the
                // observer from the previous list.
                updateRegistration(0, dataMShortlistCardModels);
            }
            // For example, if only field 93 changed, the snapshot is 0x8: 0x2a matches but 0x23
            // and 0x32 do not, so only feedItemCount is read and only initSeeAllState runs.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (data != null) {
                    // read data.feedItemCount
                    dataFeedItemCount = data.getFeedItemCount();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.showEmptyState
                    dataShowEmptyState = data.getShowEmptyState();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs when the model is replaced or on a full rebind (0x22). Field-level changes
            // alone do not redo the title.
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.shortlistTitleInit(this.mboundView1, this.seeall, this.titleicon, data);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.shortListEmptyState(this.multistate, dataShowEmptyState, data);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Receives the previous and current list and model together, so the old pair must
            // still be unchanged at this point.
            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.setEntries(this.multistate, mOldDataMShortlistCardModels, mOldData, dataMShortlistCardModels, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-rebind bit attaches the listener, so it is set once after construction
            // or invalidateAll.
            this.seeall.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.weldatra.advodroid.userprofile.cards.ShortListCardModel.initSeeAllState(this.seeall, data, dataFeedItemCount);
        }
        // Saved after setEntries and under the same mask, so the next call sees exactly the values
        // bound in this pass.
        if ((dirtyFlags & 0x23L) != 0) {
             // remember the last bound values for the next setEntries call
             mOldDataMShortlistCardModels = dataMShortlistCardModels;
             mOldData = data;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardClickHandler != null
        boolean cardClickHandlerJavaLangObjectNull = false;
        // cardClickHandler
        com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        // data
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;



        // With no handler set, a click does nothing; the model passed along may still be null.
        cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
        if (cardClickHandlerJavaLangObjectNull) {


            cardClickHandler.onSeeAllClicked(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

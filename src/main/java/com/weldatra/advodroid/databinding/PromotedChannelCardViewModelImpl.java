package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Binds a promoted channel card of the carousel to a CtaPromotedChannelCardModel: background
 * image, channel title, follower count and follow button. A tap on the card opens the channel; a
 * tap on the follow button goes to the handler. Dirty bits: 0x1 data, 0x2 buttonHandler, 0x4 full
 * rebind.
 */
public class PromotedChannelCardViewModelImpl extends PromotedChannelCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image, background and loading take slots 4–6 by id and have no bound expressions. Slots
        // 1–3 are the bound views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PromotedChannelCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotedChannelCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, background comes first
        // but is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Only the bound views at slots 1–3 clear their tags; the slots 4–6 views are found by id.
        this.channelName.setTag(null);
        this.followButton.setTag(null);
        this.followerCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the card root and 2 is the follow button; _internalCallbackOnClick
        // switches on these ids.
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel) variable);
        }
        else if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // executeBindings never tests 0x2; the handler is read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel Data, int fieldId) {
        // 0 is the whole object; the others are the properties this layout reads.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 15, 71 and 108 are the properties this layout reads; any other property returns
            // false and schedules no rebind.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 108: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data = mData;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        java.lang.String dataTitleText = null;
        java.lang.String followerCountText = null;
        // These defaults apply when data is null: the count is hidden and the follow button is
        // unselected.
        int followerCountVisibility = android.view.View.GONE;
        boolean dataFollowStatus = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model counts as zero followers.
            int dataFollowerCount = 0;
            if (data != null) {
                dataTitleText = data.getTitleText();
                dataFollowerCount = data.getFollowerCount();
                dataFollowStatus = data.getFollowStatus();
            }
            // The count both picks the plural form and fills the format. For example, 3 selects
            // the quantity-3 form with "3" inserted. Null data formats 0.
            followerCountText = followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
            // Shown only for counts above zero; 0 or a negative count hides it.
            followerCountVisibility = dataFollowerCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, dataTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, followerCountText);
            this.followerCount.setVisibility(followerCountVisibility);
            this.followButton.setSelected(dataFollowStatus);
            // The background loads only when both the model and its feed item are present;
            // otherwise image, background and loading are left as they were.
            if (data != null && data.getFeedItem() != null) {
                com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel.setBackGroundImage(this.image, this.background, this.loading, data);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
            this.followButton.setOnClickListener(mCallback2);
        }
    }
    // Callback Stub Methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so the latest model and handler are used.
        com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data = mData;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        switch(sourceId) {
            case 1: {
                // A root tap is dropped when data is null. The model is both the receiver and the
                // argument.
                if (data != null) {
                    data.openChannel(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                if (buttonHandler != null) {
                    // A follow tap reaches the handler even when data is null; a null handler
                    // drops the tap.
                    buttonHandler.followChannel(callbackArg_0, data);
                }
                break;
            }
        }
    }
}

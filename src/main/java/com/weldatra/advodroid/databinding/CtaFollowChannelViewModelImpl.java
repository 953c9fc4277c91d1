package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

/**
 * Binds a promoted channel card: the card opens the channel, the button follows it through the card click handler.
 */
public class CtaFollowChannelViewModelImpl extends CtaFollowChannelViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CtaFollowChannelViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the FrameLayout root at 0 and the six bound views at 1 to 6. No id map is
        // used, so all of them are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CtaFollowChannelViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.articleImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.loading.setTag(null);
        this.titleText.setTag(null);
        this.followerCount.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 1 is attached to the follow button and source id 2 to the root. Both are
        // dispatched in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh flag. 0x4 & 0x6 is nonzero, so the texts are rebound, and 0x4 on its
     * own also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids must match the ones passed to notifyPropertyChanged in the setters below. Any
        // other id returns false.
        if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, which no binding step tests. The handler is only read when the button is
     * clicked.
     */
    @Override
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel Data) {
        // Moves the slot 0 listener from the old model to the new one before the field is
        // replaced, so only the current model reaches onFieldChange.
        updateRegistration(0, Data);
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
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel Data, int fieldId) {
        // Field id 0 stands for a change to the whole object. Each listed id marks the data dirty
        // with 0x2.
        if (fieldId == 0 || fieldId == 15 || fieldId == 71 || fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change made during this pass
        // sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data = mData;
        java.lang.String dataTitleText = null;
        java.lang.String followerCountText = null;
        boolean dataFollowStatus = false;

        // 0x6 covers a data change (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument. For example, 1 and 5 can select different forms, and both show the
                // number.
                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                    // read followerCount.getResources().getQuantityString(R.plurals.follower, data.followerCount, data.followerCount)
                    followerCountText = followerCount.getResources().getQuantityString(R.plurals.follower, data.getFollowerCount(), data.getFollowerCount());
                    // read data.followStatus
                    dataFollowStatus = data.getFollowStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitleText);
            TextViewBindingAdapter.setText(this.followerCount, followerCountText);
            this.followButton.setSelected(dataFollowStatus);
            // the image loader reads the feed item, so a card without one keeps its views as they are
            if (data != null && data.mFeedItem != null) {
                com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel.setBackGroundImage(this.articleImage, this.backgroundImage, this.loading, data);
            }
        }
        // Only a full refresh reaches this step, so the listeners are attached once and not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followButton.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data = mData;
                // Without a handler the follow click is dropped. The data passed to the handler
                // may still be null.
                if (buttonHandler != null) {
                    buttonHandler.followChannel(callbackArg_0, data);
                }
                break;
            }
            // A click on the card does nothing while no data is set.
            case 2: {
                com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel data = mData;
                if (data != null) {
                    data.openChannel(callbackArg_0, data);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

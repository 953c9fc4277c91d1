/*
 * Binds a channel card to an ExploreChannelCardModel and an ExploreFragment click handler. Setters
 * and observed field changes only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears that mask and writes only the views whose bits
 * are set. Bit 0x1 means the model was replaced, 0x4 to 0x20 each mark one observed field, and
 * 0x40 forces every view write plus the one-time listener set-up. Three click listeners tagged 1
 * to 3 route back to _internalCallbackOnClick, which reads the current model and handler at click
 * time.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

public class ChannelCardViewModelImpl extends ChannelCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the background overlay in binding slot 7, the last of the eight slots that
        // mapBindings fills for this layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_overlay, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ChannelCardViewModelImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an eight-entry array indexed by binding
        // slot, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChannelCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setData uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag drops the marker that mapBindings used to locate the view, and
        // setRootTag then ties this binding to the root view.
        this.channelBackground.setTag(null);
        this.channelName.setTag(null);
        this.followButton.setTag(null);
        this.followerCount.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // root card, 2 for the follow button and 3 for the frame in slot 6, as attached in
        // executeBindings.
        mCallback20 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts with every bit set, but this call replaces it with 0x40 and schedules
        // the first full bind, so the views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any partial bits, because 0x40 is in every
                // mask executeBindings tests and so by itself causes every write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setButtonHandler, even though no
            // view write depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this binding does not own, so the caller can tell the variable was
        // not applied. A value of the wrong type fails at the cast with ClassCastException.
        if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.explore.fragments.ExploreFragment) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable com.weldatra.advodroid.explore.fragments.ExploreFragment ButtonHandler) {
        // No view reads the handler during binding, so the new handler takes effect at the next
        // click, when _internalCallbackOnClick reads mButtonHandler.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data) {
        // Registration slot 0 moves the change listener from the old model to the new one, so
        // later field changes from this model arrive in onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Setting 0x1 alone rebinds every model-driven view, since each of the masks 0x41,
            // 0x45, 0x49, 0x51 and 0x61 contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data, int fieldId) {
        // Field id 0 is a whole-object change and sets the same bit as setData. Each other id sets
        // one bit that gates one group of writes; for example, id 55 sets 0x4, which reaches only
        // the channel-name text through mask 0x45. Unknown ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock in one step, so a change that arrives
            // mid-pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followerCountFromJavaLangIntegerIntValueFollowerCount = null;
        int followerCountJavaLangObjectNullFollowerCountFollowerCount0FollowerCountVISIBLEFollowerCountGONE = 0;
        int dataShowNewContentIndicatorVISIBLEGONE = 0;
        java.lang.String dataFollowStatusFollowButtonAndroidStringFollowingFollowButtonAndroidStringFollow = null;
        com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;
        java.lang.String channelNameJavaLangObjectNullChannelName = null;
        boolean dataFollowStatus = false;
        com.weldatra.advodroid.api.model.ContentChannel dataContentChannel = null;
        int dataFollowerCount = 0;
        boolean dataFollowerCountInt0 = false;
        boolean dataShowNewContentIndicator = false;

        // 0x7d is the union of all model-driven masks. It leaves out 0x2 because the handler feeds
        // no view.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // With no model the channel name stays null for the text write below.
                    if (data != null) {
                        // read Data.channelName
                        channelNameJavaLangObjectNullChannelName = data.getChannelName();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (data != null) {
                        // read Data.contentChannel
                        dataContentChannel = data.getContentChannel();
                    }
            }
            // With a null model the count is 0, which still goes through getQuantityString and
            // hides the label. With 3 followers, the plural form chosen for 3 receives 3 as its
            // format argument and the label becomes VISIBLE.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read Data.followerCount
                    dataFollowerCount = (data != null) ? data.getFollowerCount() : 0;
                    // read followerCount.getResources().getQuantityString(R.plurals.follower, Data.followerCount, Data.followerCount)
                    followerCountFromJavaLangIntegerIntValueFollowerCount = followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                    // read Data.followerCount > 0
                    dataFollowerCountInt0 = dataFollowerCount > 0;
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataFollowerCountInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read Data.followerCount > 0 ? VISIBLE : GONE
                    followerCountJavaLangObjectNullFollowerCountFollowerCount0FollowerCountVISIBLEFollowerCountGONE = ((dataFollowerCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // The flag only decides the indicator's visibility; a null model reads as
                    // false and hides it.
                    if (data != null) {
                        // read Data.showNewContentIndicator
                        dataShowNewContentIndicator = data.getShowNewContentIndicator();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(dataShowNewContentIndicator) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read Data.showNewContentIndicator ? VISIBLE : GONE
                    dataShowNewContentIndicatorVISIBLEGONE = ((dataShowNewContentIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read Data.followStatus
                        dataFollowStatus = data.getFollowStatus();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataFollowStatus) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read Data.followStatus ? @string/following : @string/follow
                    dataFollowStatusFollowButtonAndroidStringFollowingFollowButtonAndroidStringFollow = ((dataFollowStatus) ? (followButton.getResources().getString(R.string.following)) : (followButton.getResources().getString(R.string.follow)));
            }
        }
        // Runs only for 0x1 or 0x40, so a followStatus change (0x20) updates the button text but
        // neither reloads the background nor calls initFollowStatus. On a full pass,
        // initFollowStatus runs before the follow-button text is set further down.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.setBackGroundImage(this.channelBackground, dataContentChannel);
            com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.initFollowStatus(this.followButton, data);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Model and field changes do not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.followButton.setOnClickListener(mCallback21);
            this.mboundView0.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, dataFollowStatusFollowButtonAndroidStringFollowingFollowButtonAndroidStringFollow);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, followerCountFromJavaLangIntegerIntValueFollowerCount);
            this.followerCount.setVisibility(followerCountJavaLangObjectNullFollowerCountFollowerCount0FollowerCountVISIBLEFollowerCountGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelNameJavaLangObjectNullChannelName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.newContent.setVisibility(dataShowNewContentIndicatorVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.explore.fragments.ExploreFragment buttonHandler = mButtonHandler;
        // data
        com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;



        // Source ids match the listeners built in the constructor; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 2: {
                // data
                 data = mData;
                // buttonHandler != null
                 buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {




                    // The follow button passes itself as the clicked view. Only the handler is
                    // null-checked, so the model passed along may be null.
                    buttonHandler.onFollowButtonClicked(callbackArg_0, data);
                }
                break;
            }
            case 1: {
                // data != null
                 dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // A click on the root card goes to the model rather than the handler and is
                    // skipped when no model is bound.
                    data.onChannelClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // buttonHandler != null
                 buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    // The frame in slot 6 reports the follow button, not itself, as the clicked
                    // view, so the handler gets the same arguments as for a direct press on the
                    // button.
                    buttonHandler.onFollowButtonClicked(this.followButton, data);
                }
                break;
            }
        }
    }
}

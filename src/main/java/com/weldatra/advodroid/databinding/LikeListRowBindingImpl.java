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
 * Binds a like row from ReactionLikeCardDataModel; a tap opens the user profile.
 */
public class LikeListRowBindingImpl extends LikeListRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the root and three tagged views fill slots 0 to 3.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LikeListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 4: the root LinearLayout at 0, avatar 1, userName 2 and details 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LikeListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is details and slot 2 is userName, matching the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept because it carries the row's click listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only located the views during mapping; clearing them frees setTag for other
        // code.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.userName.setTag(null);
        this.details.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This comes after mCallback1 is created, since the first full bind attaches it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. It also covers the texts and avatar through mask
                // 0x3, and alone sets the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; any other id returns false.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel Data) {
        // Registration comes before storing, so the previous model's changes stop and the new
        // one's arrive under slot 0.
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
                return onChangeData((com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel Data, int fieldId) {
        // Field id 0 means all properties changed. Only 0, 116, 66 and 51 mark the row dirty;
        // other ids return false.
        if (fieldId == 0 || fieldId == 116 || fieldId == 66 || fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel data = mData;
        java.lang.String dataUserName = null;
        java.lang.String dataDetails = null;

        // With null data both texts are set to null, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.details
                    dataDetails = data.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.userName, dataUserName);
            TextViewBindingAdapter.setText(this.details, dataDetails);
            // the avatar loader reads the reaction, so it runs only once one is set
            if (data != null && data.getReaction() != null) {
                com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel.setAvatarmage(this.avatar, data);
            }
        }
        // The listener is set only on a full bind. It reads mData at click time, so it need not be
        // reset when the data changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the id given when mCallback1 was created.
            case 1: {
                // localize variables for thread safety
                com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel data = mData;
                // A tap with no data set does nothing.
                if (data != null) {
                    // The model is passed to its own handler as the argument.
                    data.onLikeClicked(data);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a short-list card row to a ShortListCardDataModel and its feed item: a background image, a
 * locked marker, a title text and a second text. Each input has its own dirty bit, and
 * executeBindings tests the bits against masks so that a single property change rereads only the
 * values it feeds. The click handler and the position are only stored, and they are read when the
 * row is tapped. The handler then receives the background image, the model's feed item and the
 * position. A full rebind also installs touch feedback and the click listener on the root layout.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;

public class ShortListRowBindingImpl extends ShortListRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 model, 0x2 click handler, 0x4 position, 0x8 model property 100, 0x10 model
     * property 98, 0x20 full rebind. Bits 0x40 and 0x80 are set only on the local copy inside
     * executeBindings. The value -1 keeps the binding pending until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * These two views have no layout id and are taken from the bindings array at indices 3 and 4.
     * They receive the title text and the description text.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback3;

    public ShortListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShortListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.background.setTag(null);
        this.lockedContent.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 is the handler, 59 the model and 89 the position. The position must be a non-null
        // Integer, because the cast value is unboxed to int for setPosition.
        if (62 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((ShortListCardDataModel) variable);
        }
        else if (89 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Neither 0x2 nor 0x4 appears in any executeBindings mask, so a new handler or
            // position redraws nothing. Both values are read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setData(@Nullable ShortListCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ShortListCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ShortListCardDataModel Data, int fieldId) {
        // Id 0 (all properties) acts like a new model, 100 marks only the title and 98 only the
        // description. Any other property change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortListCardDataModel data = mData;
        String dataTitle = null;
        String dataDescription = null;
        int lockedContentVisibility = 0;

        // 0x39 is the union of the three read masks below. For example, a property 98 change
        // leaves 0x10, which matches 0x39 and 0x31 but not 0x29 or 0x21. Only the description is
        // then reread and set.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0 && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // Any null along the chain of model, feed item and attributes leaves canShare false,
            // which shows the locked marker. For example, a null model gives VISIBLE.
            if ((dirtyFlags & 0x21L) != 0) {
                Feed dataFeedItem = null;
                Attributes attributes = null;
                boolean canShare = false;
                if (data != null) {
                    dataFeedItem = data.mFeedItem;
                }
                if (dataFeedItem != null) {
                    attributes = dataFeedItem.getAttributes();
                }
                if (attributes != null) {
                    // read data.mFeedItem.attributes.canShare
                    canShare = attributes.getCanShare();
                }
                if (canShare) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                // locked marker is hidden for shareable content
                lockedContentVisibility = canShare ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0 && data != null) {
                // read data.description
                dataDescription = data.getDescription();
            }
        }
        // This block runs under the same 0x21 mask that computed lockedContentVisibility, so the
        // placeholder 0 is never applied.
        if ((dirtyFlags & 0x21L) != 0) {
            ShortListCardDataModel.setAvatarmage(this.background, data);
            this.lockedContent.setVisibility(lockedContentVisibility);
            ShortListCardDataModel.initTitle(this.mboundView4, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The touch feedback is a drawable made from the black_10_fade colour. It is set once
            // per full rebind, together with the root click listener.
            ScBottomActionBar.touchFeedback(this.rootLayout, Converters.convertColorToDrawable(getColorFromResource(this.rootLayout, R.color.black_10_fade)));
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        // This runs after initTitle was applied to the same view in the 0x21 block, so when both
        // run, the description text is the last one set.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        ShortListCardDataModel data = mData;
        // data != null
        boolean dataNotNull = false;

        // Handler, model and position are copied to locals first, so they cannot change between
        // the checks and the call. A tap is ignored unless both handler and model are set, and it
        // passes the background image view rather than the tapped root.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        dataNotNull = (data) != (null);
        if (buttonHandlerJavaLangObjectNull && dataNotNull) {
            Feed dataFeedItem = data.mFeedItem;
            buttonHandler.onShortListRowClicked(background, dataFeedItem, position);
        }
    }
}

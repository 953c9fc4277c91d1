/*
 * Binds the channel detail screen to a ChannelFeedDataModel and to a ChannelFeedActivity that
 * handles follow taps. The model is observed as slot 0, and its change events, setData and
 * invalidateAll each set bits in mDirtyFlags. executeBindings snapshots and clears those bits and
 * reads from the model only the properties whose masks match. It then pushes them into the title
 * and description texts, the backdrop, the follow button, the two toolbars and the tint view. Taps
 * on the follow button reach the activity through _internalCallbackOnClick along with the current
 * model.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class ChannelActivityViewModelImpl extends ChannelActivityViewModel implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 11 to 15 in the array built
     * by mapBindings. Slots 0 to 10 hold the root and the bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.backdrop_overlay, 13);
        sViewsWithIds.put(R.id.channeldetails, 14);
        sViewsWithIds.put(R.id.body, 15);
    }

    private final View.OnClickListener mCallback48;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Bit layout: 0x1 means the model was replaced, 0x2 the handler was replaced, 0x4 to 0x80
     * single model fields changed, and 0x100 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;
    private final TextView mboundView5;
    private final CoordinatorLayout mboundView0;
    /**
     * Holds the follow status from the previous pass, which is handed to initFollowButton together
     * with the new value.
     */
    private boolean mOldDataFollowStatus;

    public ChannelActivityViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the view slot array: the root, ten bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChannelActivityViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable count for the single model registration made in setData,
        // along with the mapped views the base class stores.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[11], (KenBurnsView) bindings[1], (ImageView) bindings[13], (FrameLayout) bindings[15], (LinearLayout) bindings[14], (CollapsingToolbarLayout) bindings[12], (LinearLayout) bindings[4], (Toolbar) bindings[7], (Toolbar) bindings[9], (View) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]);
        this.backdrop.setTag(null);
        this.followButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarDeeplink.setTag(null);
        this.toolbarTintView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask tested in executeBindings, so a full invalidation
            // rereads every property and also attaches the click listener.
            mDirtyFlags = 0x100L;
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
            setButtonHandler((ChannelFeedActivity) variable);
        } else if (59 == variableId) {
            setData((ChannelFeedDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mButtonHandler is read in _internalCallbackOnClick at tap time, so a new handler takes
     * effect on the next tap without any view being rebound.
     */
    @Override
    public void setButtonHandler(ChannelFeedActivity ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setData(ChannelFeedDataModel Data) {
        // Moves the observer to the new model, so only that model's change events reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((ChannelFeedDataModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each model field id sets one bit, and each bit feeds one view group: 36 sets 0x4 for the
     * backdrop, 55 sets 0x8 for the name texts, 52 sets 0x10 for the description, 71 sets 0x20 for
     * the follow button, 6 sets 0x40 for the tint view and 5 sets 0x80 for the toolbars. Field 0
     * sets 0x1, like setData, which refreshes all of these groups.
     */
    private boolean onChangeData(ChannelFeedDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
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
        String channelDescription = null;
        String channelName = null;
        ChannelFeedActivity buttonHandler = mButtonHandler;
        boolean followStatus = false;
        String bannerUrl = null;
        ChannelFeedDataModel data = mData;
        boolean isDeeplink = false;
        int isDeeplinkViewVISIBLEViewGONE = 0;
        int isDeeplinkViewGONEViewVISIBLE = 0;
        Bitmap coverBitmap = null;

        // 0x1fd is the union of every read mask (0x100, 0x80, 0x40, 0x20, 0x10, 0x8, 0x4 and 0x1),
        // so all reads are skipped when only the handler bit 0x2 is set.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                if (data != null) {
                    // read data.channelName
                    channelName = data.getChannelName();
                }
            }
            // Example: field 36 gives flags 0x4. 0x4 & 0x105 is nonzero, but 0x4 falls outside the
            // other read masks, so only bannerUrl is read and only the backdrop is redrawn.
            if ((dirtyFlags & 0x105L) != 0) {
                if (data != null) {
                    // read data.bannerUrl
                    bannerUrl = data.getBannerUrl();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (data != null) {
                    // read data.channelDescription
                    channelDescription = data.getChannelDescription();
                }
            }
            // A null model leaves isDeeplink false, which shows the normal toolbar and hides the
            // deeplink toolbar.
            if ((dirtyFlags & 0x181L) != 0) {
                if (data != null) {
                    // read data.isDeeplink
                    isDeeplink = data.getIsDeeplink();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (isDeeplink) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // read data.isDeeplink ? View.VISIBLE : View.GONE
                isDeeplinkViewVISIBLEViewGONE = ((isDeeplink) ? (View.VISIBLE) : (View.GONE));
                // read isDeeplink ? View.GONE : View.VISIBLE
                isDeeplinkViewGONEViewVISIBLE = ((isDeeplink) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (data != null) {
                    // read data.followStatus
                    followStatus = data.getFollowStatus();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (data != null) {
                    // read data.coverBitmap
                    coverBitmap = data.getCoverBitmap();
                }
            }
        }
        // The listener is attached only on a full invalidation, and model or handler updates leave
        // it in place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.followButton.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            ChannelFeedDataModel.setBackdropImage(this.backdrop, data, bannerUrl);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, channelName);
            TextViewBindingAdapter.setText(this.tvTitle, channelName);
            TextViewBindingAdapter.setText(this.tvTitle2, channelName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, channelDescription);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Receives the status from the previous pass along with the new one.
            // mOldDataFollowStatus is updated only at the end of the method, so this call must
            // stay before that assignment.
            ChannelFeedDataModel.initFollowButton(this.mboundView5, this.mOldDataFollowStatus, followStatus);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The two visibility values are always opposite, so exactly one of the two toolbars is
            // visible after the pass.
            this.toolbar.setVisibility(isDeeplinkViewGONEViewVISIBLE);
            this.toolbarDeeplink.setVisibility(isDeeplinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // When the model is null, coverBitmap is passed as null.
            ChannelFeedDataModel.extractCoverColor(this.toolbarTintView, coverBitmap);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                // remember the follow status for the next binding
                this.mOldDataFollowStatus = followStatus;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // buttonHandler
        ChannelFeedActivity buttonHandler = mButtonHandler;
        // data
        ChannelFeedDataModel data = mData;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;


        // With no handler set, a tap does nothing. When a handler exists, it receives the current
        // model even if that model is null.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {


            buttonHandler.onFollowButtonClicked(data);
        }
    }
}

/*
 * Binds the player screen layout to three variables: a click handler and data for an included
 * bottom action bar, and a video player model whose progress-bar flag sets the visibility of the
 * loading view. Setters and change callbacks from observed models only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. The included bar binding receives its two variables and
 * then runs its own pending work, so its invalidation and pending state are chained to this one's.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;

public class PlayerActivityViewModelImpl extends PlayerActivityViewModel  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for six bound slots and records that the root at index 0 includes
        // sc_action_layout, whose binding lands in slot 2 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {2},
            new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        // These views have ids but no expressions; each number is the view's slot in the bindings
        // array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.controls_root, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
    }

    public PlayerActivityViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns six entries indexed by slot number,
        // which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerActivityViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local field ids the superclass tracks, matching cases
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags used to locate these views during mapping are cleared, and the root then gets
        // this binding as its tag.
        this.loading.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Without this first invalidation the initial pass would write no values, because every
        // branch in executeBindings is gated by dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x20 is the "all" bit and every mask in
                // executeBindings includes it, so a full pass follows whatever bits were set
                // earlier.
                mDirtyFlags = 0x20L;
        }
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
        // A pending change in the included bar counts as pending here because executeBindings
        // finishes by running that binding.
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each matched id casts to one setter's type, so a wrong object for a matched id throws
        // ClassCastException. Unmatched ids change nothing.
        if (34 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else if (45 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (59 == variableId) {
            setData((VideoPlayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        // The handler is not observed, so no listener is registered, and only bit 0x8 marks it for
        // forwarding.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // The listener goes under local field id 1 and replaces any listener on the previous
        // object, so later changes arrive in onFieldChange case 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setData(VideoPlayerModel Data) {
        // The listener goes under local field id 2, so the model's property changes reach
        // onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true return asks the caller for
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Field id 0 reports a change to the whole object rather than one property.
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
    private boolean onChangeData(com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        // Reading and zeroing under the lock means a change that lands during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so one pass works from a single consistent snapshot
        // even if setters run concurrently.
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel data = mData;
        boolean dataDisplayProgressBar = false;
        int loadingVisibility = 0;

        // 0x34 combines data (0x4), displayProgressBar (0x10) and all (0x20). After setData alone,
        // dirtyFlags is 0x4, so this block runs, while 0x4 & 0x22 and 0x4 & 0x28 are zero and the
        // bar is not re-sent its variables.
        if ((dirtyFlags & 0x34L) != 0) {


                // With a null model the flag stays false, so the loading view becomes GONE.
                if (data != null) {
                    // read data.displayProgressBar
                    dataDisplayProgressBar = data.getDisplayProgressBar();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(dataDisplayProgressBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.displayProgressBar ? View.VISIBLE : View.GONE
                loadingVisibility = ((dataDisplayProgressBar) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x22 is bottomBarData or all.
        if ((dirtyFlags & 0x22L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        // 0x28 is the button handler or all.
        if ((dirtyFlags & 0x28L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.loading.setVisibility(loadingVisibility);
        }
        // Running the included binding last applies the values just forwarded in this same pass.
        executeBindingsOn(bottomactionbar);
    }
    /* dirty flags:
        0x1L: bottomactionbar
        0x2L: bottomBarData
        0x4L: data
        0x8L: bottomBarButtonHandler
        0x10L: data.displayProgressBar
        0x20L: all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

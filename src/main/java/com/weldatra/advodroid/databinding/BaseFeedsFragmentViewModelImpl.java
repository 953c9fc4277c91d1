package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.weldatra.advodroid.R;

/**
 * Binds the new-feeds spinner to the observed loadingNewFeeds flag.
 */
public class BaseFeedsFragmentViewModelImpl extends BaseFeedsFragmentViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor: 1 is the
        // multi-state view, 2 the feed list and 3 the empty view. Slot 0 is the root, and slot 4,
        // the progress bar, has no id entry.
        sViewsWithIds.put(R.id.multi_state, 1);
        sViewsWithIds.put(R.id.feed, 2);
        sViewsWithIds.put(R.id.feed_empty_view, 3);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseFeedsFragmentViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the three views with ids and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseFeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the observed loadingNewFeeds flag.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        // The tag on the progress bar is cleared once its slot has been mapped.
        this.newFeedsLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone sets no variable, but it falls inside the 0x3 mask, so the next
                // pass still recomputes the spinner visibility.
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
        // Id 3 is loadingNewFeeds. Any other id returns false, so the caller knows the value was
        // not taken. A value of another type fails the cast.
        if (3 == variableId) {
            setLoadingNewFeeds((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingNewFeeds(@Nullable android.databinding.ObservableBoolean LoadingNewFeeds) {
        // Registering at local field 0 sends later changes to case 0 of onFieldChange. Passing
        // null drops the previous registration.
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingNewFeeds((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingNewFeeds(android.databinding.ObservableBoolean LoadingNewFeeds, int fieldId) {
        // Field id 0 means the whole observable changed, which is how a set() on an
        // ObservableBoolean reports.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks them dirty again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        boolean loadingNewFeedsGet = false;
        int newFeedsLoadingVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null flag reads as false, so the spinner is GONE.
                if (loadingNewFeeds != null) {
                    // read loadingNewFeeds.get()
                    loadingNewFeedsGet = loadingNewFeeds.get();
                }
                newFeedsLoadingVisibility = loadingNewFeedsGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.newFeedsLoading.setVisibility(newFeedsLoadingVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadingNewFeeds
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a feed screen's swipe-refresh container and an included feed-list binding to two
 * ObservableBoolean values. Setters and observable changes set bits in mDirtyFlags under the
 * instance lock. executeBindings takes and clears them, sets the refresh spinner from
 * feedsRefreshing, passes loadingNewFeeds on to the included binding, then runs that binding's own
 * pending writes. Invalidation and pending checks also reach into the included binding, so the
 * pair is driven as one unit.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

public class ChannelsFeedsFragmentViewModelImpl extends ChannelsFeedsFragmentViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares base_feeds_list_layout as included inside the view in slot 1, the swipe
        // container, with its binding placed in slot 2 of the three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"base_feeds_list_layout"},
            new int[] {2},
            new int[] {R.layout.base_feeds_list_layout});
        sViewsWithIds = null;
    }

    public ChannelsFeedsFragmentViewModelImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelsFeedsFragmentViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed slots: 0 for feedsRefreshing, 1 for loadingNewFeeds and 2 for
        // the included binding.
        super(bindingComponent, root, 3
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.BaseFeedsFragmentViewModel) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.feedCoordinator.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks that executeBindings tests, so it forces both the
                // refresh state and the child's variable to be written.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so that executeBindingsOn finds its views
        // to redo.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work left in the included binding even when this binding's own mask is
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setFeedsRefreshing((android.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setLoadingNewFeeds((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedsRefreshing(@Nullable android.databinding.ObservableBoolean feedsRefreshing) {
        // Registration slot 0 moves the listener from the previous ObservableBoolean to this one,
        // so a later set() call arrives in onFieldChange with local id 0.
        updateRegistration(0, feedsRefreshing);
        this.mFeedsRefreshing = feedsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setLoadingNewFeeds(@Nullable android.databinding.ObservableBoolean loadingNewFeeds) {
        // A null value unregisters slot 1, and null is then passed on to the included binding on
        // the next pass.
        updateRegistration(1, loadingNewFeeds);
        this.mLoadingNewFeeds = loadingNewFeeds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedsRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingNewFeeds((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInclude((com.weldatra.advodroid.databinding.BaseFeedsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedsRefreshing(android.databinding.ObservableBoolean FeedsRefreshing, int fieldId) {
        // An ObservableBoolean reports a changed value with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingNewFeeds(android.databinding.ObservableBoolean LoadingNewFeeds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.weldatra.advodroid.databinding.BaseFeedsFragmentViewModel Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the mask together under the lock, so a flip that happens during
            // this pass sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        boolean feedsRefreshingGet = false;
        android.databinding.ObservableBoolean feedsRefreshing = mFeedsRefreshing;
        android.databinding.ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        boolean loadingNewFeedsGet = false;

        if ((dirtyFlags & 0x9L) != 0) {


                // A null observable reads as false, which stops the refresh spinner.
                if (feedsRefreshing != null) {
                    // read FeedsRefreshing.get()
                    feedsRefreshingGet = feedsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (loadingNewFeeds != null) {
                    // read LoadingNewFeeds.get()
                    loadingNewFeedsGet = loadingNewFeeds.get();
                }


        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Hands over the ObservableBoolean itself rather than its current value, so the
            // included binding can follow later changes to it on its own.
            this.include.setLoadingNewFeeds(loadingNewFeeds);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.swipeContainer.setRefreshing(feedsRefreshingGet);
        }
        // Runs last, so the child binds with the variable set just above in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedsRefreshing
        flag 1 (0x2L): loadingNewFeeds
        flag 2 (0x4L): include
        flag 3 (0x8L): null
    flag mapping end*/
}

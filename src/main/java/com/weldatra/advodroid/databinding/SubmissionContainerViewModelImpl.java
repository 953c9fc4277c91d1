package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the submission container to a SubmissionContainerDataModel: the program background on the
 * root, the refresh flag on the swipe container and the state index of the multi-state view; the
 * stats model goes into the empty and loading states of that view. statsdata has no BR id in this
 * app, so it is set through setStatsdata only. Slots: 0 data, 1 data.refreshing, 2
 * data.multistateViewState. Dirty bits: 0x1 data, 0x2 statsdata, 0x4 full rebind, 0x8 refreshing,
 * 0x10 multistateViewState.
 */
public class SubmissionContainerViewModelImpl extends SubmissionContainerViewModel {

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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionContainerViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: 0 root FrameLayout, 1 swipeContainer, 2 multistate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubmissionContainerViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observed slots (data, refreshing, multistateViewState), not the
        // number of views.
        super(bindingComponent, root, 3
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.multistate.setTag(null);
        this.swipeContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Every mask in executeBindings includes 0x4, so the next pass
                // applies all four bindings.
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
        // 59 is the id for data. statsdata has no branch here, so setVariable returns false for
        // it.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data) {
        // The registration is switched before the field is stored: the old model is no longer
        // observed and the new one is. A null model simply drops the observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that data changed, using the same id 59.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // No registration, so changes inside statsdata are never seen; only a new setStatsdata
        // call triggers a rebind.
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) object, fieldId);
            case 1 :
                // fieldId 0 means the whole observable value changed, which is what a set on the
                // refreshing flag reports.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // Same rule for the state index; any other fieldId is ignored and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data, int fieldId) {
        // Only 0, the whole object, is read here; refreshing and multistateViewState are observed
        // in slots 1 and 2.
        switch (fieldId) {
            case 0: {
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
            // Flags are read and cleared under the lock. A change that arrives during this pass
            // sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel data = mData;
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;
        boolean dataRefreshing = false;
        int dataMultistateViewState = 0;
        // 0xd is 0x1 | 0x4 | 0x8: a new data, a full rebind or a change of the refreshing flag.
        // Slot 1 is registered again so that a new model's flag is observed. Null data or a null
        // flag gives false and stops the spinner.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableBoolean refreshing = data != null ? data.getRefreshing() : null;
            updateRegistration(1, refreshing);
            if (refreshing != null) {
                dataRefreshing = refreshing.get();
            }
            this.swipeContainer.setRefreshing(dataRefreshing);
        }
        // 0x15 is 0x1 | 0x4 | 0x10. A null model or a null state index falls back to state 0.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.ObservableInt multistateViewState = data != null ? data.getMultistateViewState() : null;
            updateRegistration(2, multistateViewState);
            if (multistateViewState != null) {
                dataMultistateViewState = multistateViewState.get();
            }
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStateViewForMultiStateView(this.multistate, dataMultistateViewState);
        }
        // 0x5 covers a new data or a full rebind. bindBackground is called even when data is null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindBackground(this.mboundView0, data);
        }
        // 0x6 covers a new statsdata or a full rebind. This runs after the state index binding, so
        // when both fire in one pass the stats model is applied last. A null statsdata is skipped,
        // and whatever was applied before stays.
        if ((dirtyFlags & 0x6L) != 0 && statsdata != null) {
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStateViewForMultiStateView(this.multistate, statsdata);
        }
    }
}

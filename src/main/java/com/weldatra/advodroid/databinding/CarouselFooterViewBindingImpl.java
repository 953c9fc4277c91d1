/*
 * Binds a carousel footer whose root LinearLayout opens explore from a
 * CarouselFollowingSLFooterModel when tapped. The constructor maps three views, hands the error
 * image and promo text to the base class and builds one click listener. The rebind queued by
 * invalidateAll, bit 0x2, attaches that listener to the root. Clicks return through
 * _internalCallbackOnClick, which reads mData at click time, so a newly set model receives clicks
 * without another binding pass.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class CarouselFooterViewBindingImpl extends CarouselFooterViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots in the array filled by
        // mapBindings: error_image at 1 and promo at 2, with the root at 0.
        sViewsWithIds.put(R.id.error_image, 1);
        sViewsWithIds.put(R.id.promo, 2);
    }

    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback69;
    private long mDirtyFlags = -1;

    public CarouselFooterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarouselFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (59 == variableId) {
            setData((CarouselFollowingSLFooterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(CarouselFollowingSLFooterModel Data) {
        // Registers the model as observable slot 0, so its field-0 change events mark the binding
        // dirty through onFieldChange.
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
                return onChangeData((CarouselFollowingSLFooterModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(CarouselFollowingSLFooterModel Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselFollowingSLFooterModel data = mData;
        // Only the full-invalidation bit attaches the listener, so a model change alone never sets
        // it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback69);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // data
        CarouselFollowingSLFooterModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // With no model set, a tap does nothing. Otherwise the tapped view is handed to
        // openExplore.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.openExplore(callbackArg_0);
        }
    }
}

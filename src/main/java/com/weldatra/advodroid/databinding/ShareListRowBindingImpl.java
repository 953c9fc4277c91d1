/*
 * Binds one share-list row, an image and a text, to a ShareDataModel and routes taps on either
 * view to an ActionCallback. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings attaches the click listeners only on a full rebind, and it hands the model to
 * ShareDataModel.initShareItem whenever the model or the whole binding changed. The callback is
 * never applied to a view; it is read when a tap happens.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;

public class ShareListRowBindingImpl extends ShareListRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks the model, 0x2 the callback and 0x4 a full rebind. The value stays -1 until
     * the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ShareListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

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
        // Id 126 is the callback and 59 is the model. Any other id changes nothing and returns
        // false.
        if (126 == variableId) {
            setCallback((ActionCallback) variable);
        }
        else if (59 == variableId) {
            setData((ShareDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ActionCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new callback starts a rebind pass that
            // updates no view. It takes effect on the next tap, because _internalCallbackOnClick
            // reads mCallback at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ShareDataModel Data) {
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
                return onChangeData((ShareDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ShareDataModel Data, int fieldId) {
        // Only the all-properties notification (id 0) marks the row dirty. A change to a single
        // property of the model returns false and does not redraw the row.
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
            // The mask is taken and cleared under the lock, so bits set during the update survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareDataModel data = mData;

        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback1);
            this.text.setOnClickListener(mCallback2);
        }
        // Mask 0x5 matches a new model or a full rebind. For example, replacing the model sets
        // only 0x1, which skips the listener block and reruns just initShareItem, possibly with a
        // null model.
        if ((dirtyFlags & 0x5L) != 0) {
            ShareDataModel.initShareItem(this.text, this.image, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ShareDataModel data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        ActionCallback callback = mCallback;

        // Both sources act alike: a tap on the image (1) or the text (2) passes the current model,
        // possibly null, to the callback. With no callback set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(data);
                }
                break;
            }
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(data);
                }
                break;
            }
        }
    }
}

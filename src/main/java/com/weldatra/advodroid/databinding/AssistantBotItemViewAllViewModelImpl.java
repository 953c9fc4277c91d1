/*
 * Binds the view-all card: its image is set up from the item data, and a tap on the card passes
 * data.content to the click handler. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and acts only on the bits it finds. Because no
 * fields are observed, the card refreshes only through setData, setClickHandler or invalidateAll.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistant.adapter.ItemClickHandler;
import com.weldatra.advodroid.assistant.model.AssistantItemModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantBotItemViewAllViewModelImpl extends AssistantBotItemViewAllViewModel  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the text view is found by id, in slot 2. The image in slot 1 and the root card in slot
     * 0 are found by their layout tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewall, 2);
    }
    // views
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;

    public AssistantBotItemViewAllViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemViewAllViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAllImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 alone, so the first pass attaches the
        // listener and calls initViewAllItem.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 91 and 59 select the handler and data setters; other ids return false.
        if (91 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((AssistantItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a handler change redraws
            // nothing and is read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setData(AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler clickHandler = mClickHandler;
        AssistantItemModel data = mData;

        // Only invalidateAll sets bit 0x4, so the listener is attached once per full invalidation,
        // not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        // Mask 0x6 covers new data and full invalidation. For example, setData leaves 0x2, and 0x2
        // & 0x6 is 2, so the image is set up again. The viewall text view is not bound here.
        if ((dirtyFlags & 0x6L) != 0) {



                AssistantBinderAdapters.initViewAllItem(this.viewAllImage, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        AssistantItemModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Handler and data are read once into locals; onItemClick runs only when both are
        // non-null, and it may receive a null content.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (clickHandlerJavaLangObjectNull && dataJavaLangObjectNull) {



                                clickHandler.onItemClick(data.content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

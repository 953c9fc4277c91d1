/*
 * Binds one profile card in the assistant item list: the card's views are filled from
 * data.content, and a tap on the card is passed to a click handler. Setters and change notices
 * from the observed content each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only what they cover. The card
 * listener is attached on the first pass after invalidateAll, and it reads the handler and data
 * only when a tap arrives.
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
import com.weldatra.advodroid.assistant.model.response.AssistantResultModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantBotItemProfileViewModelImpl extends AssistantBotItemProfileViewModel  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image, name and description view ids to slots 1 to 3 of the array that mapBindings
     * fills; slot 0 is the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.profileName, 2);
        sViewsWithIds.put(R.id.profileDescription, 3);
    }
    // views
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;

    public AssistantBotItemProfileViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemProfileViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; executeBindings uses slot 0 for
        // data.content.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 alone, so the first pass attaches the
        // listener and binds the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable ids 91 and 59 go to the handler and data setters; any other id returns false,
        // telling the caller this layout has no such variable.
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
            // Bit 0x2 is in neither mask used by executeBindings, so a new handler redraws
            // nothing; it takes effect at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setData(AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((AssistantResultModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(AssistantResultModel DataContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the content dirty and returns true so the base class schedules a
            // rebind; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        ItemClickHandler clickHandler = mClickHandler;
        AssistantItemModel data = mData;
        AssistantResultModel dataContent = null;

        // Mask 0xd is bits 0x1, 0x4 and 0x8: a content change, new data or a full invalidation.
        // For example, setData alone leaves 0x4, and 0x4 & 0xd is 4, so the content is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // Moves the slot-0 observation to the current content; when data or its content is
                // null, any earlier registration is dropped.
                updateRegistration(0, dataContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Uses the same mask as above, so dataContent is already fresh here; a null
                // content is passed on as it is.
                AssistantBinderAdapters.bindAssistantModelItem(this.mboundView0, dataContent, this.profileImage, this.profileName, this.profileDescription);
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



        // Handler and data are read once into locals, and onItemClick runs only when both are set;
        // data.content itself may still be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (clickHandlerJavaLangObjectNull && dataJavaLangObjectNull) {



                                clickHandler.onItemClick(data.content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}

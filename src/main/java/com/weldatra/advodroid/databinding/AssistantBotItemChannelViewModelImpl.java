/*
 * Shows one assistant result as a channel card. AssistantBinderAdapters.bindAssistantModelItem
 * fills the card, its image, name and description from the item's content. The item and a click
 * handler are set through setVariable or their own setters. The item's content is also observed,
 * so a change inside it marks the binding dirty and leads to a rebind. A tap on the card goes
 * through a listener that calls the handler with the content current at that moment.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class AssistantBotItemChannelViewModelImpl extends AssistantBotItemChannelViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.channelName, 2);
        // Slots 1 to 3 of the bindings array are found by id; slot 0 is the root card.
        sViewsWithIds.put(R.id.channelDescription, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback50;

    /**
     * Bits: 0x1 content changed, 0x2 click handler set, 0x4 data set, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotItemChannelViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemChannelViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for data.content. The super
        // constructor takes the description before the name, so bindings[3] is passed before
        // bindings[2].
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the binding id of "clickHandler", 59 of "data"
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

    public void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask that executeBindings uses, so replacing the handler
            // alone redraws nothing. The new handler still takes effect on the next click, because
            // the listener reads mClickHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setData(@Nullable AssistantItemModel Data) {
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
            // Field id 0 stands for a change of all properties, so only such a notice marks the
            // card dirty. A notice for a single property returns false and is ignored.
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

        // 0xd is 0x1 | 0x4 | 0x8: a content change, a new item or a full invalidation. Example:
        // setData sets 0x4, and 0x4 & 0xd = 4, so the content is read again and rebound. After
        // only setClickHandler, 0x2 & 0xd = 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // Points observer slot 0 at the current content, so a content object dropped by
                // setData no longer marks this card dirty. With null data the content is null and
                // nothing is observed.
                updateRegistration(0, dataContent);

        }
        // The listener is attached only on a full invalidation, because it reads the handler and
        // item itself when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AssistantBinderAdapters.bindAssistantModelItem(this.mboundView0, dataContent, this.cardImage, this.channelName, this.channelDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ItemClickHandler clickHandler = mClickHandler;
        // data
        AssistantItemModel data = mData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        // The handler and the item must both be non-null; the content passed on may itself be
        // null.
        if ((clickHandlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




            clickHandler.onItemClick(data.content);
        }
    }

}

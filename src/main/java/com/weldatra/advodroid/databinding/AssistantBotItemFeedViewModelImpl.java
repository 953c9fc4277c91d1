/*
 * Shows one assistant result as a feed card. The card, its image, text and description are filled
 * by AssistantBinderAdapters.bindAssistantModelItem from the item's content. setData and
 * setClickHandler each store a variable and set their own dirty bit. The item's content is
 * observed through slot 0, so a whole-object change inside it also triggers a rebind. Tapping the
 * card calls the handler with the item's content as it is at click time.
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

public class AssistantBotItemFeedViewModelImpl extends AssistantBotItemFeedViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.cardText, 2);
        // The image, text and description are found by id in slots 1, 2 and 3; slot 0 is the root
        // card.
        sViewsWithIds.put(R.id.cardDescription, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback44;

    /**
     * Bits: 0x1 content changed, 0x2 click handler set, 0x4 data set, 0x8 full invalidation by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotItemFeedViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotItemFeedViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor expects the description, then the image, then the text, so the
        // slots go in as 3, 1, 2.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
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
            // A handler change alone does not touch the views, since 0x2 is not in the 0xd mask.
            // The handler is only read when a click arrives.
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
            // Only field id 0, meaning all properties changed, marks the card dirty and returns
            // true. Any other property id returns false and causes no rebind.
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

        // Runs for a content change (0x1), a new item (0x4) or a full invalidation (0x8). For
        // example, dirty flags of 0x6 from both setters give 0x6 & 0xd = 0x4, so the card is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // Moves observer slot 0 to the current content, or clears it when the content is
                // null, so an older content object stops marking this card dirty.
                updateRegistration(0, dataContent);

        }
        // The click listener needs no data, so it is attached only on a full invalidation, as
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AssistantBinderAdapters.bindAssistantModelItem(this.mboundView0, dataContent, this.cardImage, this.cardText, this.cardDescription);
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
        // Nothing happens unless both handler and item are set; data.content is passed even when
        // it is null.
        if ((clickHandlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




            clickHandler.onItemClick(data.content);
        }
    }

}

/*
 * Binds a square article card layout to its data model, two click handlers and bottom action bar
 * data, and passes values into three included sub-layouts: attribution, bubble text and action
 * bar. Each setter stores its value, sets its bit in mDirtyFlags, notifies the property and
 * requests a rebind. Observed objects report their changes through onFieldChange, which also sets
 * bits. executeBindings takes the bits and clears them under the lock, updates only the views
 * whose bits are set, and then runs the pending bindings of each included layout. A click on the
 * card base goes through mCallback2 to _internalCallbackOnClick, which calls the button handler.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class ArticleCardSquareViewModelImpl extends ArticleCardSquareViewModel implements OnClickListener.Listener {

    /**
     * Maps parent view slots 1, 2 and 4 to the layouts included inside them, with the binding slot
     * each include fills (5, 7 and 6). mapBindings reads this to place the include bindings in the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expressions. The loading progress bar takes slot
     * 8 of the 9-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {5},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {7},
            new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        sIncludes.setIncludes(4, 
            new String[] {"article_bubble_text_section"},
            new int[] {6},
            new int[] {com.weldatra.advodroid.R.layout.article_bubble_text_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.loading, 8);
    }
    /**
     * Holds one pending-change bit per source, as named in the flag mapping at the end. It starts
     * at -1L, so every bit is set and the first executeBindings updates everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * One listener, created once and attached to cardBase on a full rebind. Its source id 1 is
     * passed back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ArticleCardSquareViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 9 slots. Slot 0 is the root FrameLayout, slots 1
        // to 4 and 8 are plain views, and slots 5 to 7 are the bindings of the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArticleCardSquareViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, which are ids 0 to 4 in onFieldChange.
        // Each slot is cast to the view or include type the base class expects.
        super(bindingComponent, root, 5
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[5]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[3]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[7]
            , (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            );
        // These views were found through their binding tags while mapping. Their tags are cleared
        // now that the references are held.
        this.background.setTag(null);
        this.cardBase.setTag(null);
        this.cardText.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full bind. Without it nothing is drawn until some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only the full-rebind bit 0x100 is enough, because every block in executeBindings
        // tests it alongside its own bit. The included layouts are invalidated as well, so their
        // own bindings rerun.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this object's flags is locked. The included bindings are then asked in
        // turn, and the first one with pending changes makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bubbletextlayout.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps a variable id to its typed setter and returns false for any id this layout does not
        // declare. Each id matches the one its setter passes to notifyPropertyChanged. An object
        // of the wrong type throws ClassCastException, and a null passed for the position id
        // throws when it is unboxed to int.
        boolean variableSet = true;
        if (34 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else if (62 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (45 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (59 == variableId) {
            setData((ArticleCardSquareModel) variable);
        }
        else if (89 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Moves observation to the new object on local field slot 2 and drops the previous object,
        // so later changes to the new object arrive as onFieldChange case 2.
        updateRegistration(2, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setData(ArticleCardSquareModel Data) {
        // Registers the model on slot 3, so its own change notifications set the data bit through
        // onChangeData.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int position) {
        // No view displays the position. Its bit only schedules a rebind, and the click callback
        // reads mPosition when the click happens.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls (2 for bottom bar data, 3 for data) and
        // the included bindings. The method returns true only when the change marked this binding
        // dirty, and only then does a rebind follow.
        switch (localFieldId) {
        case 0 :
            return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
        case 1 :
            return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
        case 2 :
            return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
        case 3 :
            return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel) object, fieldId);
        case 4 :
            return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding object, int fieldId) {
        // Field id 0 means the whole object changed. Only that case marks a bit here, and every
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBubbletextlayout(com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ArticleCardSquareModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(ArticleAttributionSectionBinding AttributionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass, so none is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every block in this pass uses the same values.
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel data = mData;

        // 0x108 combines the full-rebind bit and the data bit. Example: setData sets 0x8, and 0x8
        // & 0x108 = 0x8, so the attribution, the background image and the bubble text all receive
        // the new model.
        if ((dirtyFlags & 0x108L) != 0) {
            attribution.setData(data);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.setSquareBackGroundImage(this.background, this.loading, data);
            bubbletextlayout.setData(data);
        }
        // Each of these masks pairs the full-rebind bit with one variable's bit, so a setter
        // refreshes only its own target.
        if ((dirtyFlags & 0x104L) != 0) {
            bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full rebind, because the touch feedback drawable and the click
            // listener do not depend on any variable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.cardBase, Converters.convertColorToDrawable(getColorFromResource(cardBase, R.color.black_10_fade)));
            this.cardBase.setOnClickListener(mCallback2);
        }
        // The included bindings run last, so they see the values passed to them earlier in this
        // same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(bottomactionbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler != null ? bottomBarData != null
        boolean buttonHandlerBottomBarDataJavaLangObjectNull = false;
        // position
        int position = 0;
        // buttonHandler
        BaseArticleCardClickHandler buttonHandler = null;
        // bottomBarData
        ScBottomActionBar bottomBarData = null;



        // The fields are read at click time. The handler is called only when both the button
        // handler and the bottom bar data are set; otherwise the click does nothing.
        position = mPosition;
        buttonHandler = mButtonHandler;
        bottomBarData = mBottomBarData;


        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {


            buttonHandlerBottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
            if (buttonHandlerBottomBarDataJavaLangObjectNull) {




                // The feed item comes from the bottom bar data, not from data. The view passed to
                // the handler is the background image view.
                com.weldatra.advodroid.api.model.feed.Feed bottomBarDataFeedItem = bottomBarData.mFeedItem;
                buttonHandler.onCardClicked(background, bottomBarDataFeedItem, position);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): bubbletextlayout
        flag 2 (0x4L): bottomBarData
        flag 3 (0x8L): data
        flag 4 (0x10L): attribution
        flag 5 (0x20L): bottomBarButtonHandler
        flag 6 (0x40L): buttonHandler
        flag 7 (0x80L): position
        flag 8 (0x100L): null
    flag mapping end*/
}

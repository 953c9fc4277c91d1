/*
 * Binds a full-width article card to its model and handlers, in the same way as the square card
 * but with a fourth included layout, the card text section. The feed item type switches the
 * visibility of the card text section against the bubble text section. Setters and observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings clears the bits under
 * the lock, checks data.feedItem for the content-image type, and passes values only to the parts
 * whose bits are set, with the included bindings run after the parent. Clicks on the card base go
 * through mCallback1 to the button handler, with the bottom bar's feed item and the current
 * position.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardViewModelImpl extends ArticleCardViewModel implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the action bar include (binding 8) and slot 1 the attribution (binding 5).
        // Slot 4 holds two includes, bubble text (6) and card text (7), and executeBindings shows
        // only one of them at a time.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {8},
            new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {5},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section});
        sIncludes.setIncludes(4, 
            new String[] {"article_bubble_text_section","article_text_section"},
            new int[] {6,7},
            new int[] {com.weldatra.advodroid.R.layout.article_bubble_text_section,com.weldatra.advodroid.R.layout.article_text_section});
        // The loading progress bar has an id but no bindings, and it takes slot 9 of the 10-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.loading, 9);
    }
    /**
     * Holds one pending-change bit per source, as named in the flag mapping. It starts at -1L, so
     * every bit is set and the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * One listener with source id 1, attached to cardBase only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ArticleCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 10 slots. Slots 5 to 8 are the four include bindings, and slot 0 is
        // the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticleCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5 in onFieldChange, one more
        // than the square card because of cardtextsection.
        super(bindingComponent, root, 6
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[5]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[3]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[8]
            , (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            );
        // These views were found by their binding tags while mapping. The tags are cleared now
        // that the references are held.
        this.background.setTag(null);
        this.cardBase.setTag(null);
        this.cardText.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit here. Every block in executeBindings includes it in
                // its mask, so this single bit refreshes all views.
                mDirtyFlags = 0x400L;
        }
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        // The card text section is invalidated too, so it rebinds even while it is hidden.
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flags are read under the lock. Then each of the four included
        // bindings is asked in turn, and any pending change makes the result true.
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
        if (cardtextsection.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Uses the same variable ids as the square card, but the data id expects an
        // ArticleCardModel. Any other type throws ClassCastException, and a null position throws
        // when it is unboxed.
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
            setData((ArticleCardModel) variable);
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
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Observes the bottom bar data on slot 2 in place of any earlier object, so its changes
        // arrive as onFieldChange case 2.
        updateRegistration(2, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setData(ArticleCardModel Data) {
        // Observing the model on slot 3 lets a whole-object change set 0x8 and a change to field
        // id 46 set 0x200 (see onChangeData).
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int position) {
        // No binding block tests this bit 0x100, so it only causes a rebind. The click callback
        // reads mPosition itself.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 4 and 5 are the included bindings, while 2 and 3 come from the
        // updateRegistration calls in the two data setters. Any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
        case 1 :
            return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
        case 2 :
            return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
        case 3 :
            return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
        case 4 :
            return onChangeCardtextsection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
        case 5 :
            return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding object, int fieldId) {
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
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        // A whole-object change (field 0) sets the data bit 0x8, which rebinds the sections and
        // recomputes visibility. Field id 46 sets only 0x200, which recomputes visibility without
        // passing the model to the sections again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardtextsection(ArticleTextSectionBinding CardtextsectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(ArticleAttributionSectionBinding AttributionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared atomically. A change that lands mid-pass sets new bits
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all blocks in this pass see consistent values.
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        int position = mPosition;

        // These defaults are written to views only under the same 0x608 mask that computes the
        // real values, so the defaults never reach a view.
        boolean dataFeedItemTypeIsContentImage = false;
        int bubbletextlayoutVisibility = 0;
        int cardtextsectionVisibility = 0;
        com.weldatra.advodroid.api.model.feed.Feed dataFeedItem = null;
        java.lang.String dataFeedItemType = null;

        // 0x608 combines the full-rebind bit 0x400, the field-46 bit 0x200 and the data bit 0x8. A
        // change to any one of them re-derives the feed item type.
        if ((dirtyFlags & 0x608L) != 0) {

                    // read data.feedItem
                    dataFeedItem = (data != null) ? data.mFeedItem : null;

                    // read data.feedItem.getType()
                    dataFeedItemType = (dataFeedItem != null) ? dataFeedItem.getType() : null;

                    // StringUtils.equals returns false for a null type, so a null model or null
                    // feed item counts as not content_image and shows the card text section.
                    dataFeedItemTypeIsContentImage = StringUtils.equals("content_image", dataFeedItemType);
                if((dirtyFlags & 0x608L) != 0) {
                    if(dataFeedItemTypeIsContentImage) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // image posts show the bubble text section instead of the card text section
                    cardtextsectionVisibility = (dataFeedItemTypeIsContentImage) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Both visibilities come from one boolean, so exactly one text section is
                    // visible. For example, type "article" gives false, so card text is VISIBLE
                    // and bubble text is GONE.
                    bubbletextlayoutVisibility = (dataFeedItemTypeIsContentImage) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x408 is the full-rebind bit or the data bit, so a change to field 46 alone never
        // reaches this block. The background image is loaded by the helper on the square card
        // model class, which receives this ArticleCardModel.
        if ((dirtyFlags & 0x408L) != 0) {
            attribution.setData(data);
            ArticleCardSquareModel.setSquareBackGroundImage(this.background, this.loading, data);
            bubbletextlayout.setData(data);
            cardtextsection.setData(data);
        }
        // Each of these masks pairs the full-rebind bit with one variable's bit, so a setter
        // refreshes only its own target.
        if ((dirtyFlags & 0x404L) != 0) {
            bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The visibility is set on the root view of each include, which hides the whole
            // section and not just its contents.
            this.bubbletextlayout.getRoot().setVisibility(bubbletextlayoutVisibility);
            this.cardtextsection.getRoot().setVisibility(cardtextsectionVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind, because the touch feedback drawable and the click
            // listener depend on no variable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.cardBase, Converters.convertColorToDrawable(getColorFromResource(cardBase, R.color.black_10_fade)));
            this.cardBase.setOnClickListener(mCallback1);
        }
        // The four included bindings run after the parent, so they apply the values passed to them
        // in this pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(cardtextsection);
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



        // The fields are read when the click happens. Nothing is called unless both the button
        // handler and the bottom bar data are non-null.
        position = mPosition;
        buttonHandler = mButtonHandler;
        bottomBarData = mBottomBarData;


        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {


            buttonHandlerBottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
            if (buttonHandlerBottomBarDataJavaLangObjectNull) {




                // The feed item is taken from the bottom bar data, not from data. The view passed
                // to the handler is the background image view.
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
        flag 4 (0x10L): cardtextsection
        flag 5 (0x20L): attribution
        flag 6 (0x40L): bottomBarButtonHandler
        flag 7 (0x80L): buttonHandler
        flag 8 (0x100L): position
        flag 9 (0x200L): data, field 46
        flag 10 (0x400L): null
        flag 11 (0x800L): feed item type is not "content_image"
        flag 12 (0x1000L): feed item type is "content_image"
        flag 13 (0x2000L): feed item type is not "content_image"
        flag 14 (0x4000L): feed item type is "content_image"
    flag mapping end*/
}

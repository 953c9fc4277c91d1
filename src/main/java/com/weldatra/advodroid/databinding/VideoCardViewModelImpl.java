/*
 * Binds a video card layout to two click handlers, a bottom-bar model, a card model and a list
 * position, and keeps its views in step with them. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. Changes inside observed models and included bindings set more
 * bits through onFieldChange. executeBindings then takes and clears the bits under the object's
 * lock, pushes only the affected values into views and included layouts, and runs their pending
 * bindings. A click on the root frame comes back through _internalCallbackOnClick to the button
 * handler.
 */
package com.weldatra.advodroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

public class VideoCardViewModelImpl extends VideoCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has twelve binding slots; included layouts hosted by slots 1, 2 and 5 are
        // bound into slots 6, 8 and 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {6},
            new int[] {R.layout.article_attribution_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {8},
            new int[] {R.layout.sc_action_layout});
        sIncludes.setIncludes(5, 
            new String[] {"article_text_section"},
            new int[] {7},
            new int[] {R.layout.article_text_section});
        // Views that have ids but no binding expressions still get slots 9, 10 and 11, so the
        // super constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.imageoverlay, 10);
        sViewsWithIds.put(R.id.play, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Created once in the constructor with source id 1, and attached to the root frame only during
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // one bit per variable, observed field and derived branch; 0x400 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoCardViewModelImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a twelve-element array indexed by
        // the slot numbers above, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observed slots, 0 to 4, that onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.cardText.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        // Clearing the view tags and tagging the root leaves the binding reachable from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback66 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Sets every branch pending, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any other bits rather than adding to them; every mask tested in
                // executeBindings includes 0x400, so all branches run.
                mDirtyFlags = 0x400L;
        }
        // Included bindings are invalidated as well, so executeBindingsOn refreshes them fully in
        // the same pass.
        attribution.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any local dirty bit or pending work in any of the three included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id routes to its typed setter; an unknown id returns false so the caller
        // knows the value was not taken. For id 89, a null value fails when the Integer is unboxed
        // for setPosition.
        if (34 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (45 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) variable);
        }
        else if (89 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Handlers are plain values with no observer registration; only bit 0x20 changes, which
     * selects the bottom bar handler branch.
     */
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers this binding on the model in observed slot 1 before storing it, so later
        // changes inside the model reach onFieldChange case 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data) {
        // Observed slot 2; field changes on this model arrive through onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * The position is read only at click time, so bit 0x80 triggers a rebind pass, but no mask in
     * executeBindings selects it.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations: 0 bottom action bar, 1 bottom bar data, 2 card
        // data, 3 text section, 4 attribution. A true result means a bit was set and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) object, fieldId);
            case 3 :
                return onChangeCardtextsection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
            case 4 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Field id 0 is treated as a change to the whole object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10 select no branch of their own; the included binding's own work runs
     * through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeCardtextsection(com.weldatra.advodroid.databinding.ArticleTextSectionBinding Cardtextsection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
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
        // The bits are taken and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works on one consistent set of values.
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel data = mData;
        int position = mPosition;
        boolean dataViewed = false;
        int dataVideoDurationTextIsNotBlankViewVISIBLEViewGONE = 0;
        java.lang.String dataVideoDurationText = null;
        boolean dataVideoDurationTextIsNotBlank = false;

        // 0x704 is the union of the two data-reading masks below, so neither read runs unless the
        // card data, field 40, field 49 or a full rebind is pending.
        if ((dirtyFlags & 0x704L) != 0) {


                if ((dirtyFlags & 0x504L) != 0) {

                        // With no card data, dataViewed stays false.
                        if (data != null) {
                            // read data.isViewed
                            dataViewed = data.getIsViewed();
                        }
                }
                // Null data leaves the text null, and isNotBlank(null) is false, so the label
                // becomes GONE; whitespace-only text also gives GONE, while text such as "3:05"
                // gives VISIBLE.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (data != null) {
                            // read data.videoDurationText
                            dataVideoDurationText = data.getVideoDurationText();
                        }
                    // read StringUtils.isNotBlank(data.videoDurationText)
                    dataVideoDurationTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataVideoDurationText);
                    // Bits 0x1000 and 0x800 record which side of the visibility choice was taken,
                    // only in this local copy.
                    if((dirtyFlags & 0x604L) != 0) {
                        if(dataVideoDurationTextIsNotBlank) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // read StringUtils.isNotBlank(data.videoDurationText) ? View.VISIBLE : View.GONE
                    dataVideoDurationTextIsNotBlankViewVISIBLEViewGONE = ((dataVideoDurationTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The attribution and text sections receive the same card model whenever it or a full
        // rebind is pending.
        if ((dirtyFlags & 0x404L) != 0) {

                this.attribution.setData(data);
                this.cardtextsection.setData(data);
        }
        if ((dirtyFlags & 0x402L) != 0) {

                this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x504L) != 0) {

                // Shows or hides the loading, background and play views from the card model and
                // its viewed flag, on data change, field 40 or full rebind.
                com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel.setVideoBackground(this.loading, this.background, this.play, data, dataViewed);
        }
        // Touch feedback and the click listener depend on no variable, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView0, R.color.black_10_fade)));
                this.mboundView0.setOnClickListener(mCallback66);
        }
        // Visibility and text are set together from the values worked out in the 0x604 branch.
        if ((dirtyFlags & 0x604L) != 0) {

                this.textView.setVisibility(dataVideoDurationTextIsNotBlankViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataVideoDurationText);
        }
        // The included layouts run their pending bindings after the setters above, so values
        // pushed in this pass show up in this same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(cardtextsection);
        executeBindingsOn(bottomactionbar);
    }

    /**
     * sourceId is not checked because only one listener, id 1, routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // bottomBarData.mFeedItem
        com.weldatra.advodroid.api.model.feed.Feed bottomBarDataFeedItem = null;
        // bottomBarData != null
        boolean bottomBarDataJavaLangObjectNull = false;


        // The handler is called only when both it and the bottom bar data are set; a null
        // mFeedItem is still passed through. The background image view, not the clicked frame, is
        // given as the clicked view.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
        if (bottomBarDataJavaLangObjectNull) {
            bottomBarDataFeedItem = bottomBarData.mFeedItem;
        }




        if (buttonHandlerJavaLangObjectNull) {
            if (bottomBarDataJavaLangObjectNull) {


                buttonHandler.onCardClicked(background, bottomBarDataFeedItem, position);
            }
        }
    }
}

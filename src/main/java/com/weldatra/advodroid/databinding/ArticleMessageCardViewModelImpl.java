/*
 * Binds an article message card: it copies an ArticleMessageModel's texts, visibility rules and
 * feed item onto a card layout that embeds two included bindings, an attribution header and a
 * bottom action bar. Setters and observed property changes set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. Each pass ends by running the included bindings, which are fed the
 * model, the bar data and the bar's handler first. Clicks reach _internalCallbackOnClick through
 * mCallback1 for the avatar, or a lambda on touchFrame for the rest of the card, and both read the
 * current handler and model at tap time.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.view.View;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import org.apache.commons.lang3.StringUtils;

/**
 * onFieldChange treats local field ids 0 to 3 as bottomactionbar, bottomBarData, data and
 * attribution; setBottomBarData and setData register slots 1 and 2 themselves.
 */
public class ArticleMessageCardViewModelImpl extends ArticleMessageCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count passed to mapBindings. Slot 1 (headerLayout) includes the
        // attribution section, whose binding lands at index 11, and slot 2 (footerLayout) includes
        // the action layout at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {11},
            new int[] {R.layout.article_attribution_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {12},
            new int[] {R.layout.sc_action_layout});
        // topbar has an id but no bound value, so it is found by id and stored at index 13; it is
        // later passed to initBubbleLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 13);
    }
    // views
    private final android.widget.FrameLayout touchFrame;
    /**
     * headerLayout and footerLayout host the two included layouts; the other bound views are
     * fields of the base class.
     */
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout footerLayout;
    private final BubbleLayout bubbleLayout;
    private final android.widget.TextView titleText;
    // listeners
    private OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once, filling a 14-slot array by tag and by the ids in
     * sViewsWithIds, and hands that array to the private constructor.
     */
    public ArticleMessageCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, matching the four slots onFieldChange handles, along with
     * the base-class views picked from their indexes.
     */
    private ArticleMessageCardViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[11]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[12]
            , (com.weldatra.advodroid.customviews.ReadMoreTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.articleSource.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.touchFrame = (android.widget.FrameLayout) bindings[0];
        this.touchFrame.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.bubbleLayout = (BubbleLayout) bindings[3];
        this.bubbleLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root so it can be found from the view again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass; mCallback1 is created just before this so that pass can
        // attach it to userAvatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x400 alone is enough because every mask in executeBindings
        // includes it, so a full pass refreshes each view. It also replaces the all-ones start
        // value.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls at the end of
        // the pass have work to do.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has unexecuted flags;
        // own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps variable ids to setters; an unknown id changes nothing and returns false, so the
        // caller knows this layout has no such variable.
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
            setData((ArticleMessageModel) variable);
        }
        else if (89 == variableId) {
            // The value is unboxed to int, so variable 89 must be a non-null Integer.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        // Sets 0x10, which only the block that forwards the handler to bottomactionbar tests.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        // Bit 0x20 is tested by no block in executeBindings. The handler is read when a click
        // arrives, both in _internalCallbackOnClick and in the touchFrame lambda.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Registering slot 1 moves the property observer to the new object, so its later changes
        // arrive through onFieldChange; bit 0x2 then forwards the object to bottomactionbar.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setData(ArticleMessageModel Data) {
        // Registers slot 2 for the new model. Bit 0x4 is in every data-driven mask, so a new model
        // refreshes source, description, time, lock, avatar, title, attribution and bubble
        // together.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit or rebind follows. The touchFrame lambda reads
        // mPosition on each tap, so the newest position is used.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return reports that the change set a dirty bit and needs a rebind; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((ArticleMessageModel) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Field id 0 stands for a change to the whole object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ArticleMessageModel Data, int fieldId) {
        // Each observed field of the model has its own bit, so executeBindings redoes only the
        // views that read it. For example, field 97 sets 0x200, which only the publishedAt mask
        // 0x604 contains, so only feedTime and sourceDot update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        // 0x8 marks the attribution binding; that included binding is itself run by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 bottom bar binding, 0x2 bar data, 0x4 data object, 0x8 attribution
     * binding, 0x10 bar button handler, 0x20 button handler, 0x80/0x100/0x200 data fields
     * 15/46/97, and 0x400 full pass. After setData alone (0x4), every data block runs, but the bar
     * blocks (0x402, 0x410) and the listener block (0x400) are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so every view in this pass sees the same handler, bar data and
        // model.
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;
        ArticleMessageModel data = mData;
        // With a null model the strings stay null, and StringUtils.isBlank treats null as blank.
        // The text views therefore end GONE, and, since canShare stays false, lockedContent ends
        // VISIBLE.
        java.lang.String dataFeedSourceText = null;
        boolean dataFeedSourceTextIsNotBlank = false;
        java.lang.String dataDescriptionText = null;
        int articleSourceVisibility = 0;
        boolean dataDescriptionTextIsNotBlank = false;
        int descriptionTextVisibility = 0;
        java.lang.String dataPublishedAtText = null;
        boolean dataPublishedAtTextIsNotBlank = false;
        int sourceDotVisibility = 0;
        Feed dataFeedItem = null;
        Attributes dataFeedItemAttributes = null;
        boolean dataFeedItemAttributesCanShare = false;
        int lockedContentVisibility = 0;
        java.lang.String dataTitleText = null;
        boolean dataTitleTextIsNotBlank = false;
        int titleTextVisibility = 0;

        // 0x784 is the union of the four data-driven masks below, so with only bar or handler bits
        // set, none of the model is read.
        if ((dirtyFlags & 0x784L) != 0) {
            if ((dirtyFlags & 0x404L) != 0) {
                if (data != null) {
                    // read data.feedSourceText
                    dataFeedSourceText = data.getFeedSourceText();
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }

                // isBlank is true for null, empty and whitespace-only text; for example, a source
                // of "  " hides articleSource.
                dataFeedSourceTextIsNotBlank = !StringUtils.isBlank(dataFeedSourceText);
                dataDescriptionTextIsNotBlank = !StringUtils.isBlank(dataDescriptionText);
                if((dirtyFlags & 0x404L) != 0) {
                    if(dataFeedSourceTextIsNotBlank) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x404L) != 0) {
                    if(dataDescriptionTextIsNotBlank) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                articleSourceVisibility = dataFeedSourceTextIsNotBlank ? View.VISIBLE : View.GONE;
                descriptionTextVisibility = dataDescriptionTextIsNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (data != null) {
                    // read data.publishedAtText
                    dataPublishedAtText = data.getPublishedAtText();
                }

                dataPublishedAtTextIsNotBlank = !StringUtils.isBlank(dataPublishedAtText);
                if((dirtyFlags & 0x604L) != 0) {
                    if(dataPublishedAtTextIsNotBlank) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                sourceDotVisibility = dataPublishedAtTextIsNotBlank ? View.VISIBLE : View.GONE;
            }
            // The chain data, feedItem, attributes is null-checked at each step, and any null
            // leaves canShare false.
            if ((dirtyFlags & 0x504L) != 0) {
                if (data != null) {
                    // read data.feedItem
                    dataFeedItem = data.mFeedItem;
                }

                if (dataFeedItem != null) {
                    // read data.feedItem.attributes
                    dataFeedItemAttributes = dataFeedItem.getAttributes();
                }

                if (dataFeedItemAttributes != null) {
                    // read data.feedItem.attributes.canShare
                    dataFeedItemAttributesCanShare = dataFeedItemAttributes.getCanShare();
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(dataFeedItemAttributesCanShare) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // the lock overlay is hidden for shareable items
                lockedContentVisibility = dataFeedItemAttributesCanShare ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }

                dataTitleTextIsNotBlank = !StringUtils.isBlank(dataTitleText);
                if((dirtyFlags & 0x484L) != 0) {
                    if(dataTitleTextIsNotBlank) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                titleTextVisibility = dataTitleTextIsNotBlank ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the reads above, so these views only take values computed in this
        // pass. attribution receives the model, and the bubble is shaped together with topbar.
        if ((dirtyFlags & 0x404L) != 0) {
            this.articleSource.setVisibility(articleSourceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.attribution.setData(data);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initReadMore(this.descriptionText, data, dataDescriptionText);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel.initBubbleLayout(this.bubbleLayout, data, this.topbar);
        }
        // Bar data and its handler are forwarded to the included binding on separate bits, so
        // changing one does not resend the other.
        if ((dirtyFlags & 0x402L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.feedSourceImage(this.userAvatar, dataFeedItem);
        }
        // Only a full pass (0x400) attaches the listeners and the touch feedback drawable, since
        // neither depends on any variable's value.
        if ((dirtyFlags & 0x400L) != 0) {
            // black_10_fade is turned into a ColorDrawable for the touch feedback on touchFrame.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.touchFrame, Converters.convertColorToDrawable(getColorFromResource(touchFrame, R.color.black_10_fade)));
            this.userAvatar.setOnClickListener(mCallback1);
            // a tap elsewhere on the card opens its message, as the handler opens a content message
            this.touchFrame.setOnClickListener(view -> {
                // Handler, model and position are read at tap time, not captured at bind time.
                // Later setButtonHandler, setData or setPosition calls therefore apply without
                // rebinding the listener.
                if (mButtonHandler != null && mData != null) {
                    mButtonHandler.onShortListRowClicked(view, mData.mFeedItem, mPosition);
                }
            });
        }
        if ((dirtyFlags & 0x484L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitleText);
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Included bindings run last, after their variables were set above, so they show this
        // pass's values in the same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bottomactionbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // buttonHandler
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;

        // data != null
        boolean dataJavaLangObjectNull = false;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // data
        ArticleMessageModel data = mData;



        // sourceId is not checked because mCallback1 is the only callback; the click is dropped
        // unless both the handler and the model are set.
        dataJavaLangObjectNull = (data) != (null);
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {

                // Passes the model's own card position, unlike the touchFrame lambda, which passes
                // mPosition.
                buttonHandler.onProfileClicked(view, data.mFeedItem, data.getCardPosition());
            }
        }
    }
}

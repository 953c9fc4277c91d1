/*
 * Binds an article card's views to an article model and to a bottom action bar model, and forwards
 * a tap on the card to a click handler. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. Observed models report field changes through onFieldChange, which also
 * sets bits. executeBindings later takes and clears those bits under the instance lock and
 * refreshes only the view groups whose bit mask matches, then runs the two included child
 * bindings. The click callback reads the stored handler, bottom bar data and position at the
 * moment of the tap.
 */
package com.weldatra.advodroid.databinding;

import com.weldatra.advodroid.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardPortraitViewModelV2Impl extends ArticleCardPortraitViewModelV2 implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included inside binding slot 1, which are placed at slots 10 and
     * 11; it is sized for the same 15 slots that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section", "sc_action_layout"},
            new int[] {10, 11},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section,
                com.weldatra.advodroid.R.layout.sc_action_layout});
        // Maps view ids to the binding slots of views that have ids but no bound expressions, so
        // mapBindings can place them at slots 12 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.cardtext, 12);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.source_info, 13);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.loading, 14);
    }
    /**
     * The all-ones start value is replaced straight away, because the constructor's invalidateAll
     * sets it to 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public ArticleCardPortraitViewModelV2Impl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Walks the inflated view tree into a 15-slot array before the private constructor casts
        // the slots to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleCardPortraitViewModelV2Impl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 passed to the superclass matches the four local field ids, 0 to 3, that
        // onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.weldatra.advodroid.customviews.ReadMoreTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clearing the tags that marked the bound views keeps them from being treated as unbound
        // if the tree is mapped again.
        this.articleSource.setTag(null);
        this.articleTitle.setTag(null);
        this.background.setTag(null);
        this.cardBase.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.sourceDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field is assigned, because it schedules the first full
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit; every view mask in executeBindings includes it,
                // and the block for touch feedback and the click listener uses only it.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated separately
        // or it would keep stale values.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending rebind is reported if this binding or either included binding still has dirty
        // bits.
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
        boolean variableSet = true;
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) variable);
        }
        else if (89 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            // Bit 0x10 only re-passes the handler to the included bottom bar (mask 0x810).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // No view mask in executeBindings includes bit 0x20; the handler is read directly from
            // the field when the card is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Moves observation for local field 1 to the new object, so its later change notifications
        // arrive at onFieldChange as case 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data) {
        // Re-registers local field 2 on the new model. Bit 0x4 is in every data mask, so a new
        // model refreshes every view that depends on it.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the button handler, position is used only by the click callback, so bit 0x40
            // triggers no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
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
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data, int fieldId) {
        // Field id 0 marks the whole model dirty. The other ids set one narrow bit each, so only
        // the matching block of executeBindings reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel data = mData;
        // Fields are copied into locals so that the whole pass uses one consistent set of values.
        int position = mPosition;
        java.lang.String titleText = null;
        java.lang.String feedSourceText = null;
        java.lang.String descriptionText = null;
        java.lang.String publishedAtText = null;
        boolean isViewed = false;
        int descriptionTextTextColor = 0;
        int articleTitleTextColor = 0;
        int articleSourceVisibility = 0;
        int descriptionTextVisibility = 0;
        int sourceDotVisibility = 0;
        int lockedContentVisibility = 0;
        int unpublishedVisibility = 0;
        int articleTitleVisibility = 0;

        // 0xf84 is the union of the five data masks below. For example, a title-only notification
        // gives 0x100: 0x100 AND 0x884 is 0, but 0x100 AND 0x904 is 0x100, so only the title block
        // runs.
        if ((dirtyFlags & 0xf84L) != 0) {

            if ((dirtyFlags & 0x884L) != 0) {

                    // With a null model isViewed stays false, which selects the unviewed colours.
                    if (data != null) {
                        // read data.isViewed
                        isViewed = data.getIsViewed();
                    }
                if((dirtyFlags & 0x884L) != 0) {
                    if(isViewed) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read data.isViewed ? @color/black_50_fade : @color/black_max_fade
                descriptionTextTextColor = ((isViewed) ? (getColorFromResource(this.descriptionText, R.color.black_50_fade)) : (getColorFromResource(this.descriptionText, R.color.black_max_fade)));
                // read data.isViewed ? @color/black_50_fade : @color/black
                articleTitleTextColor = ((isViewed) ? (getColorFromResource(articleTitle, R.color.black_50_fade)) : (getColorFromResource(articleTitle, R.color.black)));
            }

            if ((dirtyFlags & 0x804L) != 0) {

                    if (data != null) {
                        // read data.feedSourceText
                        feedSourceText = data.getFeedSourceText();
                        // read data.descriptionText
                        descriptionText = data.getDescriptionText();
                    }
                // isNotBlank is false for null, empty and whitespace-only text, so these views
                // become GONE in each of those cases.
                boolean hasFeedSourceText = StringUtils.isNotBlank(feedSourceText);
                boolean hasDescriptionText = StringUtils.isNotBlank(descriptionText);
                if((dirtyFlags & 0x804L) != 0) {
                    if(hasFeedSourceText) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x804L) != 0) {
                    if(hasDescriptionText) {
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                articleSourceVisibility = ((hasFeedSourceText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                descriptionTextVisibility = ((hasDescriptionText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (data != null) {
                        // read data.publishedAtText
                        publishedAtText = data.getPublishedAtText();
                    }
                boolean hasPublishedAtText = StringUtils.isNotBlank(publishedAtText);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(hasPublishedAtText) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                sourceDotVisibility = ((hasPublishedAtText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xa04L) != 0) {
                // Each step of the mFeedItem, attributes chain is checked for null. A missing link
                // leaves canShare false and publicationState null, so the lock badge and the
                // unpublished overlay both show.
                com.weldatra.advodroid.api.model.feed.Feed mFeedItem = null;
                com.weldatra.advodroid.api.model.feed.Attributes attributes = null;
                java.lang.String publicationState = null;
                boolean canShare = false;

                    if (data != null) {
                        // read data.mFeedItem
                        mFeedItem = data.mFeedItem;
                    }
                    if (mFeedItem != null) {
                        // read data.mFeedItem.getAttributes()
                        attributes = mFeedItem.getAttributes();
                    }
                    if (attributes != null) {
                        // read data.mFeedItem.getAttributes().getPublicationState()
                        publicationState = attributes.getPublicationState();
                        // read data.mFeedItem.getAttributes().getCanShare()
                        canShare = attributes.getCanShare();
                    }
                if((dirtyFlags & 0xa04L) != 0) {
                    if(canShare) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // StringUtils.equals accepts null. Any state other than exactly "published", null
                // included, keeps the overlay visible.
                boolean published = StringUtils.equals("published", publicationState);
                // read data.mFeedItem.getAttributes().getCanShare() ? View.GONE : View.VISIBLE
                lockedContentVisibility = ((canShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xa04L) != 0) {
                    if(published) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // the overlay is hidden once the article is published
                unpublishedVisibility = ((published) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x904L) != 0) {

                    if (data != null) {
                        // read data.titleText
                        titleText = data.getTitleText();
                    }
                // A blank title hides the title view instead of showing it empty.
                boolean hasTitleText = StringUtils.isNotBlank(titleText);
                if((dirtyFlags & 0x904L) != 0) {
                    if(hasTitleText) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                articleTitleVisibility = ((hasTitleText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The local String descriptionText shadows the view field of the same name, which is why
        // the view is always reached through this.descriptionText here.
        if ((dirtyFlags & 0x804L) != 0) {

            this.articleSource.setVisibility(articleSourceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, feedSourceText);
            // The model goes to the included attribution section only under mask 0x804, so narrow
            // field notifications do not re-pass it.
            this.attribution.setData(data);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initReadMore(this.descriptionText, data, descriptionText);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.articleTitle.setTextColor(articleTitleTextColor);
            // isViewed is computed only under this same mask, so the value passed here is never a
            // left-over default from a skipped block.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel.setPortraitBackGroundImage(this.background, this.loading, data, isViewed);
            this.descriptionText.setTextColor(descriptionTextTextColor);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            this.articleTitle.setVisibility(articleTitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, titleText);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        // Bit 0x800 appears only after invalidateAll, so the touch feedback and the click listener
        // are applied once per full refresh and not on data changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.cardBase, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(cardBase, R.color.black_10_fade)));
            this.cardBase.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, publishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.lockedContent.setVisibility(lockedContentVisibility);
            this.mboundView9.setVisibility(unpublishedVisibility);
        }
        // Runs the included bindings after their variables are set above, so they bind the new
        // values in the same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bottomactionbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // bottomBarData != null
        boolean bottomBarDataJavaLangObjectNull = false;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        // bottomBarData.mFeedItem
        com.weldatra.advodroid.api.model.feed.Feed bottomBarDataMFeedItem = null;



        bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        // The feed item comes from the bottom bar data, not from the card model set through
        // setData.
        if (bottomBarDataJavaLangObjectNull) {
            bottomBarDataMFeedItem = bottomBarData.mFeedItem;
        }
        // The handler is called only when both the handler and the bottom bar data are set;
        // otherwise the tap is silently ignored. The background image view is passed as the
        // clicked view, not the card base that received the tap.
        if ((buttonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull)) {
            buttonHandler.onCardClicked(background, bottomBarDataMFeedItem, position);
        }
    }
}

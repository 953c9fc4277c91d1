/*
 * Binds an ArticleCardModel to an article text section made of a title, source, publication time,
 * read-more description, lock overlay and divider. setData and observed model property changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits and refreshes
 * only the view groups whose masks match. Read state chooses the text colours, shareability
 * controls the lock overlay, and a "published" publication state hides the divider.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

/**
 * The one local field slot, 0, holds the observed model.
 */
public class ArticleTextSectionBindingImpl extends ArticleTextSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and every bound view is found by tag
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.view.View dividerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 8 slots from the root's tags. Slot 7, the divider, is kept in this class
     * because the base class has no field for it.
     */
    public ArticleTextSectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleTextSectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.customviews.ReadMoreTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to find the views.
        this.articleSource.setTag(null);
        this.articleTitle.setTag(null);
        this.cardsection.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.dividerView = (android.view.View) bindings[7];
        this.dividerView.setTag(null);
        this.sourceDot.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so this alone refreshes all views; it
                // replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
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
        // Only variable 59 exists here; any other id returns false and changes nothing.
        if (59 == variableId) {
            setData((ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(ArticleCardModel Data) {
        // Moves the observer to the new model so its property changes reach onFieldChange. Bit 0x1
        // is in every mask, so a new model refreshes every view.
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
        // Slot 0 is the only registered object; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ArticleCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits are 0x1 whole object (field 0), 0x2 field 40, 0x4 field 15, 0x8 field 46 and 0x10 field
     * 97. A true return reports that a rebind is needed.
     */
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks are 0x23 read-state colours, 0x21 source and description, 0x31 time and dot, 0x29 lock
     * and divider, and 0x25 title. Each includes 0x1 and 0x20, so a new model or a full pass runs
     * all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once so every view in this pass uses the same model; a null model leaves
        // each derived value at its default.
        ArticleCardModel data = mData;
        boolean dataIsViewed = false;
        int descriptionTextColor = 0;
        int articleTitleColor = 0;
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
        java.lang.String dataFeedItemAttributesPublicationState = null;
        boolean dataFeedItemAttributesCanShare = false;
        boolean dataFeedItemAttributesPublicationStatePublished = false;
        int lockedContentVisibility = 0;
        int dividerViewVisibility = 0;
        java.lang.String dataTitleText = null;
        boolean dataTitleTextIsNotBlank = false;
        int articleTitleVisibility = 0;

        // 0x3f covers every bit that setData, invalidateAll and onChangeData can set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Viewed items fade both texts to black_50_fade; unviewed ones use black for the title
            // and black_max_fade for the description.
            if ((dirtyFlags & 0x23L) != 0) {
                // A null model counts as not viewed, so the unviewed colours are used.
                if (data != null) {
                    // read data.isViewed
                    dataIsViewed = data.getIsViewed();
                }

                if((dirtyFlags & 0x23L) != 0) {
                    if(dataIsViewed) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read data.isViewed ? @color/black_50_fade : @color/black_max_fade
                descriptionTextColor = dataIsViewed ? getColorFromResource(this.descriptionText, R.color.black_50_fade) : getColorFromResource(this.descriptionText, R.color.black_max_fade);
                // read data.isViewed ? @color/black_50_fade : @color/black
                articleTitleColor = dataIsViewed ? getColorFromResource(this.articleTitle, R.color.black_50_fade) : getColorFromResource(this.articleTitle, R.color.black);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read data.feedSourceText
                    dataFeedSourceText = data.getFeedSourceText();
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }

                // isBlank is true for null, empty or whitespace-only text, so such a source or
                // description is GONE.
                dataFeedSourceTextIsNotBlank = !StringUtils.isBlank(dataFeedSourceText);
                dataDescriptionTextIsNotBlank = !StringUtils.isBlank(dataDescriptionText);
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataFeedSourceTextIsNotBlank) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataDescriptionTextIsNotBlank) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                articleSourceVisibility = dataFeedSourceTextIsNotBlank ? View.VISIBLE : View.GONE;
                descriptionTextVisibility = dataDescriptionTextIsNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.publishedAtText
                    dataPublishedAtText = data.getPublishedAtText();
                }

                // A blank time hides sourceDot as well as leaving feedTime empty.
                dataPublishedAtTextIsNotBlank = !StringUtils.isBlank(dataPublishedAtText);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataPublishedAtTextIsNotBlank) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                sourceDotVisibility = dataPublishedAtTextIsNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.feedItem
                    dataFeedItem = data.mFeedItem;
                }

                // Each link of data, feedItem and attributes is null-checked; a break leaves the
                // state null and canShare false.
                if (dataFeedItem != null) {
                    // read data.feedItem.attributes
                    dataFeedItemAttributes = dataFeedItem.getAttributes();
                }

                if (dataFeedItemAttributes != null) {
                    // read data.feedItem.attributes.publicationState
                    dataFeedItemAttributesPublicationState = dataFeedItemAttributes.getPublicationState();
                    // read data.feedItem.attributes.canShare
                    dataFeedItemAttributesCanShare = dataFeedItemAttributes.getCanShare();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataFeedItemAttributesCanShare) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // StringUtils.equals is null-safe and case-sensitive, so a null state or
                // "Published" does not match and the divider stays VISIBLE.
                dataFeedItemAttributesPublicationStatePublished = StringUtils.equals("published", dataFeedItemAttributesPublicationState);
                // the lock overlay is hidden for shareable items
                lockedContentVisibility = dataFeedItemAttributesCanShare ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataFeedItemAttributesPublicationStatePublished) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // the divider is hidden for published items
                dividerViewVisibility = dataFeedItemAttributesPublicationStatePublished ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }

                dataTitleTextIsNotBlank = !StringUtils.isBlank(dataTitleText);
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataTitleTextIsNotBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                articleTitleVisibility = dataTitleTextIsNotBlank ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply block uses the mask of the reads that produced its values, so a view only
        // changes when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x21L) != 0) {
            this.articleSource.setVisibility(articleSourceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.initReadMore(this.descriptionText, data, dataDescriptionText);
        }
        // Colours are applied on 0x23 alone, separate from the text blocks; a field-40 change sets
        // only 0x2 and so reaches just this block.
        if ((dirtyFlags & 0x23L) != 0) {
            this.articleTitle.setTextColor(articleTitleColor);
            this.descriptionText.setTextColor(descriptionTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.articleTitle.setVisibility(articleTitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        // Lock overlay and divider both depend on the feed item's attributes, so a field-46 change
        // (0x8) refreshes them together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            this.dividerView.setVisibility(dividerViewVisibility);
        }
    }
}

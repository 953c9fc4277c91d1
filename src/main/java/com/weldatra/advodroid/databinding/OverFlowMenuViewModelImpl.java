/*
 * Binds an overflow menu sheet to an OverFlowMenuDataModel and a BottomSheetOverFlowMenu that
 * serves as its handler. Setters and model field callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, then reads the feed item, published date
 * and channel string. It passes the chip group and source views to static helpers on the model
 * class, or sets text and visibility directly. The binding attaches no click listeners of its own;
 * the handler reaches the views only through the channel chip helper.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

import org.apache.commons.lang3.StringUtils;

public class OverFlowMenuViewModelImpl extends OverFlowMenuViewModel  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here fill bindings slots 8 to 15, views the constructor passes to the parent without
     * binding them; slots 0 to 7 hold the bound views, 16 in total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.controls_root, 8);
        sViewsWithIds.put(R.id.lock_icon, 9);
        sViewsWithIds.put(R.id.feed_info, 10);
        sViewsWithIds.put(R.id.channellistcontainer, 11);
        sViewsWithIds.put(R.id.channellisttext, 12);
        sViewsWithIds.put(R.id.empty_image_view, 13);
        sViewsWithIds.put(R.id.content_list_multistate, 14);
        sViewsWithIds.put(R.id.contentList, 15);
    }
    /**
     * Bits: 0x1 data replaced or changed as a whole, 0x2 handler set, 0x4 field 46, 0x8 field 56,
     * 0x10 field 99, 0x20 full invalidation. The initial -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views the parent class does not name: mboundView1's visibility follows canShare,
     * mboundView4 shows the publisher, mboundView5 shows the published date, and mboundView6's
     * visibility follows the channel string.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public OverFlowMenuViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OverFlowMenuViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for the model; the handler is a plain field.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.chips.ChipGroup) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.channelList.setTag(null);
        this.itemSource.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.profileImage.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so this one bit redraws all bound views.
                mDirtyFlags = 0x20L;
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
        if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel Data) {
        // Registering at slot 0 before storing lets field changes on the new model reach
        // onChangeData.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu buttonHandler = null;
        boolean dataChannelsStringNotBlank = false;
        java.lang.String dataPublishedDate = null;
        int dataFeedItemCanShareViewGONEViewVISIBLE = 0;
        boolean dataFeedItemCanShare = false;
        int dataChannelsStringViewVISIBLEViewGONE = 0;
        java.lang.String dataFeedItemContentHost = null;
        com.weldatra.advodroid.api.model.feed.Feed dataFeedItem = null;
        java.lang.String dataChannelsString = null;
        com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel data = null;
        int dataFeedItemContentHostViewVISIBLEViewGONE = 0;
        boolean dataFeedItemContentHostNotBlank = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // data is read on every pass, so the chip branch, which can run on a handler change alone,
        // gets the current model even when none of the reads below happens.
        buttonHandler = mButtonHandler;
        data = mData;
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a null model or feed item leaves canShare false and contentHost null, so
            // mboundView1 becomes VISIBLE and mboundView4 GONE.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (data != null) {
                        // read data.feedItem
                        dataFeedItem = data.mFeedItem;
                    }
                    if (dataFeedItem != null) {
                        // read data.feedItem.canShare
                        dataFeedItemCanShare = dataFeedItem.getCanShare();
                        // read data.feedItem.contentHost
                        dataFeedItemContentHost = dataFeedItem.getContentHost();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataFeedItemCanShare) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.feedItem.canShare ? View.GONE : View.VISIBLE
                    dataFeedItemCanShareViewGONEViewVISIBLE = ((dataFeedItemCanShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    dataFeedItemContentHostNotBlank = StringUtils.isNotBlank(dataFeedItemContentHost);
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataFeedItemContentHostNotBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // hide the publisher while the content host is blank
                    dataFeedItemContentHostViewVISIBLEViewGONE = ((dataFeedItemContentHostNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.publishedDate
                        dataPublishedDate = data.getPublishedDate();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (data != null) {
                        // read data.channelsString
                        dataChannelsString = data.getChannelsString();
                    }
                    // Blank includes null, so with no model the channel label view is GONE.
                    dataChannelsStringNotBlank = StringUtils.isNotBlank(dataChannelsString);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataChannelsStringNotBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // hide the channel label while the channel list is blank
                    dataChannelsStringViewVISIBLEViewGONE = ((dataChannelsStringNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x23 matches a model replacement or whole change, a new handler, or full
        // invalidation. The helper gets the chip group, label, container and handler, plus the
        // model, which may be null.
        if ((dirtyFlags & 0x23L) != 0) {

            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.initChannelChipDisplay(this.channelList, data, this.channellisttext, this.channellistcontainer, buttonHandler);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // feedSource, feedPublisher and feedSourceImage get the feed item directly; it is null
            // when the model or its item is missing.
            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.feedSource(this.itemSource, dataFeedItem);
            this.mboundView1.setVisibility(dataFeedItemCanShareViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(dataFeedItemContentHostViewVISIBLEViewGONE);
            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.feedPublisher(this.mboundView4, dataFeedItem);
            com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel.feedSourceImage(this.profileImage, dataFeedItem);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The published date updates on field 56 alone, without touching the feed item views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPublishedDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView6 gets only its visibility from this class; its text is not set here.
            this.mboundView6.setVisibility(dataChannelsStringViewVISIBLEViewGONE);
        }
    }
}

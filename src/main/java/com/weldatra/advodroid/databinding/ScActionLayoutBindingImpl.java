/*
 * Drives a post's bottom action bar (like button and count, comment, share, bookmark and overflow
 * icons) from an observable ScBottomActionBar model plus a click handler. Setters and observed
 * field changes OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears that mask, derives colors, visibilities and the reaction text only for the groups whose
 * bits are set, and pushes them into the views, mostly through ScBottomActionBar's static helpers.
 * The six click listeners are attached on the full-invalidate pass and read the handler and model
 * only when clicked.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

import org.apache.commons.lang3.StringUtils;

public class ScActionLayoutBindingImpl extends ScActionLayoutBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // like_counter has an id but no bound expression; registering it at slot 9 lets
        // mapBindings find it so it reaches the superclass as bindings[9].
        sViewsWithIds.put(R.id.like_counter, 9);
    }
    /**
     * The comment row container, held here instead of in the superclass; its visibility follows
     * the feed item's commentable flag.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each listener wraps this binding with a source id from 1 to 6 that _internalCallbackOnClick
     * switches on; the numeric suffix of a field name does not match its source id, for example
     * mCallback58 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * All bits are set at first; the constructor's invalidateAll then sets exactly 0x40, the bit
     * that every group in executeBindings tests, including listener attachment.
     */
    private long mDirtyFlags = -1L;

    public ScActionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9: the root PercentRelativeLayout at 0, the like button at 1,
        // the like count text at 2, the comment row at 3, up to the id-only like_counter at 9.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScActionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; only slot 0, the bottom bar model
        // registered in setBottomBarData, is used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.support.percent.PercentRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.weldatra.advodroid.customviews.LikeButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate these views leaves only the root
        // tagged, through setRootTag below.
        this.bookmarkIcon.setTag(null);
        this.bottom.setTag(null);
        this.commentCount.setTag(null);
        this.commentIcon.setTag(null);
        this.likeCount.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.overflowIcon.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 34: bottomBarButtonHandler, 45: bottomBarData
        if (34 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else if (45 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // The handler sets only bit 0x2, which none of executeBindings' masks include, so
        // replacing the handler refreshes no views; the listeners read mBottomBarButtonHandler at
        // click time.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers the model as observed local field 0 so its property changes reach
        // onFieldChange; a later model replaces this registration.
        updateRegistration(0, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    // maps the changed observable field id to its dirty flag
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        // Field id 0 is the notification that every property changed and shares bit 0x1 with
        // replacing the model; the other ids map one bit each (46 to 0x4, 125 to 0x8, 7 to 0x10,
        // 50 to 0x20), so only the view groups depending on that field are rebuilt.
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
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognized ids return false, so the change requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a bit set concurrently by a setter is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals so the whole pass works on one consistent pair even
        // if a setter replaces them meanwhile.
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        int bottomBarDataIconColor = 0;
        int bottomBarDataIconMuteColor = 0;
        Feed bottomBarDataFeedItem = null;
        int bottomBarDataCommentableVISIBLEBottomBarDataCommentableGONE = 0;
        int bottomPublishedVisibility = 0;
        java.lang.String bottomBarDataReactionCounts = null;
        int likeCountVisibility = 0;

        // 0x7d is every bit except the handler's 0x2: model replacement, the four observed fields
        // and the full invalidate; all values derived from the model are computed inside this
        // block.
        if ((dirtyFlags & 0x7dL) != 0) {

                // 0x6d (model, fields 46, 125 and 50, full invalidate) is the union of the later
                // masks that use the feed item and colors, so these are read once here and shared.
                if ((dirtyFlags & 0x6dL) != 0) {
                        int iconColorResource = 0;
                        int iconMuteColorResource = 0;
                        // With a null model the locals keep their defaults: resource ids 0 and a
                        // null feed item.
                        if (bottomBarData != null) {
                            // read bottomBarData.iconColor
                            iconColorResource = bottomBarData.getIconColor();
                            // read bottomBarData.mFeedItem
                            bottomBarDataFeedItem = bottomBarData.mFeedItem;
                            // read bottomBarData.iconMuteColor
                            iconMuteColorResource = bottomBarData.getIconMuteColor();
                        }

                        // the icon colors are color resource ids
                        bottomBarDataIconColor = ContextCompat.getColor(getRoot().getContext(), iconColorResource);
                        bottomBarDataIconMuteColor = ContextCompat.getColor(getRoot().getContext(), iconMuteColorResource);

                    // The commentable and published flags depend only on the model, field 46 or a
                    // full invalidate, hence the narrower 0x45 mask.
                    if ((dirtyFlags & 0x45L) != 0) {
                                boolean bottomBarDataCommentable = false;
                                Attributes bottomBarDataFeedItemAttributes = null;

                                // A null feed item leaves commentable false and attributes null,
                                // so both the comment row and the bar root resolve to GONE.
                                if (bottomBarDataFeedItem != null) {
                                    // read bottomBarData.mFeedItem.commentable
                                    bottomBarDataCommentable = bottomBarDataFeedItem.getCommentable();
                                    // read bottomBarData.mFeedItem.attributes
                                    bottomBarDataFeedItemAttributes = bottomBarDataFeedItem.getAttributes();
                                }
                        if((dirtyFlags & 0x45L) != 0) {
                            if(bottomBarDataCommentable) {
                                        dirtyFlags |= 0x400L;
                            }
                            else {
                                        dirtyFlags |= 0x200L;
                            }
                        }

                                // read bottomBarData.mFeedItem.commentable ? View.VISIBLE : View.GONE
                                bottomBarDataCommentableVISIBLEBottomBarDataCommentableGONE = ((bottomBarDataCommentable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // StringUtils.equals tolerates null, so missing attributes compare
                                // null with "published" and give false; the match is
                                // case-sensitive, so "published" gives VISIBLE while "Published"
                                // or "draft" gives GONE.
                                boolean booleanPublished = StringUtils.equals("published", bottomBarDataFeedItemAttributes != null ? bottomBarDataFeedItemAttributes.getPublicationState() : null);

                        if((dirtyFlags & 0x45L) != 0) {
                            if(booleanPublished) {
                                        dirtyFlags |= 0x1000L;
                            }
                            else {
                                        dirtyFlags |= 0x800L;
                            }
                        }

                                // read booleanPublished ? View.VISIBLE : View.GONE
                                bottomPublishedVisibility = ((booleanPublished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }

                // The reaction text and like-count visibility depend only on the model, field 7 or
                // a full invalidate.
                if ((dirtyFlags & 0x51L) != 0) {
                                int bottomBarDataReactionCounts_1 = 0;

                                if (bottomBarData != null) {
                                    // read bottomBarData.reactionCounts
                                    bottomBarDataReactionCounts_1 = bottomBarData.getReactionCounts();

                                }

                                // read java.lang.Integer.toString(bottomBarData.reactionCounts)
                                bottomBarDataReactionCounts = java.lang.Integer.toString(bottomBarDataReactionCounts_1);
                                boolean bottomBarDataHasReactions = bottomBarDataReactionCounts_1 != 0;
                        if((dirtyFlags & 0x51L) != 0) {
                            if(bottomBarDataHasReactions) {
                                        dirtyFlags |= 0x100L;
                            }
                            else {
                                        dirtyFlags |= 0x80L;
                            }
                        }

                                // read bottomBarData.reactionCounts != 0 ? View.VISIBLE : View.GONE
                                likeCountVisibility = ((bottomBarDataHasReactions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // Listeners are attached only on a full invalidate; the constructor's invalidateAll makes
        // sure this happens on the first bind at least.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bookmarkIcon.setOnClickListener(mCallback62);
            this.commentIcon.setOnClickListener(mCallback60);
            this.likeCount.setOnClickListener(mCallback59);
            this.likeIcon.setOnClickListener(mCallback58);
            this.overflowIcon.setOnClickListener(mCallback63);
            this.shareIcon.setOnClickListener(mCallback61);
        }
        // These four helpers take the feed item and icon color, so they rerun when the model,
        // field 46, field 125 or a full invalidate is flagged, but not for the reaction field
        // alone.
        if ((dirtyFlags & 0x4dL) != 0) {

                    ScBottomActionBar.initBookmarkButton(this.bookmarkIcon, bottomBarDataFeedItem, bottomBarDataIconColor);
                    ScBottomActionBar.initCommentCounter(this.commentCount, bottomBarDataFeedItem, bottomBarDataIconColor);
                    ScBottomActionBar.initReactionCounter(this.likeCount, bottomBarDataFeedItem, bottomBarDataIconColor);
                    ScBottomActionBar.initOverFlowButton(this.overflowIcon, bottomBarDataFeedItem, bottomBarDataIconColor);
        }
        // The bar root's visibility, the like button and the comment row depend on the feed item
        // only, so this group skips the color bit 0x8.
        if ((dirtyFlags & 0x45L) != 0) {

                    this.bottom.setVisibility(bottomPublishedVisibility);


                    ScBottomActionBar.initLikeButton(this.likeIcon, bottomBarDataFeedItem);
                    this.mboundView3.setVisibility(bottomBarDataCommentableVISIBLEBottomBarDataCommentableGONE);
        }
        // Color-only updates: the model, field 125 or a full invalidate; the like button gets the
        // resolved color int, not a resource id.
        if ((dirtyFlags & 0x49L) != 0) {

                    ScBottomActionBar.colorizeCommentButton(this.commentIcon, bottomBarDataIconColor);
                    this.likeIcon.setLikeResourceColor(bottomBarDataIconColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                    // likeCount receives its visibility and its text in the same pass, so the two
                    // stay consistent.
                    ScBottomActionBar.setVisibility(this.likeCount, likeCountVisibility);
                TextViewBindingAdapter.setText(this.likeCount, bottomBarDataReactionCounts);
        }
        // The share button is the only view that also needs the mute color, and the only one that
        // reruns on field 50 (bit 0x20).
        if ((dirtyFlags & 0x6dL) != 0) {

                    ScBottomActionBar.initSharedButton(this.shareIcon, bottomBarDataFeedItem, bottomBarDataIconColor, bottomBarDataIconMuteColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the handler and model into locals and calls the handler only when both
        // are non-null, so a click that arrives before either is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;


                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {



                    // The like case passes the model itself with its position, whereas the other
                    // cases pass only its feed item.
                    bottomBarButtonHandler.onLikeButtonClicked(callbackArg_0, bottomBarData, bottomBarData.getPosition());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler
                com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                // bottomBarData
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;


                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {




                    // The like count case passes no position, unlike every other case.
                    bottomBarButtonHandler.onLikesCountClicked(callbackArg_0, bottomBarData.mFeedItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler
                com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                // bottomBarData
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;


                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {




                    bottomBarButtonHandler.onCommentsClicked(callbackArg_0, bottomBarData.mFeedItem,bottomBarData.getPosition());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // bottomBarData
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler
                com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;


                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {






                    // Share and overflow also receive this.bottom, the bar's root layout,
                    // alongside the feed item and position.
                    bottomBarButtonHandler.onShareClicked(callbackArg_0, bottomBarData.mFeedItem, this.bottom, bottomBarData.getPosition());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // bottomBarData
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler
                com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;


                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {






                    // The bookmark color is resolved from the model's icon color resource at click
                    // time, so the handler gets the current color rather than the one resolved at
                    // the last bind.
                    bottomBarButtonHandler.onBookmarkClicked(callbackArg_0, bottomBarData.mFeedItem, ContextCompat.getColor(getRoot().getContext(), bottomBarData.getIconColor()), bottomBarData.getPosition());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // bottomBarData
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler
                com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;


                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {




                    // The overflow case mirrors share: view, feed item, bar root and position.
                    bottomBarButtonHandler.onOverFlowMenuClicked(callbackArg_0, bottomBarData.mFeedItem, this.bottom, bottomBarData.getPosition());
                }
                break;
            }
        }
    }
}

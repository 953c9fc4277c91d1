/*
 * Binds an onboarding video card layout to an OnboardingVideoCardDataModel, a click handler and a
 * list position. Setters and model change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, rereads the title, description and button text,
 * and updates only the matching views. Handler and position feed no view update; they are read
 * when the root view is tapped, and _internalCallbackOnClick forwards them with the model's feed
 * item. A tap on the save button asks the model to dismiss the card.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class OnboardingVideoCardVieModelImpl extends OnboardingVideoCardVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here fill bindings slots 5 to 7; with slots 0 to 4 cast in the constructor, the array
     * holds eight entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    /**
     * Bits: 0x1 data replaced or changed as a whole, 0x2 button handler set, 0x4 position set, 0x8
     * data field 15, 0x10 data field 60, 0x20 full invalidation. The initial -1 keeps
     * hasPendingBindings true until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback43;
    /**
     * mCallback42 (source id 1) goes on the root frame and mCallback43 (source id 2) on the save
     * button.
     */
    private final View.OnClickListener mCallback42;

    public OnboardingVideoCardVieModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnboardingVideoCardVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the model uses a local observable slot, hence 1; handler and position are plain
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        // The root frame is kept here because the parent constructor gets no reference to it, and
        // it carries the card click and the touch feedback.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingCardBody1.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit refreshes all views
                // and attaches the listeners.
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
        // Variable ids 62, 59 and 89 map to handler, data and position; unknown ids return false.
        if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel) variable);
        }
        else if (89 == variableId) {
            // The Integer is unboxed into setPosition's int parameter.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new handler changes no view; it matters
            // only on the next tap of the root.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel Data) {
        // Registering at slot 0 before storing the model lets field changes on the new model reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like 0x2, 0x4 is in no mask; the position is read when the root is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel Data, int fieldId) {
        // fieldId 0 marks the whole model as changed, using the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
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
        int dataTitleTextViewVISIBLEViewGONE = 0;
        java.lang.String dataButton1Text = null;
        java.lang.String dataTitleText = null;
        java.lang.String dataDescriptionText = null;
        int position = 0;
        com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = null;
        int dataDescriptionTextViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = null;
        boolean dataTitleTextNotBlank = false;
        boolean dataDescriptionTextNotBlank = false;

        // Snapshot and clear under the lock, so bits set during the pass schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Handler and position are read here but used by no view update below; the click path
        // reads the fields again itself.
        buttonHandler = mButtonHandler;
        data = mData;
        position = mPosition;
        // 0x39 covers every bit that leads to a value read. A pass started only by 0x2 or 0x4
        // skips all reads and all view updates.
        if ((dirtyFlags & 0x39L) != 0) {

            if (((dirtyFlags & 0x31L) != 0)) {
                if (data != null) {
                    // read data.button1Text
                    dataButton1Text = data.getButton1Text();
                }
            }
            // No numbered field change maps into 0x21. The description is reread only on a
            // whole-model change (0x1) or full invalidation.
            if (((dirtyFlags & 0x21L) != 0)) {

                if (data != null) {
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }

                    // Blank covers null, empty and whitespace-only, so with a null model the
                    // description view is GONE.
                    dataDescriptionTextNotBlank = StringUtils.isNotBlank(dataDescriptionText);
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataDescriptionTextNotBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // hide the description while it is blank
                    dataDescriptionTextViewVISIBLEViewGONE = ((dataDescriptionTextNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }

                    dataTitleTextNotBlank = StringUtils.isNotBlank(dataTitleText);
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataTitleTextNotBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // hide the title while it is blank
                    dataTitleTextViewVISIBLEViewGONE = ((dataTitleTextNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The background helper also gets the overlay, loading and play views and the model. It
        // runs on the same bits as the description, not on field 15 or 60 changes. The description
        // text is shown in errorMessage.
        if ((dirtyFlags & 0x21L) != 0) {

            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel.setBackGroundImage(this.background, this.overlay, this.loading, data, this.play);
            this.errorMessage.setVisibility(dataDescriptionTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataDescriptionText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, dataButton1Text);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSave.setOnClickListener(mCallback43);
            // Touch feedback on the root uses the black_10_fade color resource turned into a
            // drawable; like the listeners, it is set only on full invalidation.
            ScBottomActionBar.touchFeedback(this.mboundView0, Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, R.color.black_10_fade)));
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The title text goes to ratingCardBody1, which is hidden when the title is blank.
            this.ratingCardBody1.setVisibility(dataTitleTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitleText);
        }
    }

    /**
     * Source 1, the root frame, calls the handler's onCardClicked with the background view, the
     * model's feed item and the position, but only when both handler and model are set. Source 2,
     * the save button, calls dismissCard on the model when it is set. Fields are copied to locals
     * first, so each check and call see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int position = 0;
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;
                // buttonHandler
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
                // buttonHandler != null && data != null
                boolean buttonHandlerJavaLangObjectNullDataJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;


                position = mPosition;
                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                dataJavaLangObjectNull = (data) != (null);

                buttonHandlerJavaLangObjectNullDataJavaLangObjectNull = ((buttonHandlerJavaLangObjectNull) && (dataJavaLangObjectNull));
                if (buttonHandlerJavaLangObjectNullDataJavaLangObjectNull) {


                    // The feed item itself is not checked and may be passed on as null.
                    Feed dataFeedItem = data.mFeedItem;
                    buttonHandler.onCardClicked(this.background, dataFeedItem, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mData != null
                boolean dataJavaLangObjectNull = false;
                // mData
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.dismissCard(callbackArg_0);
                }
                break;
            }
        }
    }
}

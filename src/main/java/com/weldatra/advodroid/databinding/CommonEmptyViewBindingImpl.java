/*
 * Binds an EmptyListDataModel to an empty-state view made of a background and a foreground image,
 * a title, a secondary line, a promo text and a button. Setters and observed field changes only OR
 * bits into mDirtyFlags under the instance lock. executeBindings takes and clears the mask and
 * writes each group of views whose bits are set. Each text view is hidden when its text is blank,
 * and the foreground image is hidden by the model's hideImage flag. Clicks on the promo text and
 * on the button are routed back to the model through _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CommonEmptyViewBindingImpl extends CommonEmptyViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no includes and no views located only by id, so all seven
        // slots come from the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CommonEmptyViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array, slots 0 to 6, one entry per bound view in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonEmptyViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed object, the model that setData registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag drops the marker mapBindings used to find the view, and setRootTag
        // then attaches this binding to the root.
        this.button.setTag(null);
        this.errorImage.setTag(null);
        this.errorTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.promo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the promo text and 2 to the button, as attached in
        // executeBindings.
        mCallback68 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 is in every mask executeBindings checks, so it
                // alone causes a full pass, including listener set-up.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted. Other ids return false, and a value of another type fails
        // at the cast.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel Data) {
        // Slot 0 moves the change listener from the old model to the new one, so field
        // notifications from the new model come back through onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every model-driven mask (0x41, 0x43, 0x45, 0x49, 0x51, 0x61), so replacing
            // the model redoes every write except listener set-up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel Data, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setData. Each other
        // id sets one bit that reaches one group of writes: 64 gives 0x2 for the image visibility,
        // 4 gives 0x4 for the title, 117 gives 0x8 for the secondary line, 95 gives 0x10 for the
        // promo and 19 gives 0x20 for the button. Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps changes made during the pass for a later
            // pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String dataButtonText = null;
        int stringUtilsIsNotBlankDataButtonTextVISIBLEGONE = 0;
        boolean dataHideImage = false;
        com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data = mData;
        boolean stringUtilsIsNotBlankDataPrimaryText = false;
        java.lang.String dataPrimaryText = null;
        java.lang.String dataSecondaryText = null;
        int dataHideImageGONEVISIBLE = 0;
        java.lang.String dataPromoteText = null;
        int stringUtilsIsNotBlankDataPrimaryTextVISIBLEGONE = 0;
        int stringUtilsIsNotBlankDataPromoteTextVISIBLEGONE = 0;
        boolean stringUtilsIsNotBlankDataSecondaryText = false;
        boolean stringUtilsIsNotBlankDataPromoteText = false;
        boolean stringUtilsIsNotBlankDataButtonText = false;
        int stringUtilsIsNotBlankDataSecondaryTextVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    // hideImage runs opposite to the text checks: true hides the image, and a null
                    // model reads as false, which leaves the image visible.
                    if (data != null) {
                        // read Data.hideImage
                        dataHideImage = data.getHideImage();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dataHideImage) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read Data.hideImage ? GONE : VISIBLE
                    dataHideImageGONEVISIBLE = ((dataHideImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // StringUtils.isNotBlank is false for null, empty and whitespace-only text, so a promo
            // of "  " is still set as the text but its view becomes GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read Data.promoteText
                        dataPromoteText = data.getPromoteText();
                    }
                        // read StringUtils.isNotBlank(Data.promoteText)
                        stringUtilsIsNotBlankDataPromoteText = org.apache.commons.lang3.StringUtils.isNotBlank(dataPromoteText);
                if((dirtyFlags & 0x51L) != 0) {
                    if(stringUtilsIsNotBlankDataPromoteText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read StringUtils.isNotBlank(Data.promoteText) ? VISIBLE : GONE
                    stringUtilsIsNotBlankDataPromoteTextVISIBLEGONE = ((stringUtilsIsNotBlankDataPromoteText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read Data.secondaryText
                        dataSecondaryText = data.getSecondaryText();
                    }
                        // read StringUtils.isNotBlank(Data.secondaryText)
                        stringUtilsIsNotBlankDataSecondaryText = org.apache.commons.lang3.StringUtils.isNotBlank(dataSecondaryText);
                if((dirtyFlags & 0x49L) != 0) {
                    if(stringUtilsIsNotBlankDataSecondaryText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read StringUtils.isNotBlank(Data.secondaryText) ? VISIBLE : GONE
                    stringUtilsIsNotBlankDataSecondaryTextVISIBLEGONE = ((stringUtilsIsNotBlankDataSecondaryText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read Data.primaryText
                        dataPrimaryText = data.getPrimaryText();
                    }
                        // read StringUtils.isNotBlank(Data.primaryText)
                        stringUtilsIsNotBlankDataPrimaryText = org.apache.commons.lang3.StringUtils.isNotBlank(dataPrimaryText);
                if((dirtyFlags & 0x45L) != 0) {
                    if(stringUtilsIsNotBlankDataPrimaryText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read StringUtils.isNotBlank(Data.primaryText) ? VISIBLE : GONE
                    stringUtilsIsNotBlankDataPrimaryTextVISIBLEGONE = ((stringUtilsIsNotBlankDataPrimaryText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same blank rule applies to the button. With a null model every text is null and
            // every text view is hidden, while the foreground image stays visible.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read Data.buttonText
                        dataButtonText = data.getButtonText();
                    }
                        // read StringUtils.isNotBlank(Data.buttonText)
                        stringUtilsIsNotBlankDataButtonText = org.apache.commons.lang3.StringUtils.isNotBlank(dataButtonText);
                if((dirtyFlags & 0x61L) != 0) {
                    if(stringUtilsIsNotBlankDataButtonText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read StringUtils.isNotBlank(Data.buttonText) ? VISIBLE : GONE
                    stringUtilsIsNotBlankDataButtonTextVISIBLEGONE = ((stringUtilsIsNotBlankDataButtonText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, dataButtonText);
            this.button.setVisibility(stringUtilsIsNotBlankDataButtonTextVISIBLEGONE);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers. Model
        // changes do not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(mCallback68);
            this.promo.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.errorImage.setVisibility(dataHideImageGONEVISIBLE);
        }
        // The image helpers take the whole model and run only when the model is replaced or
        // everything is invalidated. A hideImage change alone (0x2) changes visibility but does
        // not reload either image.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel.setEmptyImage(this.errorImage, data);
            com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel.setBackgroundImage(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, dataPrimaryText);
            this.errorTitle.setVisibility(stringUtilsIsNotBlankDataPrimaryTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The secondary text goes to the view in slot 4 and is hidden when blank, like the
            // title above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSecondaryText);
            this.mboundView4.setVisibility(stringUtilsIsNotBlankDataSecondaryTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.promo, dataPromoteText);
            this.promo.setVisibility(stringUtilsIsNotBlankDataPromoteTextVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Both cases re-read mData and skip the call when no model is bound; an unknown source id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // data
                 data = mData;
                // data != null
                 dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // The model receives the button as the clicked view and itself as the second
                    // argument.
                    data.handleButtonClick(this.button, data);
                }
                break;
            }
            case 1: {
                // data
                 data = mData;
                // data != null
                 dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Promo clicks pass the promo view and the model to openFeed, following the
                    // same pattern as the button.
                    data.openFeed(this.promo, data);
                }
                break;
            }
        }
    }
}

/*
 * Binds an onboarding question card layout to an OnboardingQuestionsCardDataModel. setData and
 * change callbacks from the model or its question list OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The model's question list is watched as a second observable, and
 * the last list bound is kept so the list helper sees both the old and the new list. Two click
 * listeners are built once in the constructor and route container and join-button taps back into
 * the model through _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class OnboardingQuestionCardVieModelImpl extends OnboardingQuestionCardVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill bindings slots 5 to 8; the constructor casts slots 0 to 8, nine in all,
     * which matches the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verification_image, 5);
        sViewsWithIds.put(R.id.onboarding_question_title, 6);
        sViewsWithIds.put(R.id.onboarding_question_desc, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
    }
    // values
    private ObservableArrayList<QuestionModel> mOldDataMQuestionCardModels;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x10. Bits: 0x1 question list changed, 0x2 data replaced or
     * changed as a whole, 0x4 field 18 of data, 0x8 field 61 of data, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * mCallback24 carries source id 1 (question container) and mCallback25 carries source id 2
     * (join button); both are dispatched in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback24;

    public OnboardingQuestionCardVieModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnboardingQuestionCardVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the question list and 1 for the
        // data model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.errorMessage.setTag(null);
        this.joinNow.setTag(null);
        this.loading.setTag(null);
        this.questionContainer.setTag(null);
        this.questionLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Marks every binding for the first pass; listeners are attached only in a pass that sees
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every mask in executeBindings includes 0x10, so this
                // one bit makes every branch run.
                mDirtyFlags = 0x10L;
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
        // 59 is the variable id for data; any other id is left unset and reported as false.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data) {
        // The new model is registered at local slot 1 before it is stored, so later property
        // changes on it reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 is part of masks 0x13, 0x16, 0x1a and 0x12, so replacing data refreshes the
            // list, message, button state and title in the next pass; only listener attachment,
            // which needs 0x10, is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the question list registered in executeBindings; slot 1 is the
                // model registered in setData.
                return onChangeDataMQuestionCardModels((android.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel>) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMQuestionCardModels(android.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> DataMQuestionCardModels, int fieldId) {
        // fieldId 0 means the list reported a change to itself; it sets 0x1, which among the view
        // branches only the setEntries branch (mask 0x13) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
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
        boolean dataSaveButtonDisabled = false;
        boolean joinNowEnabled = false;
        java.lang.String dataCommonMessageString = null;
        ObservableArrayList<QuestionModel> dataMQuestionCardModels = null;
        int dataCommonMessageStringViewVISIBLEViewGONE = 0;
        boolean dataCommonMessageStringNotBlank = false;
        OnboardingQuestionsCardDataModel data = null;

        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        data = mData;
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs when the list changed, data was replaced or everything was invalidated. The
            // list is reread and registered again at slot 0, so the observer follows whichever
            // list the model now holds, or null when data is null.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (data != null) {
                        // read mData.mQuestionCardModels
                        dataMQuestionCardModels = data.mQuestionCardModels;
                    }
                    updateRegistration(0, dataMQuestionCardModels);
            }
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (data != null) {
                        // read mData.commonMessageString
                        dataCommonMessageString = data.getCommonMessageString();
                    }


                    // isNotBlank treats null, empty and whitespace-only text as blank, so a null
                    // model or message gives View.GONE below.
                    dataCommonMessageStringNotBlank = StringUtils.isNotBlank(dataCommonMessageString);
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataCommonMessageStringNotBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // hide the error message while it is blank
                    dataCommonMessageStringViewVISIBLEViewGONE = ((dataCommonMessageStringNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves dataSaveButtonDisabled false, so the join button is enabled and
            // the loading view is passed false.
            if (((dirtyFlags & 0x1aL) != 0)) {
                    if (data != null) {
                        // read mData.saveButtonDisabled
                        dataSaveButtonDisabled = data.isSaveButtonDisabled();
                    }


                    joinNowEnabled = !dataSaveButtonDisabled;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.errorMessage.setVisibility(dataCommonMessageStringViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataCommonMessageString);
        }
        if (((dirtyFlags & 0x12L)) != 0) {

            // Mask 0x12 matches on data replacement or full invalidation, not on field 18 changes.
            // data may be null here and is passed on as is.
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.commonErrorMessageInit(this.errorMessage, data);
            // the card's own title: its feed item's title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingQuestionTitle,
                    data != null && data.mFeedItem != null && data.mFeedItem.getAttributes() != null ? data.mFeedItem.getAttributes().getTitle() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.joinNow.setEnabled(joinNowEnabled);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.loading, dataSaveButtonDisabled);
        }
        // Click listeners never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.joinNow.setOnClickListener(mCallback25);
            this.questionContainer.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: the first pass hands setEntries null as the old list and the model's list
            // as the new one; a later in-place list change hands the same list as both, because
            // the field is updated only after the call.
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.setEntries(this.questionLayout, mOldDataMQuestionCardModels, dataMQuestionCardModels);
            mOldDataMQuestionCardModels = dataMQuestionCardModels;
        }
    }

    /**
     * Source 1 (question container) calls onCardClicked and source 2 (join button) calls
     * onSaveClicked. Each case copies mData to a local once, so the null check and the call use
     * the same reference. A tap with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mData != null
                boolean dataJavaLangObjectNull = false;
                // mData
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onCardClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mData != null
                boolean dataJavaLangObjectNull = false;
                // mData
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onSaveClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}

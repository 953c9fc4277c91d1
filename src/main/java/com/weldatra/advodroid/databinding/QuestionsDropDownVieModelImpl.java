/*
 * Binds a QuestionDropDownCardModel to a card that holds a title, a spinner of options, save and
 * dismiss buttons, an error text and a progress bar, and writes the spinner's chosen position back
 * into the model. Calling setData, or a property change on the observed model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots those bits, reads only the
 * model getters whose bits are set and pushes the results to the views. Clicks on save and focus
 * changes on focusReceiver come back through the two callback methods, which forward to the
 * current model when one is set. The flag mapping at the end lists the bits these methods share.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.R;

public class QuestionsDropDownVieModelImpl extends QuestionsDropDownVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener, com.weldatra.advodroid.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.RelativeLayout ratingContainer;
    /**
     * Focus listener for focusReceiver, created with source id 1 and routed to
     * _internalCallbackOnFocusChange.
     */
    private final android.view.View.OnFocusChangeListener mCallback48;
    /**
     * Click listener for buttonSave, created with source id 2 and routed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback47;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener selectedPositionAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.position
            //         is data.setPosition((int) callbackArg_0)
            int callbackArg_0 = ratingCardUserRating1.getSelectedItemPosition();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;


            dataJavaLangObjectNull = (data) != (null);
            // data != null
            if (dataJavaLangObjectNull) {




                data.setPosition(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits start set; the constructor's call to invalidateAll then replaces the value with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public QuestionsDropDownVieModelImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the 9 tagged views of the layout into bindings[0..8] before the private
        // constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuestionsDropDownVieModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is the model registered in setData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonDismiss.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.focusReceiver.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingContainer = (android.widget.RelativeLayout) bindings[4];
        this.ratingContainer.setTag(null);
        this.ratingCardBody1.setTag(null);
        this.ratingCardUserRating1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.weldatra.advodroid.generated.callback.OnFocusChangeListener(this, 1);
        mCallback47 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Queues the first full binding, so every view gets its initial state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no model property, but every mask in executeBindings includes
                // it. This one bit therefore makes the next pass recompute and set everything,
                // including the listeners bound only under 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // data
        if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel Data) {
        // Observes the new model in slot 0, replacing any earlier one there, so its property
        // changes arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 stands for a new model. Every group mask in executeBindings includes it, so
            // all model-derived views refresh, while the 0x40-only listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its data variable (id 59) changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true for the ids it knows; unknown ids
     * return false and queue nothing. Id 0 means all properties changed and is treated like a new
     * model. Example: a failureText change (77) sets 0x2.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel Data, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.failureText
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.submissionError
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.submissionInProcess
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.position
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.options
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model binds: empty title, visible dismiss button, enabled
        // controls, INVISIBLE progress bar, GONE error text, the gradient_spinner background, null
        // entries and position 0.
        java.lang.String dataFailureText = null;
        int dataRequiredQuestionBooleanVisibilityViewGONEViewVISIBLE = 0;
        boolean dataSubmissionInProcess = false;
        java.lang.String dataTitle = null;
        int dataPosition = 0;
        android.graphics.drawable.Drawable dataSubmissionErrorRatingContainerAndroidDrawableGradientEditorErrorRatingContainerAndroidDrawableGradientSpinner = null;
        boolean stringUtilsIsNotBlankDataFailureText = false;
        int dataSubmissionInProcessViewVISIBLEViewINVISIBLE = 0;
        java.lang.String[] dataOptions = null;
        boolean notDataSubmissionInProcess = false;
        int stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = 0;
        boolean dataRequiredQuestion = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;
        boolean dataSubmissionError = false;

        // 0x7f covers bits 0x1 through 0x40, so nothing is read from the model unless at least one
        // known bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is its property bit plus 0x1 (new model) and 0x40 (full refresh).
            // Title and required have no bits of their own, so only those two bits apply here.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.required
                        dataRequiredQuestion = data.getRequiredQuestion();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataRequiredQuestion) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.required ? View.GONE : View.VISIBLE
                    dataRequiredQuestionBooleanVisibilityViewGONEViewVISIBLE = ((dataRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x49 is the submissionInProcess bit 0x8 plus 0x1 and 0x40. One read drives both the
            // progress bar's visibility and the enabled state of the buttons and the spinner.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.submissionInProcess
                        dataSubmissionInProcess = data.getSubmissionInProcess();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(dataSubmissionInProcess) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.submissionInProcess ? View.VISIBLE : View.INVISIBLE
                    dataSubmissionInProcessViewVISIBLEViewINVISIBLE = ((dataSubmissionInProcess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read !data.submissionInProcess
                    notDataSubmissionInProcess = !dataSubmissionInProcess;
            }
            // Position is read only when a model is set; 0x51 is the position bit 0x10 plus 0x1
            // and 0x40.
            if (((dirtyFlags & 0x51L) != 0) && (data != null)) {
                // read data.position
                dataPosition = data.getPosition();
            }
            // 0x43 is the failureText bit 0x2 plus 0x1 and 0x40. A lone failureText change sets
            // 0x2, which only this group mask matches, so only errorMessage is updated. isNotBlank
            // treats null, empty and whitespace-only text as blank.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (data != null) {
                        // read data.failureText
                        dataFailureText = data.getFailureText();
                    }


                    // read StringUtils.isNotBlank(data.failureText)
                    stringUtilsIsNotBlankDataFailureText = org.apache.commons.lang3.StringUtils.isNotBlank(dataFailureText);
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringUtilsIsNotBlankDataFailureText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read StringUtils.isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataFailureText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x45 is the submissionError bit 0x4 plus 0x1 and 0x40. The background drawable is
            // loaded through ratingContainer each time this group is dirty.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.submissionError
                        dataSubmissionError = data.getSubmissionError();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataSubmissionError) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.submissionError ? @drawable/gradient_editor_error : @drawable/gradient_spinner
                    dataSubmissionErrorRatingContainerAndroidDrawableGradientEditorErrorRatingContainerAndroidDrawableGradientSpinner = getDrawableFromResource(ratingContainer, (dataSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner));
            }
            // 0x61 is the options bit 0x20 plus 0x1 and 0x40; without a model the entries stay
            // null.
            if (((dirtyFlags & 0x61L) != 0) && (data != null)) {
                // read data.options
                dataOptions = data.getOptions();
            }
        }

        // The view updates use the same masks as the reads above, so a view is touched only when
        // its values were recomputed in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            // While a submission runs, both buttons and the spinner are disabled and the progress
            // bar is shown. Otherwise the bar is INVISIBLE, so it keeps its space in the layout.
            this.buttonDismiss.setEnabled(notDataSubmissionInProcess);
            this.buttonSave.setEnabled(notDataSubmissionInProcess);
            this.loading.setVisibility(dataSubmissionInProcessViewVISIBLEViewINVISIBLE);
            this.ratingCardUserRating1.setEnabled(notDataSubmissionInProcess);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A required question hides the dismiss button entirely (GONE).
            this.buttonDismiss.setVisibility(dataRequiredQuestionBooleanVisibilityViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitle);
        }
        // These listeners read mData when an event fires, so they need no rebinding when the model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSave.setOnClickListener(mCallback47);
            this.focusReceiver.setOnFocusChangeListener(mCallback48);
            // Only the inverse listener is passed; no item-selected or nothing-selected handlers
            // are attached.
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, selectedPositionAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The visibility and the text come from the same failureText value, so the message
            // shows only when that text has non-blank content.
            this.errorMessage.setVisibility(stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingContainer, dataSubmissionErrorRatingContainerAndroidDrawableGradientEditorErrorRatingContainerAndroidDrawableGradientSpinner);
        }
        // Bit 0x20 (options) replaces the spinner entries; they are bound before the position, as
        // a new adapter puts the selection back to the first entry.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.ratingCardUserRating1, dataOptions);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, dataPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;


        // data.focusChangeListener != null
        boolean dataFocusChangeListenerJavaLangObjectNull = false;
        // data.focusChangeListener
        com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding dataFocusChangeListener = null;

        // data != null
        boolean dataJavaLangObjectNull = false;



        // The event is forwarded only when a model is set and that model returns a non-null focus
        // listener; otherwise it is dropped.
        dataJavaLangObjectNull = (data) != (null);
        // data != null
        if (dataJavaLangObjectNull) {



            dataFocusChangeListener = data.getFocusChangeListener();

            dataFocusChangeListenerJavaLangObjectNull = (dataFocusChangeListener) != (null);
            // data.focusChangeListener != null
            if (dataFocusChangeListenerJavaLangObjectNull) {


                dataFocusChangeListener.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
    /**
     * sourceId is not checked because buttonSave is the only click source. With no model set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;


        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // data != null
        if (dataJavaLangObjectNull) {




            data.onSaveClicked(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.failureText
        flag 2 (0x4L): data.submissionError
        flag 3 (0x8L): data.submissionInProcess
        flag 4 (0x10L): data.position
        flag 5 (0x20L): data.options
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}

/*
 * Binds a QuestionTextAnswerCardModel to a card with a title, a free-text answer field, save and
 * dismiss buttons, an error text and a progress bar, and keeps the model's answerText in step with
 * what the user types. Calling setData, or a property change on the model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the dirty parts of the model
 * and updates the matching views. Three click sources (card, dismiss, save) return through
 * _internalCallbackOnClick, keyed by source id. Text edits reach the model through
 * OnTextChangedImpl and the inverse listener answerTextAttrChanged.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.R;

public class QuestionsTextInputVieModelImpl extends QuestionsTextInputVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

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
    /**
     * The card root, answerContainer and answerInput are held here rather than in the superclass;
     * the constructor takes them from bindings[0], [3] and [4].
     */
    private final android.widget.RelativeLayout answerContainer;
    private final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill answerInput;
    /**
     * The source ids do not follow the field names: mCallback21 is id 2 (dismiss), mCallback23 is
     * id 3 (save) and mCallback22 is id 1 (card root).
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private OnTextChangedImpl mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener answerTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.answerText
            //         is data.setAnswerText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(answerInput);
            // localize variables for thread safety
            // data
            com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // data != null
            if (dataJavaLangObjectNull) {




                data.setAnswerText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits start set; the constructor's call to invalidateAll then replaces the value with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public QuestionsTextInputVieModelImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the 8 tagged views of the layout into bindings[0..7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuestionsTextInputVieModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects (the model in slot 0); the superclass receives
        // the five views it declares.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonDismiss.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.answerContainer = (android.widget.RelativeLayout) bindings[3];
        this.answerContainer.setTag(null);
        this.answerInput = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[4];
        this.answerInput.setTag(null);
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding, so all views and listeners get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no property, but every mask in executeBindings includes it, so
                // this bit alone refreshes every view and attaches the click listeners.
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
        // buttonHandler
        if (62 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        // data
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        // Only stores the handler. It sets no dirty bit and requests no rebind, so no view changes
        // because of this call.
        this.mButtonHandler = ButtonHandler;
    }

    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel Data) {
        // Observes the new model in slot 0, replacing any earlier one, so its property changes
        // arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 stands for a new model and is part of every group mask, so all model-derived
            // views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property bits: submissionInProcess 0x4, failureText 0x8, submissionError 0x10 and answerText
     * 0x20.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel Data, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Id 0 means every property changed and is handled like a newly set model; ids not
            // listed here return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.submissionInProcess
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.failureText
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.submissionError
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.answerText
        else if (fieldId == 20) {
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
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSubmissionInProcessViewVISIBLEViewINVISIBLE = 0;
        boolean notDataSubmissionInProcess = false;
        java.lang.String dataHelpText = null;
        int dataRequiredQuestionBooleanVisibilityViewGONEViewVISIBLE = 0;
        int stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = 0;
        java.lang.String dataFailureText = null;
        java.lang.String dataAnswerText = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;
        boolean stringUtilsIsNotBlankDataFailureText = false;
        java.lang.String dataTitle = null;
        boolean dataRequiredQuestion = false;
        OnTextChangedImpl dataOnTextChanged = null;
        boolean dataSubmissionInProcess = false;
        boolean dataSubmissionError = false;
        android.graphics.drawable.Drawable dataSubmissionErrorAnswerContainerAndroidDrawableGradientEditorErrorAnswerContainerAndroidDrawableGradientSpinner = null;

        // 0x7d covers 0x1 and 0x4 through 0x40. It leaves out 0x2, which no branch of onChangeData
        // sets.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is the answerText bit 0x20 plus 0x1 and 0x40; without a model the field is
            // bound to null text.
            if (((dirtyFlags & 0x61L) != 0) && (data != null)) {
                // read data.answerText
                dataAnswerText = data.getAnswerText();
            }
            // With a model, the shared OnTextChangedImpl is created once and pointed at it, and
            // title, required flag and help text are read together because they have no bits of
            // their own. Without a model, dataOnTextChanged stays null, so the watcher is attached
            // without an onTextChanged callback.
            if((dirtyFlags & 0x41L) != 0) {
                    if(data != null) {
                        // read data.onTextChanged
                        dataOnTextChanged = (mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        dataOnTextChanged.setValue(data);
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.required
                        dataRequiredQuestion = data.getRequiredQuestion();
                        // read data.helpText
                        dataHelpText = data.getHelpText();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataRequiredQuestion) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.required ? View.GONE : View.VISIBLE
                    dataRequiredQuestionBooleanVisibilityViewGONEViewVISIBLE = ((dataRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x45 is the submissionInProcess bit 0x4 plus 0x1 and 0x40; one read drives the
            // progress bar, both buttons, the answer field and the card's clickability.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.submissionInProcess
                        dataSubmissionInProcess = data.getSubmissionInProcess();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataSubmissionInProcess) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.submissionInProcess ? View.VISIBLE : View.INVISIBLE
                    dataSubmissionInProcessViewVISIBLEViewINVISIBLE = ((dataSubmissionInProcess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read !data.submissionInProcess
                    notDataSubmissionInProcess = !dataSubmissionInProcess;
            }
            // 0x49 is the failureText bit 0x8 plus 0x1 and 0x40. isNotBlank counts null, empty and
            // whitespace-only text as blank, so such text keeps the message GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.failureText
                        dataFailureText = data.getFailureText();
                    }


                    // read StringUtils.isNotBlank(data.failureText)
                    stringUtilsIsNotBlankDataFailureText = org.apache.commons.lang3.StringUtils.isNotBlank(dataFailureText);
                if((dirtyFlags & 0x49L) != 0) {
                    if(stringUtilsIsNotBlankDataFailureText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read StringUtils.isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
                    stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataFailureText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 is the submissionError bit 0x10 plus 0x1 and 0x40. An error swaps
            // answerContainer's background from gradient_spinner to gradient_editor_error.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.submissionError
                        dataSubmissionError = data.getSubmissionError();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataSubmissionError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.submissionError ? @drawable/gradient_editor_error : @drawable/gradient_spinner
                    dataSubmissionErrorAnswerContainerAndroidDrawableGradientEditorErrorAnswerContainerAndroidDrawableGradientSpinner = getDrawableFromResource(answerContainer, (dataSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner));
            }
        }

        // While a submission runs, the buttons and the answer field are disabled, the progress bar
        // shows, and the card stays wired to mCallback22 but is made non-clickable.
        if ((dirtyFlags & 0x45L) != 0) {

            this.buttonDismiss.setEnabled(notDataSubmissionInProcess);
            this.buttonSave.setEnabled(notDataSubmissionInProcess);
            this.loading.setVisibility(dataSubmissionInProcessViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback22, notDataSubmissionInProcess);
            this.answerInput.setEnabled(notDataSubmissionInProcess);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonDismiss.setVisibility(dataRequiredQuestionBooleanVisibilityViewGONEViewVISIBLE);
            // The model's help text becomes the hint shown while the field is empty.
            this.answerInput.setHint(dataHelpText);
            // The watcher passes each edit to data.onTextChanged and, through
            // answerTextAttrChanged, stores the new text with setAnswerText; the before- and
            // after-change hooks are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, dataOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitle);
        }
        // The dismiss and save listeners read mData when clicked, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonDismiss.setOnClickListener(mCallback21);
            this.buttonSave.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.errorMessage.setVisibility(stringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.answerContainer, dataSubmissionErrorAnswerContainerAndroidDrawableGradientEditorErrorAnswerContainerAndroidDrawableGradientSpinner);
        }
        // Example: a model-side answerText change sets only 0x20. Among the group masks 0x41,
        // 0x45, 0x49, 0x51 and 0x40, none matches it, so this block is the only view update in
        // that pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, dataAnswerText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData when the click happens; with no model set, the click does nothing.
        switch(sourceId) {
            // Source 2 is the dismiss button.
            case 2: {
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;


                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {








                    data.dismissQuestions(callbackArg_0);
                }
                break;
            }
            // Source 3 is the save button.
            case 3: {
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;


                // data != null
                boolean dataJavaLangObjectNull1 = false;



                dataJavaLangObjectNull1 = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull1) {




                    data.onSaveClicked(callbackArg_0);
                }
                break;
            }
            // Source 1 is the card root, which is clickable only while no submission runs.
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    data.onCardClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Forwards text-change events from the answer field to the model held in value.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel value;
        public OnTextChangedImpl setValue(com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel value) {
            this.value = value;
            // Returns null for a null model, so the result can mean "no listener"; executeBindings
            // ignores the result and passes only a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // No null check on value: executeBindings hands this instance to the watcher only
            // after setValue with a non-null model.
            this.value.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.submissionInProcess
        flag 3 (0x8L): data.failureText
        flag 4 (0x10L): data.submissionError
        flag 5 (0x20L): data.answerText
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}

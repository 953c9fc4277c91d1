/*
 * Binds a QuestionModel to a free-text question card with a title, an error message and an edit
 * field, mboundView3, that shows the answer text with the help text as its hint. Property changes
 * on the model arrive in onChangeData as dirty bits set under the object lock. executeBindings
 * takes and clears them and refreshes only the affected views. Typing flows back through two paths
 * that setTextWatcher installs together: the model's own onTextChanged, through OnTextChangedImpl,
 * and the inverse listener that stores the full text as the model's answer text. No focus callback
 * is wired here.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;

import org.apache.commons.lang3.StringUtils;

public class QuestionsCardViewModelImpl extends QuestionsCardViewModel  {

    /**
     * Both are null, so the bindings array holds only the four bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextInputEditTextNoAutofill mboundView3;
    // listeners
    private OnTextChangedImpl mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in the edit field, through setTextWatcher in executeBindings,
        // and copies the whole current text into the model's answer text.
        @Override
        public void onChange() {
            // Inverse of data.answerText
            //         is data.setAnswerText(TextViewBindingAdapter.getTextString(mboundView3))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            QuestionModel data = mData;

            // With a null model the typed text is not stored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setAnswerText(callbackArg_0);
            }
        }
    };
    // General
    private long mDirtyFlags = -1;
    public QuestionsCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views; index 3 is the edit field this class keeps itself, and the
        // others go to super by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionsCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 used by setData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        // The edit field is cast and held here rather than in the superclass, so all its bindings
        // are done from this class.
        this.mboundView3 = (TextInputEditTextNoAutofill) bindings[3];
        this.mboundView3.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        // Requests the first full pass, which installs the text watcher and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit here; every mask in executeBindings contains it.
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
        // Only id 59, the model, is accepted; any other id returns false.
        if (59 == variableId) {
            setData((QuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(QuestionModel Data) {
        // Moves observer slot 0 to the new model; bit 0x1 is in every model-derived mask, so the
        // next pass reloads all of them.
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
        // Slot 0 is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeData((QuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 (whole object) to 0x1, 100 to 0x2 (title), 77 to 0x4
     * (failure text), 111 to 0x8 (help text) and 20 to 0x10 (answer text). True lets the binding
     * schedule a rebind; unknown ids return false.
     */
    private boolean onChangeData(QuestionModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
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
        // Copy-and-clear under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        QuestionModel data = mData;
        // data.answerText
        String dataAnswerText = null;
        // data.onTextChanged(s, start, before, count)
        OnTextChangedImpl dataOnTextChanged = null;
        // data.getFailureText()
        String dataFailureTextJavaLangStringNull = null;
        // org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText())
        boolean dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText = false;
        // org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText()) ? View.VISIBLE : View.GONE
        int dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = 0;
        // data.getHelpText()
        String dataHelpTextJavaLangStringNull = null;
        // data.getTitle()
        String dataTitleJavaLangStringNull = null;

        // Example: an answer change (fieldId 20) gives 0x10, so only the 0x31 branch reads
        // getAnswerText and only the edit field's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read data
            dataJavaLangObjectNull = (data) != (null);
            // Mask 0x31 = 0x20 full rebind | 0x10 answer change | 0x1 model change.
            if ((dirtyFlags & 0x31L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getAnswerText()
                    dataAnswerText = data.getAnswerText();
                }
            }
            // With a null model, dataOnTextChanged stays null and the watcher is installed without
            // the model's onTextChanged.
            if ((dirtyFlags & 0x21L) != 0) {
                if (dataJavaLangObjectNull) {
                    // data.onTextChanged(s, start, before, count)
                    if (mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        // One instance is kept across passes; setValue only points it at the
                        // current model.
                        mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    dataOnTextChanged = mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(data);
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getTitle()
                    dataTitleJavaLangStringNull = data.getTitle();
                }
            }
            // With a null model or blank failure text, isNotBlank is false, so the error view
            // becomes GONE and its text is set to null.
            if ((dirtyFlags & 0x25L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getFailureText()
                    dataFailureTextJavaLangStringNull = data.getFailureText();
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText())
                dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText = StringUtils.isNotBlank(dataFailureTextJavaLangStringNull);
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText()) ? View.VISIBLE : View.GONE
                dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = ((dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getHelpText()
                    dataHelpTextJavaLangStringNull = data.getHelpText();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.errorMessage.setVisibility(dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorMessage, dataFailureTextJavaLangStringNull);
        }
        // The hint follows the help text, and a null model clears it.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView3.setHint(dataHelpTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataAnswerText);
        }
        // Runs only on a model swap or full rebind; the inverse listener goes in with the model's
        // onTextChanged so edits keep reaching the answer text.
        if ((dirtyFlags & 0x21L) != 0) {
            QuestionModel.initEditText(this.mboundView3, data);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, dataOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, dataTitleJavaLangStringNull);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private QuestionModel value;
        /**
         * Returns null for a null model so setTextWatcher gets no forwarding listener; otherwise
         * returns this same instance.
         */
        public OnTextChangedImpl setValue(QuestionModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each text change to the model most recently given to setValue.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { this.value.onTextChanged(s, start, before, count); }
    }
}

/*
 * Binds a DatePickerQuestionModel to a question card with a title TextView, an error TextView and
 * a focusReceiver TextView that shows the chosen date, with the help text as its hint. Model
 * changes reach the views through a dirty-bit mask. setData and onChangeData set bits under the
 * object lock and ask for a rebind, and executeBindings takes and clears the mask, then refreshes
 * only the views whose bits are set. Edits flow back the other way: an inverse text listener
 * writes the focusReceiver text into the model's display date. Focus events go through mCallback17
 * to the model's focus listener, and the constructor ends with invalidateAll so the first pass
 * binds everything.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.app.FragmentManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.generated.callback.OnFocusChangeListener;

import org.apache.commons.lang3.StringUtils;

public class QuestionsCardDatePickerViewModelImpl extends QuestionsCardDatePickerViewModel implements OnFocusChangeListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id lookups, and the
     * bindings array holds only this layout's four bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private OnTextChangedImpl mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener focusReceiverandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the focusReceiver text changes, as installed by setTextWatcher in
        // executeBindings, and copies the current text back into the model's display date.
        @Override
        public void onChange() {
            // Inverse of data.displayDate
            //         is data.setDisplayDate((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(focusReceiver);
            // localize variables for thread safety
            // data
            DatePickerQuestionModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // mData is read when the event fires, so after setData(null) the typed text is not
            // written anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setDisplayDate(callbackArg_0);
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and collects the 4 bound views into an array, which the private
     * constructor casts by index.
     */
    public QuestionsCardDatePickerViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout and 1 to 3 are the TextViews; the 1 passed to super is the
     * number of observed local fields, matching the single slot 0 used by setData.
     */
    private QuestionsCardDatePickerViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The layout tags were only needed to find the views, so clearing them leaves each view's
        // tag free.
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.focusReceiver.setTag(null);
        this.questionTitle.setTag(null);
        // Marks the root so this binding can be looked up again from its view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnFocusChangeListener(this, 1);
        // Must stay after mCallback17 is assigned, because the full pass this requests is the one
        // that attaches it to focusReceiver.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces all other bits, and every mask in executeBindings contains it, so
                // the next pass rewrites every view and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the initial -1 that holds until the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 59 selects the model and 96 the fragment manager; any other id changes nothing and
        // returns false so the caller knows it was not handled.
        if (59 == variableId) {
            setData((DatePickerQuestionModel) variable);
        }
        else if (96 == variableId) {
            setFm((FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observer slot 0 to the new model, so onFieldChange only hears from
     * the current one; bit 0x1 is in every model-derived mask, so the next pass reloads all of
     * them.
     */
    public void setData(DatePickerQuestionModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the manager: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mFm.
     */
    public void setFm(FragmentManager Fm) {
        this.mFm = Fm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((DatePickerQuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit: 0 (whole object) to 0x1, 100 to 0x4 (title), 77
     * to 0x8 (failure text), 111 to 0x10 (help text) and 86 to 0x20 (display date). Returning true
     * lets the binding schedule a rebind; unknown ids return false and cause none.
     */
    private boolean onChangeData(DatePickerQuestionModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 86) {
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
        // Copy-and-clear under the lock, so bits set by another thread after this point are kept
        // for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onTextChanged(s, start, before, count)
        OnTextChangedImpl dataOnTextChanged = null;
        // data.getTitle()
        String dataTitleJavaLangStringNull = null;
        // data.getDisplayDate()
        String dataDisplayDateJavaLangStringNull = null;
        // data.getFailureText()
        String dataFailureTextJavaLangStringNull = null;
        // org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText())
        boolean dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText = false;
        // org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText()) ? View.VISIBLE : View.GONE
        int dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = 0;
        // data
        DatePickerQuestionModel data = mData;
        // data.getHelpText()
        String dataHelpTextJavaLangStringNull = null;

        // 0x7d is 0x40, 0x1 and every property bit together; if none is set, no getter runs.
        // Example: a title change (fieldId 100) gives dirtyFlags 0x4, so only the 0x45 branch
        // reads, and only questionTitle is rewritten below.
        if ((dirtyFlags & 0x7dL) != 0) {
            // read data
            dataJavaLangObjectNull = (data) != (null);
            // With a null model, dataOnTextChanged stays null and the text watcher is installed
            // without the model's onTextChanged.
            if ((dirtyFlags & 0x41L) != 0) {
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
            // Mask 0x45 = 0x40 full rebind | 0x4 title change | 0x1 model change. Each
            // later mask is built the same way from its own property bit.
            if ((dirtyFlags & 0x45L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getTitle()
                    dataTitleJavaLangStringNull = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getDisplayDate()
                    dataDisplayDateJavaLangStringNull = data.getDisplayDate();
                }
            }
            // With a null model or blank failure text, isNotBlank is false, so the error view
            // becomes GONE and its text is set to null.
            if ((dirtyFlags & 0x49L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getFailureText()
                    dataFailureTextJavaLangStringNull = data.getFailureText();
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText())
                dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText = StringUtils.isNotBlank(dataFailureTextJavaLangStringNull);
                if((dirtyFlags & 0x49L) != 0) {
                    if(dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText()) ? View.VISIBLE : View.GONE
                dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = ((dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getHelpText()
                    dataHelpTextJavaLangStringNull = data.getHelpText();
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.errorMessage.setVisibility(dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorMessage, dataFailureTextJavaLangStringNull);
        }
        // Only a full rebind attaches the focus listener; the callback reads the model at event
        // time, so swapping models needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.focusReceiver.setOnFocusChangeListener(mCallback17);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.focusReceiver.setHint(dataHelpTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.focusReceiver, dataDisplayDateJavaLangStringNull);
        }
        // Runs only on a model swap or full rebind; setTextWatcher installs the model's
        // onTextChanged together with the inverse listener that writes edits back.
        if ((dirtyFlags & 0x41L) != 0) {
            DatePickerQuestionModel.initOnTouch(this.focusReceiver, data);
            TextViewBindingAdapter.setTextWatcher(this.focusReceiver, (TextViewBindingAdapter.BeforeTextChanged)null, dataOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, focusReceiverandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, dataTitleJavaLangStringNull);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private DatePickerQuestionModel value;
        /**
         * Returns null for a null model so setTextWatcher gets no forwarding listener; otherwise
         * returns this same instance.
         */
        public OnTextChangedImpl setValue(DatePickerQuestionModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each text change to the model most recently given to setValue.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { this.value.onTextChanged(s, start, before, count); }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        DatePickerQuestionModel data = mData;
        // data.focusChangeListener
        FocusChangeListenerDataBinding dataFocusChangeListener = null;

        // The model and its focusChangeListener are both read when the event fires; sourceId is
        // not checked because this binding creates one callback, with id 1.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // data.focusChangeListener
            dataFocusChangeListener = data.getFocusChangeListener();

            // A model without a focus listener ignores the event.
            if (dataFocusChangeListener != null) {
                dataFocusChangeListener.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
    // callback
    private final View.OnFocusChangeListener mCallback17;

}

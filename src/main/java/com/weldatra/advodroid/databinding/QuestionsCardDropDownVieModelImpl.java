/*
 * Binds a DropDownQuestionModel to a question card that holds a title, an error message, a
 * dateDisplay TextView and a Spinner of options. setData and onChangeData record which model
 * properties changed as dirty bits under the object lock. executeBindings then takes and clears
 * those bits and refreshes only the matching views. The spinner's selection flows back into the
 * model's position through an inverse listener, and focus changes on dateDisplay go through
 * mCallback77 to the model's focus listener. invalidateAll at the end of construction triggers the
 * first full pass.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AbsSpinnerBindingAdapter;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;
import com.weldatra.advodroid.generated.callback.OnFocusChangeListener;

import org.apache.commons.lang3.StringUtils;

public class QuestionsCardDropDownVieModelImpl extends QuestionsCardDropDownVieModel implements OnFocusChangeListener.Listener {

    /**
     * Both are null, so the bindings array holds only the five bound views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener ratingCardUserRating1androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Fires when the spinner selection changes, through the listener attached in
        // executeBindings on a full rebind, and stores the new index in the model.
        @Override
        public void onChange() {
            // Inverse of data.position
            //         is data.setPosition(ratingCardUserRating1.getSelectedItemPosition())
            int callbackArg_0 = ratingCardUserRating1.getSelectedItemPosition();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            DropDownQuestionModel data = mData;

            // With a null model the selection change is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPosition(callbackArg_0);
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    public QuestionsCardDropDownVieModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views; the private constructor casts them by index, so that order
        // must match the superclass constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionsCardDropDownVieModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields, matching slot 0 used by
        // setData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Spinner) bindings[4]
            );
        this.dateDisplay.setTag(null);
        this.emailLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.questionTitle.setTag(null);
        this.ratingCardUserRating1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnFocusChangeListener(this, 1);
        // Runs after mCallback77 is assigned, because the full pass it requests attaches that
        // callback to dateDisplay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit here, and every mask in executeBindings contains it,
                // so the next pass refreshes all views and listeners.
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
            setData((DropDownQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(DropDownQuestionModel Data) {
        // Moves observer slot 0 to the new model so onFieldChange only reports the current model;
        // bit 0x1 is in every model-derived mask, so the next pass reloads all of them.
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
                return onChangeData((DropDownQuestionModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 (whole object) to 0x1, 100 to 0x2 (title), 77 to 0x4
     * (failure text), 89 to 0x8 (position) and 16 to 0x10 (options). A true result lets the
     * binding schedule a rebind; unknown ids return false.
     */
    private boolean onChangeData(DropDownQuestionModel Data, int fieldId) {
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
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        // data.position
        int dataPosition = 0;
        // data
        DropDownQuestionModel data = mData;
        // data.getTitle()
        String dataTitleJavaLangStringNull = null;
        // data.getFailureText()
        String dataFailureTextJavaLangStringNull = null;
        // org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText())
        boolean dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureText = false;
        // org.apache.commons.lang3.StringUtils.isNotBlank(data.getFailureText()) ? View.VISIBLE : View.GONE
        int dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE = 0;
        // data.getOptions()
        String[] dataOptionsJavaLangStringArrayNull = null;
        // data.getPosition()
        int dataPositionInt = 0;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Example: an options change (fieldId 16) gives 0x10, so only the 0x31 branch reads
        // getOptions and only setEntries runs; title, error and position are left as they are.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read data
            dataJavaLangObjectNull = (data) != (null);
            if ((dirtyFlags & 0x23L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getTitle()
                    dataTitleJavaLangStringNull = data.getTitle();
                }
            }
            // With a null model the position stays 0, so the spinner selects the first entry.
            if ((dirtyFlags & 0x29L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getPosition()
                    dataPositionInt = data.getPosition();
                }

                // read data.getPosition()
                dataPosition = (dataPositionInt);
            }
            // With a null model or blank failure text, isNotBlank is false, so the error view
            // becomes GONE.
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
            // A null model leaves the options null when they are handed to setEntries.
            if ((dirtyFlags & 0x31L) != 0) {
                if (dataJavaLangObjectNull) {
                    // read data.getOptions()
                    dataOptionsJavaLangStringArrayNull = data.getOptions();
                }
            }
        }
        // Both listeners are installed only on a full rebind; the item-selected adapter gets no
        // selection or nothing-selected handler, only the inverse listener that writes the
        // position back.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dateDisplay.setOnFocusChangeListener(mCallback77);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, ratingCardUserRating1androidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.errorMessage.setVisibility(dataFailureTextJavaLangStringNullOrgApacheCommonsLang3StringUtilsIsNotBlankDataFailureTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorMessage, dataFailureTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.questionTitle, dataTitleJavaLangStringNull);
        }
        // Entries are bound before the position, as a new adapter puts the selection back to the
        // first entry.
        if ((dirtyFlags & 0x31L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.ratingCardUserRating1, dataOptionsJavaLangStringArrayNull);
        }
        // Example: getPosition() returning 2 selects the third option; if the user then picks the
        // first, the inverse listener calls setPosition(0).
        if ((dirtyFlags & 0x29L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, dataPosition);
        }
        // Runs on a model swap or full rebind and receives the current model, which may be null.
        if ((dirtyFlags & 0x21L) != 0) {
            DropDownQuestionModel.initOnTouch(this.ratingCardUserRating1, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data.focusChangeListener
        FocusChangeListenerDataBinding dataFocusChangeListener = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        DropDownQuestionModel data = mData;

        // The model and its focusChangeListener are read when the event fires; sourceId is not
        // checked because only callback id 1 exists.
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
    private final View.OnFocusChangeListener mCallback77;

}

/*
 * Binds one UploadContentShortListCardDataModel to an upload row: a preview image, a title with
 * fallback text, progress text, a circular progress view, a plain progress bar, and retry, cancel
 * and remove controls. The model is observed in slot 0. Replacing it sets bit 0x1, and each
 * observed property sets its own bit. executeBindings then reads only the properties whose bits
 * are set and updates only the views that depend on them. Clicks go through three listener objects
 * into _internalCallbackOnClick, which reads the click handler and model at click time and calls
 * the matching handler method.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

public class UploadingShortListRowBindingImpl extends UploadingShortListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.jackandphantom.circularprogressbar.CircleProgressbar mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    @NonNull
    private final android.support.v7.widget.AppCompatImageButton mboundView10;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;

    public UploadingShortListRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one per bound view; sViewsWithIds is null, so every view is reached
        // through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UploadingShortListRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the preview image, is held by the superclass as background; the other views are
        // kept in fields here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.background.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.v7.widget.AppCompatImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jackandphantom.circularprogressbar.CircleProgressbar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask tested in executeBindings, so a full invalidate reads
                // every property and refreshes every view; it is also the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x200L;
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
        // 47 routes to the click handler, 59 to the model and 89 to the position; any other id
        // returns false.
        if (47 == variableId) {
            setCardClickHandler((com.weldatra.advodroid.submitcontent.UploadVideoClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel) variable);
        }
        else if (89 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardClickHandler(@Nullable com.weldatra.advodroid.submitcontent.UploadVideoClickHandler CardClickHandler) {
        // The handler is not observed, and its bit 0x2 appears in no mask in executeBindings, so
        // setting it changes no view; clicks read the new handler directly.
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel Data) {
        // Moves observation from the previous model to the new one in slot 0, so its property
        // notifications reach onChangeData.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel Data, int fieldId) {
        // A whole-object change sets only 0x1, but 0x1 is in every data mask, so all model-driven
        // views refresh just as they do after setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        // Property ids not listed leave the row untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel data = mData;
        java.lang.String dataDisplayedProgress = null;
        java.lang.String dataTitle = null;
        boolean dataTitleNotBlank = false;
        boolean dataIsError = false;
        boolean dataNotError = false;
        boolean dataIsRepeatable = false;
        boolean showUploadingProgress = false;
        boolean showProcessingProgress = false;
        // These defaults stand when the model is null: no title, no progress text, no error, not
        // repeatable, and progress 0.
        float dataProgress = 0;
        java.lang.String titleOrNoDescription = null;

        // 0x3f9 is the union of every model-related bit and leaves out the handler bit 0x2, so a
        // handler change alone skips all reads. For example, a progress notification sets 0x100,
        // which passes this test and the 0x301 test only, so just getProgress is read and just the
        // circular progress view is updated.
        if ((dirtyFlags & 0x3f9L) != 0) {
            // displayedProgress is read on a new model, on its own bit 0x10, or on a full
            // invalidate.
            if ((dirtyFlags & 0x211L) != 0) {
                if (data != null) {
                    // read data.displayedProgress
                    dataDisplayedProgress = data.getDisplayedProgress();
                }
            }
            // State and error are read together because the two progress indicators depend on
            // both, so a change to either bit, 0x80 or 0x20, recomputes them.
            if ((dirtyFlags & 0x2a1L) != 0) {
                com.weldatra.advodroid.ApplicationConstants.VideoSubmissionState dataSubmissionState = null;
                if (data != null) {
                    // read data.submissionState
                    dataSubmissionState = data.getSubmissionState();
                    // read data.error
                    dataIsError = data.isError();
                }
                // read !(data.error)
                dataNotError = !dataIsError;
                // without an error: circular progress while uploading, plain progress bar in any other state
                showUploadingProgress = dataNotError & (dataSubmissionState == com.weldatra.advodroid.ApplicationConstants.VideoSubmissionState.UPLOADING_VIDEO);
                // A null state counts as not uploading: with a null model, error reads false and
                // the state is null, so the plain progress bar is shown and the circular one
                // hidden.
                showProcessingProgress = dataNotError & (dataSubmissionState != com.weldatra.advodroid.ApplicationConstants.VideoSubmissionState.UPLOADING_VIDEO);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                // read StringUtils.isNotBlank(data.title)
                dataTitleNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitle);
                if ((dirtyFlags & 0x209L) != 0) {
                    if (dataTitleNotBlank) {
                            // These bits are set on the local copy only, recording which branch
                            // the title took; mDirtyFlags is not changed.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (data != null) {
                    // read data.repeatable
                    dataIsRepeatable = data.isRepeatable();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (data != null) {
                    // read data.progress
                    dataProgress = data.getProgress();
                }
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (dataTitleNotBlank) {
                    titleOrNoDescription = dataTitle;
                }
                else {
                    titleOrNoDescription = mboundView2.getResources().getString(R.string.no_description);
                }
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The preview image is refreshed only on a new model or a full invalidate; no single
            // property bit reaches it.
            com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel.uploadingContentPreviewImage(this.background, data);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // On error, the remove button in slot 10 and the LinearLayout in slot 4 are shown;
            // without an error, the progress text in slot 3 is shown.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView10, dataIsError);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView3, dataNotError);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView4, dataIsError);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only under the full-invalidate bit, which the constructor sets; the
            // listeners read handler and model at click time, so later changes to either need no
            // re-attach.
            this.mboundView10.setOnClickListener(mCallback34);
            this.mboundView5.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleOrNoDescription);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDisplayedProgress);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The retry control in slot 5 is shown only when the model reports it as repeatable.
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView5, dataIsRepeatable);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView6, showUploadingProgress);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView9, showProcessingProgress);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The circular view gets the raw float from getProgress, while slot 3 shows the
            // displayedProgress string.
            this.mboundView7.setProgress(dataProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldatra.advodroid.submitcontent.UploadVideoClickHandler cardClickHandler = mCardClickHandler;
                com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel data = mData;
                // cardClickHandler != null
                boolean cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                // Only the handler is null-checked; the model is passed as it is, possibly null,
                // and with no handler the click is dropped.
                if (cardClickHandlerJavaLangObjectNull) {
                    cardClickHandler.onRetryUploadingClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldatra.advodroid.submitcontent.UploadVideoClickHandler cardClickHandler = mCardClickHandler;
                com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel data = mData;
                // cardClickHandler != null
                boolean cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                // Same pattern for cancel, source id 2, attached to the view in slot 8.
                if (cardClickHandlerJavaLangObjectNull) {
                    cardClickHandler.onCancelUploadingClick(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.weldatra.advodroid.submitcontent.UploadVideoClickHandler cardClickHandler = mCardClickHandler;
                com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel data = mData;
                // cardClickHandler != null
                boolean cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                // Same pattern for remove, source id 3, attached to the image button in slot 10.
                if (cardClickHandlerJavaLangObjectNull) {
                    cardClickHandler.onRemoveFromUplodingListClick(callbackArg_0, data);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): cardClickHandler
        flag 3 (0x8L): data.title
        flag 4 (0x10L): data.displayedProgress
        flag 5 (0x20L): data.error
        flag 6 (0x40L): data.repeatable
        flag 7 (0x80L): data.submissionState
        flag 8 (0x100L): data.progress
        flag 9 (0x200L): null
        flag 10 (0x400L): StringUtils.isNotBlank(data.title) is false
        flag 11 (0x800L): StringUtils.isNotBlank(data.title) is true
    flag mapping end*/
}

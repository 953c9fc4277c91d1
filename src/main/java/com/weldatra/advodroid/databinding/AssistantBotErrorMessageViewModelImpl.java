/*
 * Renders an assistant error message as a row with an avatar, the message text and a retry button.
 * The text gets a background chosen by the message's consequent type, and the button's visibility
 * follows whether the error is retryable. setData stores the model and marks it dirty;
 * executeBindings then copies text, error, consequent type and avatar flag from the model into the
 * views. A tap on the button goes through the shared OnClickListener to _internalCallbackOnClick,
 * which hands the whole message to the error's consumer.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistant.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;

public class AssistantBotErrorMessageViewModelImpl extends AssistantBotErrorMessageViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is looked up by resource id, into slot 3. Slots 0 to 2 (root layout,
        // text and button) are filled by mapBindings from the layout itself, which is why the
        // array has four entries.
        sViewsWithIds.put(R.id.assistant_avatar, 3);
    }
    // views
    @NonNull
    private final AppCompatImageButton mboundView2;
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback41;

    /**
     * Bit 0x1 means the data changed and bit 0x2 means everything was invalidated; executeBindings
     * tests both together with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public AssistantBotErrorMessageViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantBotErrorMessageViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.assistantText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Setting bit 0x2 here makes the first pass both bind the current data and attach the
        // button's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 59 is the binding id of "data"
        if (59 == variableId) {
            setData((AssistantMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AssistantMessageModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssistantMessageModel data = mData;
        int dataConsequentType = 0;
        int dataDisplayAvatarViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataText = null;
        com.weldatra.advodroid.assistant.model.Error dataError = null;
        boolean dataDisplayAvatar = false;
        boolean dataErrorRetryable = false;

        // For a null model every value keeps its default: no text, consequent type 0, the avatar
        // hidden and retryable false for the button.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.error
                    dataError = data.error;
                    // read data.text
                    dataText = data.text;
                    // read data.consequentType
                    dataConsequentType = data.consequentType;
                    // read data.displayAvatar
                    dataDisplayAvatar = data.displayAvatar;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataDisplayAvatar) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read data.displayAvatar ? View.VISIBLE : View.INVISIBLE
                    dataDisplayAvatarViewVISIBLEViewINVISIBLE = ((dataDisplayAvatar) ? (View.VISIBLE) : (View.INVISIBLE));

                    // A message without an error leaves retryable false, and that false is what
                    // the button's visibility adapter receives.
                    if (dataError != null) {
                        // read data.error.retryable
                        dataErrorRetryable = dataError.retryable;
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the avatar's space in the layout when displayAvatar
            // is false.
            this.assistantAvatar.setVisibility(dataDisplayAvatarViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.assistantText, dataText);
            AssistantBinderAdapters.bindItemBackground(this.assistantText, dataConsequentType);
            BindingAdapters.setVisibility(this.mboundView2, dataErrorRetryable);
        }
        // The click listener depends on no data, so it is set only when everything is invalidated,
        // normally once after construction, and not on every data change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback41);
        }
    }

    /**
     * Reads mData at click time rather than the value last bound. It checks data, then its error,
     * then the error's consumer; if any of these is null the click does nothing. Otherwise the
     * consumer receives the whole message, not just the error.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data
        AssistantMessageModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.error
        com.weldatra.advodroid.assistant.model.Error dataError = null;
        // data.error != null
        boolean dataErrorJavaLangObjectNull = false;
        // data.error.consumer
        PlainConsumer<AssistantMessageModel> dataErrorConsumer = null;
        // data.error.consumer != null
        boolean dataErrorConsumerJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataError = data.error;

            dataErrorJavaLangObjectNull = (dataError) != (null);
            if (dataErrorJavaLangObjectNull) {


                dataErrorConsumer = dataError.consumer;

                dataErrorConsumerJavaLangObjectNull = (dataErrorConsumer) != (null);
                if (dataErrorConsumerJavaLangObjectNull) {




                    dataErrorConsumer.accept(data);
                }
            }
        }
    }

    /**
     * With a local field count of zero nothing is observed, so no field change can trigger a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

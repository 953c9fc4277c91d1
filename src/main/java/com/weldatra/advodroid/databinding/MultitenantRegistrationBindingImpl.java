/*
 * Binds a layout to a MultitenantLoginRegistrationDataModel and a
 * MultitenantLoginRegistrationFragment handler. The setters and the model's property-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the model values whose bits are set, and pushes
 * them into the views. Each bit stands for one model property, the handler (0x2), the whole model
 * (0x1) or a full refresh (0x200). Every model-driven mask ORs the property bit with 0x1 and
 * 0x200, so replacing the model or invalidating refreshes all of it. Text typed in the email field
 * flows back into the model through an inverse listener, and the two buttons send clicks through
 * numbered callbacks to the handler.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Implements the callback Listener so that the OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class MultitenantRegistrationBindingImpl extends MultitenantRegistrationBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 through 20 of the bindings array, so mapBindings finds these views
     * by id. Slots 0 through 7 are found through view tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.topspace, 9);
        sViewsWithIds.put(R.id.emailblur, 10);
        sViewsWithIds.put(R.id.emaillayout, 11);
        sViewsWithIds.put(R.id.hint, 12);
        sViewsWithIds.put(R.id.hint_title, 13);
        sViewsWithIds.put(R.id.hint_description, 14);
        sViewsWithIds.put(R.id.hint_email, 15);
        sViewsWithIds.put(R.id.hint_email_description, 16);
        sViewsWithIds.put(R.id.coworker, 17);
        sViewsWithIds.put(R.id.coworker_description, 18);
        sViewsWithIds.put(R.id.bulletinboard, 19);
        sViewsWithIds.put(R.id.bulletinboard_description, 20);
    }
    // listeners
    private OnEditorActionListenerImpl mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 21-entry array: slots 0-7 from tagged views and
     * 8-20 from sViewsWithIds.
     */
    public MultitenantRegistrationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in its parameter order. The 1 is
     * the number of observable local fields; the data model is the only one, at local id 0.
     */
    private MultitenantRegistrationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so those tags do not stay on
        // the views.
        this.description.setTag(null);
        this.email.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.hintLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.orgCode.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback74 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on. executeBindings
        // attaches id 2 (mCallback74) to emailSignInButton and id 1 (mCallback73) to orgCode.
        mCallback73 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x200, so the first executeBindings runs every
        // block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than ORing it is enough, because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains; only executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 27 routes to setLoginButtonHandler and 59 to setData. Any other id leaves
        // the binding untouched and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setLoginButtonHandler((com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginButtonHandler(@Nullable com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment LoginButtonHandler) {
        // The handler is stored before the flag is set, so the rebind it triggers sees the new
        // value. Bit 0x2 gates only the email editor-action listener; the click callbacks read
        // mLoginButtonHandler at click time.
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel Data) {
        // Registering at local id 0 moves observation to the new model, so its property changes
        // reach onFieldChange with localFieldId 0. Bit 0x1 then refreshes every model-driven view.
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
        // Only local id 0 is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated property ids
    private boolean onChangeData(com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel Data, int fieldId) {
        // Turns a model property id into one dirty bit. For example, id 100 sets 0x4, which
        // executeBindings tests through mask 0x205 to refresh title. Id 0 sets 0x1, the same bit
        // as replacing the model. Unlisted ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 100: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNameText = null;
        java.lang.String dataButton1Text = null;
        java.lang.String dataInput1HelpText = null;
        java.lang.String dataDescription = null;
        boolean dataErrorTextIsNotBlank = false;
        android.widget.TextView.OnEditorActionListener loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        java.lang.String dataErrorText = null;
        int dataErrorTextIsNotBlankViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.AuthenticationFlowResponse.Input dataInput1 = null;
        java.lang.String dataTitle = null;
        boolean dataButton2TextIsNotBlank = false;
        // The handler and model are read into locals once, so the whole pass works on consistent
        // references.
        com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
        java.lang.String dataButton2Text = null;
        int dataButton2TextIsNotBlankViewGONEViewVISIBLE = 0;
        int dataButton2TextIsNotBlankViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data = mData;
        boolean dataDisplaySigninButton = false;

        if ((dirtyFlags & 0x202L) != 0) {

                // One listener instance is reused across rebinds, and setValue returns it for a
                // non-null handler. When the handler is null the local stays null, and
                // setOnEditorActionListener(null) removes the listener.
                if (loginButtonHandler != null) {
                    // read loginButtonHandler::onEditorAction
                    loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = (mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()).setValue(loginButtonHandler) : mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(loginButtonHandler);
                }
        }
        // 0x3fd is every bit from 0x1 through 0x200 except the handler bit 0x2. A change to the
        // handler alone therefore skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


                if ((dirtyFlags & 0x201L) != 0) {
                        if (data != null) {
                            // read data.input1
                            dataInput1 = data.getInput1();
                        }
                        // read data.input1.helpText
                        if (dataInput1 != null) {
                            // With a null model or a null input1, the help text stays null and the
                            // email hint is cleared.
                            dataInput1HelpText = dataInput1.getHelpText();
                        }
                }
                // isNotBlank is false for null, empty or whitespace-only text. With a null model,
                // orgCode is therefore GONE and hintLayout VISIBLE; with any non-blank button2Text
                // the two are swapped.
                if ((dirtyFlags & 0x241L) != 0) {
                        if (data != null) {
                            // read data.button2Text
                            dataButton2Text = data.getButton2Text();
                        }
                        // read StringUtils.isNotBlank(data.button2Text)
                        dataButton2TextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataButton2Text);
                    if((dirtyFlags & 0x241L) != 0) {
                        if(dataButton2TextIsNotBlank) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read StringUtils.isNotBlank(data.button2Text) ? View.GONE : View.VISIBLE
                        dataButton2TextIsNotBlankViewGONEViewVISIBLE = ((dataButton2TextIsNotBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read StringUtils.isNotBlank(data.button2Text) ? View.VISIBLE : View.GONE
                        dataButton2TextIsNotBlankViewVISIBLEViewGONE = ((dataButton2TextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // displaySigninButton stays false when there is no model.
                if ((dirtyFlags & 0x281L) != 0) {
                        if (data != null) {
                            // read data.displaySigninButton
                            dataDisplaySigninButton = data.getDisplaySigninButton();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if (data != null) {
                            // read data.userNameText
                            dataUserNameText = data.getUserNameText();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (data != null) {
                            // read data.button1Text
                            dataButton1Text = data.getButton1Text();
                        }
                }
                // A null, empty or whitespace-only error text makes errorText GONE; any other text
                // makes it VISIBLE.
                if ((dirtyFlags & 0x211L) != 0) {
                        if (data != null) {
                            // read data.errorText
                            dataErrorText = data.getErrorText();
                        }
                        // read StringUtils.isNotBlank(data.errorText)
                        dataErrorTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataErrorText);
                    if((dirtyFlags & 0x211L) != 0) {
                        if(dataErrorTextIsNotBlank) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read StringUtils.isNotBlank(data.errorText) ? View.VISIBLE : View.GONE
                        dataErrorTextIsNotBlankViewVISIBLEViewGONE = ((dataErrorTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (data != null) {
                            // read data.description
                            dataDescription = data.getDescription();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

                this.email.setOnEditorActionListener(loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        // hintLayout and orgCode always get opposite visibilities from the same button2Text test.
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

                this.hintLayout.setVisibility(dataButton2TextIsNotBlankViewGONEViewVISIBLE);
                this.orgCode.setVisibility(dataButton2TextIsNotBlankViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataUserNameText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailSignInButton, dataButton1Text);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
        }
        // signInVisibility receives the emailSignInButton view and the model flag.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

                com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel.signInVisibility(this.emailSignInButton, dataDisplaySigninButton);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        // The mask is 0x201 because initEmail takes the whole model and the emailblur view. It
        // reruns only when the model is replaced or fully refreshed, not on a single property
        // change.
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            this.email.setHint(dataInput1HelpText);
                com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel.initEmail(this.email, this.emailblur, data);
        }
        // 0x200 is set only by invalidateAll, so the text watcher and both click listeners are
        // attached once per full refresh. Property changes do not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
                this.emailSignInButton.setOnClickListener(mCallback74);
                this.orgCode.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgCode, dataButton2Text);
        }
        // Text and visibility are set together, so the error view is never shown with stale text.
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, dataErrorText);
            this.errorText.setVisibility(dataErrorTextIsNotBlankViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the email field's current text and writes it into the model through
        // setUserNameText. This is the reverse direction of the 0x221 block, which pushes
        // userNameText into the field.
        @Override
        public void onChange() {
            // Inverse of data.userNameText
            //         is data.setUserNameText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data = mData;


            // With no model bound, the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserNameText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Holds the handler so one listener object can be reused. setValue returns null for a null
     * handler, so the caller ends up with no listener rather than one that would fail when called.
     */
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment value;
        public OnEditorActionListenerImpl setValue(com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // There is no null check here. executeBindings only installs this listener after
            // setValue was given a non-null handler.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback73;
    // Callback Stub Methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 2 belongs to
        // emailSignInButton and 1 to orgCode.
        switch(sourceId) {
            case 2: {
                // loginButtonHandler != null
                boolean loginButtonHandlerJavaLangObjectNull = false;
                // loginButtonHandler
                com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data = mData;


                loginButtonHandlerJavaLangObjectNull = (loginButtonHandler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // Both the handler and the model must be bound; otherwise the click is ignored.
                if ((loginButtonHandlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {


                    // emailSignInButton passes the model's button1 object to the handler.
                    loginButtonHandler.onButtonClicked(data.getButton1());
                }
                break;
            }
            case 1: {
                // loginButtonHandler != null
                boolean loginButtonHandlerJavaLangObjectNull = false;
                // loginButtonHandler
                com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data = mData;


                loginButtonHandlerJavaLangObjectNull = (loginButtonHandler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if ((loginButtonHandlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {


                    // orgCode passes the model's button2 object, so both buttons share
                    // onButtonClicked and differ only in the object they pass.
                    loginButtonHandler.onButtonClicked(data.getButton2());
                }
                break;
            }
        }
    }
}

/*
 * Binds a login layout to a LoginViewDataModel. setData and property-change notices from the model
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose bits are set. Bit 0x1 means a new or wholly changed model, 0x2
 * and 0x4 each mean one changed property, and 0x8 is the full-refresh bit that invalidateAll sets.
 * Clicks on the guest-login button come back through _internalCallbackOnClick, which forwards them
 * to the model held at click time.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class LoginViewModelImpl extends LoginViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots in the bindings array, so
     * mapBindings still collects the title at index 6 and the root container at index 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.root_container, 7);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback54;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoginViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 8 views: indexes 0 to 5
        // come from tagged layout views and 6 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, which matches the single
        // registration slot 0 that setData uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.guestLogin.setTag(null);
        this.image.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.multiState.setTag(null);
        this.pillcontainer.setTag(null);
        this.titleSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // This runs last so that the first executeBindings sees bit 0x8, which every mask
        // includes. That pass attaches the click listener and runs every init helper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits. That loses nothing,
                // because each mask in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Variable id 59 is the only one this layout accepts, and any other id returns false. A
        // value of the wrong class fails the cast with ClassCastException.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel Data) {
        // Observes the new model in slot 0, so its later property notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask below, so a new model refreshes the title, the description
            // and all init helpers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel Data, int fieldId) {
        // Field id 0 sets the same bit 0x1 as setData, so it refreshes everything a new model
        // does. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // Property id 100 sets 0x2, and only the title mask 0xb tests that bit. So this change
            // rewrites the title text without re-running the init helpers.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // Property id 98 sets 0x4, and only the description mask 0xd tests that bit.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. A change that arrives during binding
        // then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data = mData;
        java.lang.String dataDescription = null;
        java.lang.String dataGetTitle = null;

        // 0xf covers all four bits. If data is null, both strings stay null, so the text setters
        // below clear the views.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8 | 0x2 | 0x1, so the title is read on a full refresh, on a new model
                // or on a property-100 change. For example, dirtyFlags of 0x4 alone skips this
                // read.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (data != null) {
                            // read data.getTitle
                            dataGetTitle = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.getDescription
                            dataDescription = data.getDescription();
                        }
                }
        }
        // 0x9 is 0x8 | 0x1, so the static init helpers run only on a full refresh or a new model,
        // never on a single-property change. They receive data even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initGuestButton(this.guestLogin, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initScrollImageInit(this.image, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initTitleText(this.mboundView3, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initBackgroundDrawable(this.multiState, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initpills(this.pillcontainer, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.initTitleText(this.titleSecondary, data);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first binding and on any
        // later full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.guestLogin.setOnClickListener(mCallback54);
        }
        // This runs after the init helpers, so on a new model the title text is set after
        // initTitleText has handled mboundView3.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondary, dataDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read once into a local, so the null check and the call use the same model. A
        // click with no model does nothing, and sourceId is not checked because this binding has
        // one click source.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onButtonClicked(data.mGuestLoginButton);
        }
    }
}

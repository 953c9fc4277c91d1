/*
 * Binds a session guard screen's views to a SessionGuardModel and to session values read from
 * StateManager, using a dirty-bit mask to decide which views executeBindings touches. setData and
 * property notifications from the model set bits and request a rebind. executeBindings takes and
 * clears the mask under the object lock, then updates only the views whose bits are set. Titles,
 * the other-account label and the click listeners are applied only on a full rebind, while
 * colours, visibility and the login-type text follow the model. Taps on the two buttons return
 * through _internalCallbackOnClick and are forwarded to the current model.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

import org.apache.commons.lang3.StringUtils;

public class SessionGuardViewModelImpl extends SessionGuardViewModel implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout views that have no binding expression a slot. Each id maps to its index in the
     * 11-entry array filled by mapBindings, which the private constructor casts into the
     * superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.root_container, 10);
    }
    /**
     * Bit 0x1 means the model was replaced or reported a whole-object change, 0x2 that its
     * property 92 changed, and 0x4 that everything must be rebound. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SessionGuardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SessionGuardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (SCMultiStateView) bindings[1]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.anotherAccount.setTag(null);
        this.body.setTag(null);
        this.image.setTag(null);
        this.loginType.setTag(null);
        this.multiState.setTag(null);
        this.title.setTag(null);
        this.titleSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full pass, because every mask executeBindings
                // tests (0x4, 0x5 and 0x7) contains that bit.
                mDirtyFlags = 0x4L;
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
        if (59 == variableId) {
            setData((SessionGuardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SessionGuardModel Data) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((SessionGuardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SessionGuardModel Data, int fieldId) {
        // Field id 0 is an all-properties notification and is treated like a new model, while 92
        // marks only the login-type text. Returning true tells the base class to rebind; any other
        // property change returns false and causes no update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a flag set while the views are
            // being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataLoginType = null;
        SessionGuardModel data = mData;

        if ((dirtyFlags & 0x4L) != 0) {
            if (StringUtils.equals(StateManager.getSessionType(getRoot().getContext()), "sso")) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // The login-type text is reread when any of the three bits is set. A change to property 92
        // alone (0x2) therefore updates just this text, and a null model passes null on to the
        // button.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.loginType
                    dataLoginType = data.getLoginType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            //Switch Text for SSO or Else
            int anotherAccountTextRes;
            // A session type equal to "sso" labels the other-account button with sign_in. Anything
            // else, including null, gives login_with_other_account, because StringUtils.equals
            // treats null as unequal to "sso".
            if (StringUtils.equals(StateManager.getSessionType(getRoot().getContext()), "sso")) {
                anotherAccountTextRes = R.string.sign_in;
            }
            else {
                anotherAccountTextRes = R.string.login_with_other_account;
            }
            TextViewBindingAdapter.setText(this.anotherAccount, this.anotherAccount.getResources().getString(anotherAccountTextRes));
            this.anotherAccount.setOnClickListener(mCallback2);
            LoginViewDataModel.initScrollImageInit(this.image, (LoginViewDataModel) null);
            this.loginType.setOnClickListener(mCallback1);
            // Brand and program names are read only on a full rebind, so a change to them appears
            // only after invalidateAll.
            TextViewBindingAdapter.setText(this.title, StateManager.getBrandName(getRoot().getContext()));
            TextViewBindingAdapter.setText(this.titleSecondary, StateManager.getProgramName(getRoot().getContext()));
        }
        // Mask 0x5 matches a new model or a full rebind, but not property 92. These static helpers
        // receive the model itself, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            SessionGuardModel.initViewVisibility(this.anotherAccount, data);
            SessionGuardModel.initButtonTextColor(this.anotherAccount, data);
            SessionGuardModel.initButtonTextColor(this.loginType, data);
            SessionGuardModel.initLoginTypeButton(this.loginType, data);
            SessionGuardModel.initBackgroundDrawable(this.multiState, data);
            SessionGuardModel.initTextColor(this.title, data);
            SessionGuardModel.initViewVisibility(this.title, data);
            SessionGuardModel.initTextColor(this.titleSecondary, data);
            SessionGuardModel.initViewVisibility(this.titleSecondary, data);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.loginType, dataLoginType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean dataNotNull = false;
        // localize variables for thread safety
        SessionGuardModel data = mData;

        // The model is copied to a local, so a concurrent setData cannot make it null between the
        // check and the call. Source 2 passes the tapped view, while source 1 always passes the
        // login-type button.
        switch(sourceId) {
            case 2: {
                dataNotNull = (data) != (null);
                if (dataNotNull) {
                    data.onSignoutButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                dataNotNull = (data) != (null);
                if (dataNotNull) {
                    data.onSwitchFragmentButtonClicked(this.loginType);
                }
                break;
            }
        }
    }
}

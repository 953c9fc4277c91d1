/*
 * Binds a seven-view layout to a NavigationDrawerDataModel and a MainActivity click handler.
 * Setters and model property changes set bits in mDirtyFlags: 0x1 for the model, 0x2 for the
 * handler, 0x4 for property 14, 0x8 for property 81 and 0x10 for a full refresh. executeBindings
 * takes and clears the bits, then updates the program name text, the logo, and the switch-team and
 * invite views. Four frame layouts get numbered click callbacks that _internalCallbackOnClick
 * turns into calls on MainActivity.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Implements the callback Listener so the four OnClickListener objects route clicks back to
 * _internalCallbackOnClick.
 */
public class NavigationDrawerViewModelImpl extends NavigationDrawerViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; all seven views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.weldatra.advodroid.customviews.AspectRatioImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigationDrawerViewModelImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 bindings slots correspond to mboundView0 through mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerViewModelImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the data model is the only one,
        // registered at local id 0.
        super(bindingComponent, root, 1
        );
        // Slot 0 holds the root FrameLayout. Each view's tag is cleared once it has been found.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Assigns 0x10, which every mask in executeBindings contains, so the first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 91 routes to setClickHandler and 59 to setData; any other id returns false.
        if (91 == variableId) {
            setClickHandler((com.weldatra.advodroid.activity.MainActivity) variable);
        }
        else if (59 == variableId) {
            setData((com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.weldatra.advodroid.activity.MainActivity ClickHandler) {
        // No mask in executeBindings tests bit 0x2. The click callbacks read mClickHandler when a
        // click happens, so a new handler takes effect without updating any view.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel Data) {
        // Moves observation to the new model at local id 0. Bit 0x1 refreshes every model-driven
        // view.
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
                return onChangeData((com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated property ids
    private boolean onChangeData(com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel Data, int fieldId) {
        // Property 14 sets 0x4, which refreshes programName through mask 0x15; 81 sets 0x8, which
        // refreshes logoUrl through 0x19. Id 0 marks the whole model. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so changes made during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProgramName = null;
        java.lang.String dataLogoUrl = null;
        com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;
        com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel data = mData;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, every bit except the handler's.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                        if (data != null) {
                            // read data.programName
                            dataProgramName = data.getProgramName();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (data != null) {
                            // read data.logoUrl
                            dataLogoUrl = data.getLogoUrl();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProgramName);
        }
        // initLogo receives the logo URL, which is null when no model is bound.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

                com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel.initLogo(this.mboundView2, dataLogoUrl);
        }
        // Runs only on a full refresh. It attaches the four click callbacks and gives mboundView6
        // touch feedback: the black_10_fade color is converted into a drawable.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
                com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView6, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView6, R.color.black_10_fade)));
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // initSwitchTeam and initInvite take the whole model, so the mask is 0x11. They rerun when
        // the model is replaced or fully refreshed, not when only property 14 or 81 changes.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

                com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel.initSwitchTeam(this.mboundView5, data);
                com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel.initInvite(this.mboundView6, data);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // Callback Stub Methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case handles one source id and does nothing when no click handler is bound: 4 calls
        // invite friends, 3 switch team space, 2 feedback and 1 settings.
        switch(sourceId) {
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onNavInviteFriendsClicked();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onNavSwitchTeamSpaceClicked();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onNavFeedbackClicked();
                }
                break;
            }
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onNavSettingsClicked();
                }
                break;
            }
        }
    }
}

package com.weldatra.advodroid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.weldatra.advodroid.R;

/**
 * Binding base for the fingerprint step of the session guard: tinted fingerprint images and the help text.
 */
public abstract class FingerPrintViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView fingerprintFrame;
    @NonNull
    public final android.widget.ImageView fingerprintIcon;
    @NonNull
    public final android.widget.TextView helpText;

    // variables
    @Bindable
    protected com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel mData;

    /**
     * The three views are handed over by the subclass; the local field count covers the observed
     * data slot.
     */
    protected FingerPrintViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fingerprintFrame
        , android.widget.ImageView fingerprintIcon
        , android.widget.TextView helpText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerprintFrame = fingerprintFrame;
        this.fingerprintIcon = fingerprintIcon;
        this.helpText = helpText;
    }

    /**
     * The implementation must register the model for change callbacks and schedule a rebind, not
     * just store it.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel data);

    /**
     * This returns the last value given to setData, which may be null.
     */
    @Nullable
    public com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel getData() {
        return mData;
    }

    @NonNull
    public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // This inflates R.layout.session_guard_fragment. bind below expects a view from that same
        // layout.
        return ViewDataBinding.<FingerPrintViewModel>inflateInternal(inflater, R.layout.session_guard_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout_* attributes of the root view are not applied at inflation.
     */
    @NonNull
    public static FingerPrintViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FingerPrintViewModel>inflateInternal(inflater, R.layout.session_guard_fragment, null, false, component);
    }

    public static FingerPrintViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a session_guard_fragment layout.
     */
    public static FingerPrintViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FingerPrintViewModel) bind(component, view, R.layout.session_guard_fragment);
    }
}

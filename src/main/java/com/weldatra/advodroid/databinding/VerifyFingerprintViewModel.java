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
 * Binding base for layout verify_fingerprint.
 */
public abstract class VerifyFingerprintViewModel extends ViewDataBinding {

    /**
     * Set once by the constructor from the inflated layout and never reassigned.
     */
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.ImageView fingerprintImage;
    @NonNull
    public final android.widget.FrameLayout fingerprintoutline;
    @NonNull
    public final android.widget.TextView textview;

    /**
     * Written only through the subclass's setData; getData returns null until then.
     */
    @Bindable
    protected com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel mData;

    protected VerifyFingerprintViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.ImageView fingerprintImage
        , android.widget.FrameLayout fingerprintoutline
        , android.widget.TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.fingerprintImage = fingerprintImage;
        this.fingerprintoutline = fingerprintoutline;
        this.textview = textview;
    }

    /**
     * Implemented by the subclass for this layout; null is accepted.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel data);

    @Nullable
    public com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel getData() {
        return mData;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<VerifyFingerprintViewModel>inflate(inflater, R.layout.verify_fingerprint, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's layout attributes are not resolved against any
     * container.
     */
    @NonNull
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyFingerprintViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<VerifyFingerprintViewModel>inflate(inflater, R.layout.verify_fingerprint, null, false, component);
    }

    /**
     * The view must be the root of an inflated verify_fingerprint layout, or the cast fails.
     */
    public static VerifyFingerprintViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VerifyFingerprintViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (VerifyFingerprintViewModel) bind(component, view, R.layout.verify_fingerprint);
    }
}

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
 * Binding base for layout fragment_edit_user_profile.
 */
public abstract class ProfileEditFragmentViewModel extends ViewDataBinding {

    /**
     * The views are final, set once in the constructor, and named after their layout ids.
     */
    @NonNull
    public final android.widget.ImageView addPhoto;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout editProfileCoordinator;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputBirthday;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputDisplayName;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputEmail;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputFirstName;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputJobTitle;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputLastName;
    /**
     * Each inputLayout field wraps one of the input fields above or below it. They are separate
     * fields, so error text and text content are reached through different views.
     */
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutBd;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutDisplayName;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutEmail;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutFirstName;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutJobTitle;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutLastName;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutPhone;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutStartDate;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutZip;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputPhone;
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputZip;
    @NonNull
    public final android.widget.CheckBox privateCheckbox;
    @NonNull
    public final android.widget.TextView privateSecondary;
    @NonNull
    public final android.widget.TextView privateTitle;
    /**
     * startDate is a text input like the input fields but lacks their prefix, so it is paired with
     * inputLayoutStartDate by layout, not by name.
     */
    @NonNull
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill startDate;
    @NonNull
    public final android.widget.ImageView userAvatar;

    /**
     * mData and mFm are stored only by the abstract setters in the subclass. The getters return
     * null until each setter is called.
     */
    @Bindable
    protected com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel mData;
    /**
     * The binding keeps this FragmentManager reference for as long as it is set.
     */
    @Bindable
    protected android.support.v4.app.FragmentManager mFm;

    /**
     * Twenty-four positional view arguments in layout mapping order. Many share a type, so
     * swapping two of them compiles and silently binds the wrong field.
     */
    protected ProfileEditFragmentViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addPhoto
        , android.support.design.widget.CoordinatorLayout editProfileCoordinator
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputBirthday
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputDisplayName
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputEmail
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputFirstName
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputJobTitle
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputLastName
        , android.support.design.widget.TextInputLayout inputLayoutBd
        , android.support.design.widget.TextInputLayout inputLayoutDisplayName
        , android.support.design.widget.TextInputLayout inputLayoutEmail
        , android.support.design.widget.TextInputLayout inputLayoutFirstName
        , android.support.design.widget.TextInputLayout inputLayoutJobTitle
        , android.support.design.widget.TextInputLayout inputLayoutLastName
        , android.support.design.widget.TextInputLayout inputLayoutPhone
        , android.support.design.widget.TextInputLayout inputLayoutStartDate
        , android.support.design.widget.TextInputLayout inputLayoutZip
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputPhone
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputZip
        , android.widget.CheckBox privateCheckbox
        , android.widget.TextView privateSecondary
        , android.widget.TextView privateTitle
        , com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill startDate
        , android.widget.ImageView userAvatar) {
        // Stores every argument unchanged. Nothing here checks for null, despite the NonNull
        // annotations on the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.editProfileCoordinator = editProfileCoordinator;
        this.inputBirthday = inputBirthday;
        this.inputDisplayName = inputDisplayName;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputJobTitle = inputJobTitle;
        this.inputLastName = inputLastName;
        this.inputLayoutBd = inputLayoutBd;
        this.inputLayoutDisplayName = inputLayoutDisplayName;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutJobTitle = inputLayoutJobTitle;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutPhone = inputLayoutPhone;
        this.inputLayoutStartDate = inputLayoutStartDate;
        this.inputLayoutZip = inputLayoutZip;
        this.inputPhone = inputPhone;
        this.inputZip = inputZip;
        this.privateCheckbox = privateCheckbox;
        this.privateSecondary = privateSecondary;
        this.privateTitle = privateTitle;
        this.startDate = startDate;
        this.userAvatar = userAvatar;
    }

    /**
     * Implementations store the model in mData for getData.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data);

    @Nullable
    public com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel getData() {
        return mData;
    }

    /**
     * Implementations store the manager in mFm for getFm.
     */
    public abstract void setFm(@Nullable android.support.v4.app.FragmentManager fm);

    @Nullable
    public android.support.v4.app.FragmentManager getFm() {
        return mFm;
    }

    @NonNull
    public static ProfileEditFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileEditFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_edit_user_profile through the given component. The attach rules follow
        // the root and attachToRoot arguments.
        return DataBindingUtil.<ProfileEditFragmentViewModel>inflate(inflater, R.layout.fragment_edit_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileEditFragmentViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileEditFragmentViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Never attaches. The caller, typically a fragment's view creation, must use the returned
        // root.
        return DataBindingUtil.<ProfileEditFragmentViewModel>inflate(inflater, R.layout.fragment_edit_user_profile, null, false, component);
    }

    public static ProfileEditFragmentViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileEditFragmentViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_edit_user_profile, or the cast fails.
        return (ProfileEditFragmentViewModel) bind(component, view, R.layout.fragment_edit_user_profile);
    }
}

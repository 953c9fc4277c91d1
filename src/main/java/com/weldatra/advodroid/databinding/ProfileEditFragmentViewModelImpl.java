/*
 * Binds a profile-edit layout to a UserEditProfileDataModel and a FragmentManager. Setters and
 * observable change callbacks record what changed as bits in mDirtyFlags, and executeBindings
 * later takes those bits and pushes only the affected values into the views. Profile text fields
 * and the private checkbox are two-way: inverse listeners copy user edits back into
 * data.profileData. The model's hiddenFields set decides which input layouts show, and two
 * TextViews disappear only when both fields of their pair are hidden. The start-date and birthday
 * fields open date pickers through numbered click callbacks that read the current data and fm at
 * click time.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Implements the callback Listener so both OnClickListener wrappers created in the constructor
 * route their clicks, tagged with a source id, into _internalCallbackOnClick.
 */
public class ProfileEditFragmentViewModelImpl extends com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Wrapper with source id 2; attached to inputBirthday on a full rebind, so its clicks reach
     * the birthday-picker case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Wrapper with source id 1; attached to startDate on a full rebind, so its clicks reach the
     * start-date-picker case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still place them; these take slots 20 to 25, after the bound views in 0 to
     * 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, add_photo lands in bindings[20], which the private constructor hands to the
        // base class as the first ImageView argument.
        sViewsWithIds.put(R.id.add_photo, 20);
        sViewsWithIds.put(R.id.input_layout_first_name, 21);
        sViewsWithIds.put(R.id.input_layout_last_name, 22);
        sViewsWithIds.put(R.id.input_layout_display_name, 23);
        sViewsWithIds.put(R.id.private_title, 24);
        sViewsWithIds.put(R.id.private_secondary, 25);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView14;
    /**
     * Both TextViews are stored here rather than in the base class; mboundView9 is hidden only
     * when job title and start date are both hidden, and mboundView14 only when birthday and zip
     * both are.
     */
    @Nullable
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, slots 0 to 19 from
     * bound views and 20 to 25 from sViewsWithIds, which the private constructor then unpacks.
     */
    public ProfileEditFragmentViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProfileEditFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, matching the single slot 0
        // that setData registers; each array entry is cast to the type the base expects, so a
        // layout whose view types differ fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[16]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[4]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[6]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[2]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[11]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[22]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[8]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[13]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings, so the views' tags are left
        // empty once the views are located.
        this.editProfileCoordinator.setTag(null);
        this.inputBirthday.setTag(null);
        this.inputDisplayName.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputJobTitle.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutBd.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutJobTitle.setTag(null);
        this.inputLayoutPhone.setTag(null);
        this.inputLayoutStartDate.setTag(null);
        this.inputLayoutZip.setTag(null);
        this.inputPhone.setTag(null);
        this.inputZip.setTag(null);
        // These two views are known only to this class, so they are taken from the array and
        // stored in its own fields before their tags are cleared.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.privateCheckbox.setTag(null);
        this.startDate.setTag(null);
        this.userAvatar.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick; swapping them
        // would open the wrong picker for each field.
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Comes last so every view field and both callbacks are assigned before the full-rebind
        // request is made.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the full-rebind bit 0x20; every mask tested in
        // executeBindings includes 0x20, so this single bit refreshes all views and attaches every
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; this layout has no child bindings to
        // ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two named, so a caller can tell the layout has
        // no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
            // 59: data, 96: fm
            if (59 == variableId) {
                setData((com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel) variable);
            }
            else if (96 == variableId) {
                setFm((android.support.v4.app.FragmentManager) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel Data) {
        // Registers Data as observable slot 0 before storing it, so property changes of this
        // object arrive in onFieldChange with localFieldId 0 and reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every data-dependent mask, so a new object refreshes texts,
            // dates, visibility, checkbox and avatar on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setFm(@Nullable android.support.v4.app.FragmentManager Fm) {
        // fm is not registered for observation, and its bit 0x2 is in no mask that executeBindings
        // tests, so a new fm changes no view; it is only read when a date field is clicked.
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, meaning no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates the id of a changed model property into its dirty bit and returns true so a
     * rebind is scheduled; unknown ids return false and are ignored. For example, a birthDay
     * change sets 0x10, which only mask 0x31 contains, so only inputBirthday's text is refreshed.
     */
    private boolean onChangeData(com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel Data, int fieldId) {
        // Id 0 is treated like a whole new object and sets the data bit, refreshing everything
        // that depends on data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // data.hiddenFields
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // data.startDate
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // data.birthDay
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one data and one fm even
        // if a setter runs meanwhile.
        com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
        android.support.v4.app.FragmentManager fm = mFm;
        java.util.Set<java.lang.String> dataHiddenFields = null;
        com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
        boolean hideEmail = false;
        boolean hideJobTitle = false;
        boolean hideBirthdate = false;
        boolean hidePhone = false;
        boolean hideStartDate = false;
        boolean hideZip = false;
        boolean hideBirthdateAndZip = false;
        boolean hideJobTitleAndStartDate = false;
        int inputLayoutEmailVisibility = 0;
        int inputLayoutJobTitleVisibility = 0;
        int inputLayoutBdVisibility = 0;
        int inputLayoutPhoneVisibility = 0;
        int inputLayoutStartDateVisibility = 0;
        int inputLayoutZipVisibility = 0;
        int mboundView14Visibility = 0;
        int mboundView9Visibility = 0;
        java.lang.String dataBirthDay = null;
        java.lang.String dataStartDate = null;
        java.lang.String dataProfileDataName = null;
        java.lang.String dataProfileDataEmail = null;
        java.lang.String dataProfileDataPhone = null;
        java.lang.String dataProfileDataDisplayName = null;
        java.lang.String dataProfileDataLastName = null;
        boolean dataProfileDataPrivateProfile = false;
        java.lang.String dataProfileDataPostalCode = null;
        java.lang.String dataProfileDataJobTitle = null;

        // 0x3d combines data, hiddenFields, startDate, birthDay and full rebind
        // (0x1+0x4+0x8+0x10+0x20); values are gathered only when one of these is dirty, and an
        // fm-only change skips this block.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is data, birthDay or full rebind; with null data dataBirthDay stays null and
            // the field's text is set to null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.birthDay
                    dataBirthDay = data.getBirthDay();
                }
            }
            // 0x29 is data, startDate or full rebind, so a start-date change alone touches only
            // this read and the startDate text.
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.startDate
                    dataStartDate = data.getStartDate();
                }
            }
            // 0x25 is data, hiddenFields or full rebind; any of them recomputes all six
            // visibilities together.
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.hiddenFields
                    dataHiddenFields = data.getHiddenFields();
                }
                // A null set, or null data, leaves every hide flag false so all six layouts stay
                // visible; membership is by exact string key.
                if (dataHiddenFields != null) {
                    hideEmail = dataHiddenFields.contains("email");
                    hideJobTitle = dataHiddenFields.contains("job_title");
                    hideBirthdate = dataHiddenFields.contains("birthdate");
                    hidePhone = dataHiddenFields.contains("phone_number");
                    hideStartDate = dataHiddenFields.contains("start_date");
                    hideZip = dataHiddenFields.contains("zip");
                }
                // These bits record which branch each check took, per the higher flags in the
                // mapping; only the local copy changes, never mDirtyFlags.
                if(hideEmail) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(hideJobTitle) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
                if(hideBirthdate) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                if(hidePhone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(hideStartDate) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if(hideZip) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // GONE also gives up the layout's space. Example: hidden fields {"email", "zip"}
                // make inputLayoutEmail and inputLayoutZip GONE and leave the other four VISIBLE.
                inputLayoutEmailVisibility = ((hideEmail) ? (View.GONE) : (View.VISIBLE));
                inputLayoutJobTitleVisibility = ((hideJobTitle) ? (View.GONE) : (View.VISIBLE));
                inputLayoutBdVisibility = ((hideBirthdate) ? (View.GONE) : (View.VISIBLE));
                inputLayoutPhoneVisibility = ((hidePhone) ? (View.GONE) : (View.VISIBLE));
                inputLayoutStartDateVisibility = ((hideStartDate) ? (View.GONE) : (View.VISIBLE));
                inputLayoutZipVisibility = ((hideZip) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x21 is data or full rebind only; onChangeData has no bit for profile fields, so
            // texts, checkbox and avatar refresh only when a new data object is set or everything
            // is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read data.profileData
                    dataProfileData = data.getProfileData();
                }
                // Null profileData leaves every string null and the private checkbox unchecked.
                if (dataProfileData != null) {
                    dataProfileDataName = dataProfileData.getName();
                    dataProfileDataEmail = dataProfileData.getEmail();
                    dataProfileDataPhone = dataProfileData.getPhone();
                    dataProfileDataDisplayName = dataProfileData.getDisplayName();
                    dataProfileDataLastName = dataProfileData.getLastName();
                    dataProfileDataPrivateProfile = dataProfileData.isPrivateProfile();
                    dataProfileDataPostalCode = dataProfileData.getPostalCode();
                    dataProfileDataJobTitle = dataProfileData.getJobTitle();
                }
            }
        }
        // 0x25 lies inside 0x3d, so this block runs only after the hidden-field block above has
        // computed the hide flags. Example: {"birthdate"} alone keeps mboundView14 visible though
        // inputLayoutBd is gone; adding "zip" hides both.
        if ((dirtyFlags & 0x25L) != 0) {
            hideBirthdateAndZip = hideBirthdate && hideZip;
            hideJobTitleAndStartDate = hideJobTitle && hideStartDate;
            if(hideBirthdateAndZip) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(hideJobTitleAndStartDate) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            mboundView14Visibility = ((hideBirthdateAndZip) ? (View.GONE) : (View.VISIBLE));
            mboundView9Visibility = ((hideJobTitleAndStartDate) ? (View.GONE) : (View.VISIBLE));
        }
        // Pushes the birthday text whenever data, birthDay or full rebind is dirty, even if the
        // value is unchanged.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputBirthday, dataBirthDay);
        }
        // Listeners are attached only on a full rebind, which the constructor requests, so each
        // view gets its click wrapper and inverse listener once rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.inputBirthday.setOnClickListener(mCallback4);
            // The three nulls leave out before, on and after text callbacks, so only the inverse
            // listener is installed to copy edits back.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDisplayName, null, null, null, inputDisplayNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, null, null, null, inputEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, null, null, null, inputFirstNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputJobTitle, null, null, null, inputJobTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, null, null, null, inputLastNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, null, inputPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputZip, null, null, null, inputZipandroidTextAttrChanged);
            // No checked-change listener is passed, only the inverse listener that writes the
            // checked state into profileData.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateCheckbox, null, privateCheckboxandroidCheckedAttrChanged);
            this.startDate.setOnClickListener(mCallback3);
        }
        // Uses the same 0x21 mask as the profile read, so these values are the ones just fetched
        // and are null or false when data or profileData is null.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputDisplayName, dataProfileDataDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, dataProfileDataEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, dataProfileDataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputJobTitle, dataProfileDataJobTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, dataProfileDataLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, dataProfileDataPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputZip, dataProfileDataPostalCode);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateCheckbox, dataProfileDataPrivateProfile);
            // The static helper receives the whole data object, which may be null, rather than a
            // single property.
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel.setAvatarImage(this.userAvatar, data);
        }
        // Applies all eight visibilities in one place, using values computed in the two 0x25
        // blocks above.
        if ((dirtyFlags & 0x25L) != 0) {
            this.inputLayoutBd.setVisibility(inputLayoutBdVisibility);
            this.inputLayoutEmail.setVisibility(inputLayoutEmailVisibility);
            this.inputLayoutJobTitle.setVisibility(inputLayoutJobTitleVisibility);
            this.inputLayoutPhone.setVisibility(inputLayoutPhoneVisibility);
            this.inputLayoutStartDate.setVisibility(inputLayoutStartDateVisibility);
            this.inputLayoutZip.setVisibility(inputLayoutZipVisibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Start-date text is refreshed on data, startDate or full rebind.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, dataStartDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id picks the picker: 1 comes from startDate via mCallback3, 2 from
        // inputBirthday via mCallback4; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fm
                android.support.v4.app.FragmentManager fm = mFm;
                // data
                com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // Without data the click is dropped; fm is passed as it currently stands, null or
                // not.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // The clicked view and the start-date constant tell launchDatePicker which
                    // value to edit.
                    data.launchDatePicker(callbackArg_0, com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel.START_DATE_PICKER, fm);
                }
                break;
            }
            case 2: {
                // fm
                android.support.v4.app.FragmentManager fm = mFm;
                // data
                com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Same path as case 1 but with the birthday constant, so the picker edits
                    // birthDay.
                    data.launchDatePicker(callbackArg_0, com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel.BIRTHDAY_PICKER, fm);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputDisplayNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text watcher reports a change: it reads the current text, looks up
        // data.profileData fresh each time so a replaced model is followed, and drops the edit
        // when data or profileData is null. As an instance initializer it exists before the
        // constructor body runs invalidateAll.
        @Override
        public void onChange() {
            // Inverse of data.profileData.displayName
            //         is data.profileData.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputDisplayName);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setDisplayName(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded path as the display-name listener, feeding the email field's text into
        // profileData.
        @Override
        public void onChange() {
            // Inverse of data.profileData.email
            //         is data.profileData.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setEmail(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The first-name view feeds ProfileData's name property, the same value the forward
        // binding reads through getName.
        @Override
        public void onChange() {
            // Inverse of data.profileData.name
            //         is data.profileData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setName(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputJobTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded path, feeding the job-title text into profileData.
        @Override
        public void onChange() {
            // Inverse of data.profileData.jobTitle
            //         is data.profileData.setJobTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputJobTitle);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setJobTitle(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded path, feeding the last-name text into profileData.
        @Override
        public void onChange() {
            // Inverse of data.profileData.lastName
            //         is data.profileData.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setLastName(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded path, feeding the phone text into profileData.
        @Override
        public void onChange() {
            // Inverse of data.profileData.phone
            //         is data.profileData.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setPhone(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener inputZipandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The zip view feeds ProfileData's postalCode property, the value the forward binding
        // reads through getPostalCode.
        @Override
        public void onChange() {
            // Inverse of data.profileData.postalCode
            //         is data.profileData.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputZip);
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setPostalCode(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener privateCheckboxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the checkbox state as a primitive, so the value written is always true or false,
        // never null; it is dropped when data or profileData is null.
        @Override
        public void onChange() {
            // Inverse of data.profileData.privateProfile
            //         is data.profileData.setPrivateProfile((boolean) callbackArg_0)
            boolean callbackArg_0 = privateCheckbox.isChecked();
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData != null
            boolean dataProfileDataVariablesSet = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();
                dataProfileDataVariablesSet = (dataProfileData) != (null);
                if (dataProfileDataVariablesSet) {


                    dataProfileData.setPrivateProfile(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): fm
        flag 2 (0x4L): data.hiddenFields
        flag 3 (0x8L): data.startDate
        flag 4 (0x10L): data.birthDay
        flag 5 (0x20L): full rebind
        higher flags: branch taken by each hidden field check
    flag mapping end*/
}

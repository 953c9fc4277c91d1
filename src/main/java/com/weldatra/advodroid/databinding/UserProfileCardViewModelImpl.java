/*
 * Binds a user profile card layout to a UserProfileCardModel and a UserProfileClickHandler. The
 * setters and the model's field-change notifications OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the model getters whose
 * bits are set, and pushes text, visibility and static helper calls onto the views. Several
 * visibilities also depend on SessionManager queries against the root view's context, and these
 * queries run only on full invalidation or when the current-user bit is set. Clicks on the avatar,
 * the edit button and the registration button come back through _internalCallbackOnClick with
 * source ids 1, 2 and 3.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements OnClickListener.Listener so that each per-view listener object can forward its click
 * here together with its own source id.
 */
public class UserProfileCardViewModelImpl extends UserProfileCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Slots 10 to 14 are filled by looking up these view ids. Their slot numbers match the
        // indices the private constructor reads from the bindings array.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.root, 10);
        VIEWS_WITH_IDS.put(R.id.imageavatar, 11);
        VIEWS_WITH_IDS.put(R.id.imageavatar_border, 12);
        VIEWS_WITH_IDS.put(R.id.img, 13);
        VIEWS_WITH_IDS.put(R.id.editprofile, 14);
    }
    /**
     * One bit per input: 0x1 is a new or wholly changed model, 0x2 the click handler, 0x4 to 0x400
     * single model fields, and 0x800 full invalidation. Higher bits are only set on the local copy
     * inside executeBindings. The all-ones start value lasts until the constructor's invalidateAll
     * replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;

    public UserProfileCardViewModelImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 15 binding slots, indices 0 to 14. mapBindings collects the views into
        // that array before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private UserProfileCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable objects this binding can register. It
        // matches the single registration slot 0 that setData uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once each view has been collected into the bindings array.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.multistate.setTag(null);
        this.textView2.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view, including the listener and
        // label setup that is gated on 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 alone is enough because every mask tested in
                // executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 42 and 59 go to the two setters. Any other id returns false, which tells
        // the caller the value was not taken.
        if (42 == variableId) {
            setProfileClickHandler((UserProfileClickHandler) variable);
        }
        else if (59 == variableId) {
            setData((UserProfileCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileClickHandler(@Nullable UserProfileClickHandler ProfileClickHandler) {
        // _internalCallbackOnClick reads this field at click time. No mask in executeBindings
        // tests 0x2, so this bit schedules a pass without changing any view.
        this.mProfileClickHandler = ProfileClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setData(@Nullable UserProfileCardModel Data) {
        // Registers the new model in observable slot 0 so its field changes reach onFieldChange.
        // This happens before the field is stored and before the dirty bit is set.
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
                // Slot 0 is the only registration, so any other local id returns false.
                return onChangeData((UserProfileCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model field id to its dirty bit and returns true for each id this card depends on.
     * For example, field 104 sets 0x4, which executeBindings tests only through mask 0x805 to
     * reload the avatar. Unknown ids return false and leave the flags untouched.
     */
    private boolean onChangeData(UserProfileCardModel Data, int fieldId) {
        // Field id 0 means the whole model changed, so it sets the same bit as installing a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock. Changes that arrive during this pass set fresh
            // bits and are handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPosition = null;
        java.lang.String dataDuration = null;
        java.lang.String dataName = null;
        java.lang.String dataPhotoUrl = null;
        boolean dataStopLoadingAnimation = false;
        java.lang.String dataLiving = null;
        boolean dataIsCurrentUser = false;
        int livingVisibility = 0;
        int birthdayVisibility = 0;
        int nameVisibility = 0;
        int currentUserHiddenVisibility = 0;
        int registrationButtonVisibility = 0;
        java.lang.String birthdayText = null;
        boolean dataPrivateProfile = false;

        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
        com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel data = mData;

        // 0x809 is full invalidation, a new model or an isCurrentUser change. Only then is the
        // active session queried. Bit 0x20000 on the local copy records an active session for the
        // edit button rule further down.
        if ((dirtyFlags & 0x809L) != 0) {
            if (SessionManager.isSessionActive(getRoot().getContext())) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // 0xffd covers every input bit except the click handler bit 0x2, so a handler change alone
        // skips all model reads.
        if ((dirtyFlags & 0xffdL) != 0) {

            // 0xa01 is full invalidation, a new model or field bit 0x200.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (data != null) {
                    // read data.living
                    dataLiving = data.getLiving();
                }

                // isNotBlank treats null, empty and whitespace-only text as blank, so a missing
                // value hides the row instead of showing an empty line.
                boolean livingNotBlank = StringUtils.isNotBlank(dataLiving);
                if((dirtyFlags & 0xa01L) != 0) {
                    if(livingNotBlank) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                livingVisibility = livingNotBlank ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                java.lang.String dataBday = null;
                if (data != null) {
                    // read data.bday
                    dataBday = data.getBday();
                }

                // The birthday string is formatted even when dataBday is null. The visibility
                // computed just below hides the view in that case.
                birthdayText = this.mboundView9.getResources().getString(R.string.title_was_born, dataBday);
                boolean bdayNotBlank = StringUtils.isNotBlank(dataBday);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(bdayNotBlank) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                birthdayVisibility = bdayNotBlank ? View.VISIBLE : View.GONE;
            }
            // Position and duration are read together because initPosition below takes both plus
            // the model. Bits 0x80 and 0x100 cover them.
            if ((dirtyFlags & 0x981L) != 0) {

                if (data != null) {
                    // read data.duration and data.position
                    dataDuration = data.getDuration();
                    dataPosition = data.getPosition();
                }
            }
            // Name and privateProfile are read together because initUserName needs both. Mask
            // 0x861 includes the privateProfile bit 0x40, while the visibility mask 0x821 below
            // does not.
            if ((dirtyFlags & 0x861L) != 0) {

                if (data != null) {
                    // read data.privateProfile and data.name
                    dataPrivateProfile = data.getPrivateProfile();
                    dataName = data.getName();
                }

                if ((dirtyFlags & 0x821L) != 0) {
                    boolean nameNotBlank = StringUtils.isNotBlank(dataName);
                    if((dirtyFlags & 0x821L) != 0) {
                        if(nameNotBlank) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    nameVisibility = nameNotBlank ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                if (data != null) {
                    // read data.stopLoadingAnimation
                    dataStopLoadingAnimation = data.getStopLoadingAnimation();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                if (data != null) {
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                if (data != null) {
                    // read data.isCurrentUser
                    dataIsCurrentUser = data.getIsCurrentUser();
                }

                if((dirtyFlags & 0x20000L) != 0) {
                    if(dataIsCurrentUser) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x809L) != 0) {
                    if(dataIsCurrentUser) {
                            dirtyFlags |= 0x8000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }

                // the registration button is shown on the own profile while the session is a guest or still registering
                boolean registrationButtonShown = true;
                // Worked cases: own profile and guest session keeps true; own profile and
                // non-guest session takes isSessionRegistering; another user's profile is false
                // whatever the session.
                if (dataIsCurrentUser) {
                    if (!SessionManager.isSessionGuest(getRoot().getContext())) {
                        registrationButtonShown = SessionManager.isSessionRegistering(getRoot().getContext());
                    }
                }
                else {
                    registrationButtonShown = false;
                }

                // The view in slot 3 is shown only on another user's profile.
                currentUserHiddenVisibility = dataIsCurrentUser ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x809L) != 0) {
                    if(registrationButtonShown) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                registrationButtonVisibility = registrationButtonShown ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (SessionManager.isSessionGuest(getRoot().getContext())) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (SessionManager.isSessionGuest(getRoot().getContext())) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Edit button cases: no active session gives GONE through the check below. An active
        // session on the user's own profile gives VISIBLE. An active session on another profile
        // gives GONE, because 0x20000 was set above whenever the session was active and 0x809 was
        // dirty.
        int activeSessionButtonVisibility = ((dirtyFlags & 0x20000L) != 0 && !dataIsCurrentUser) ? View.GONE : View.VISIBLE;
        int editButtonVisibility = 0;
        // Outside a 0x809 pass, editButtonVisibility stays 0 and is never applied, because the
        // setters just below use the same mask.
        if ((dirtyFlags & 0x809L) != 0) {
            editButtonVisibility = SessionManager.isSessionActive(getRoot().getContext()) ? activeSessionButtonVisibility : View.GONE;
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.button.setVisibility(editButtonVisibility);
            this.mboundView3.setVisibility(currentUserHiddenVisibility);
            this.mboundView4.setVisibility(registrationButtonVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Edit button colors follow only full invalidation or a new or wholly changed model;
            // single field bits do not recolor it.
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.initEditProfileColors(this.button, data);
        }
        // Listeners and the registration button label are set only under 0x800. A change in guest
        // state therefore shows in the label only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.button.setOnClickListener(mCallback20);
            TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(
                    SessionManager.isSessionGuest(getRoot().getContext()) ? R.string.join_now : R.string.complete_registration));
            this.mboundView4.setOnClickListener(mCallback21);
            this.userAvatar.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x981L) != 0) {

            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.initPosition(this.mboundView7, dataPosition, dataDuration, data);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView8.setVisibility(livingVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, dataLiving);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView9.setVisibility(birthdayVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, birthdayText);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.stopLoadingAnimation(this.multistate, dataStopLoadingAnimation);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.textView2.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x861L) != 0) {

            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.initUserName(this.textView2, dataName, dataPrivateProfile);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Runs on field bit 0x4 or a new model, and passes the whole model alongside the URL.
            com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel.loadAvatar(this.userAvatar, data, dataPhotoUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileClickHandler
        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;
        // data
        com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel data = mData;

        // Source ids match those given to the listeners in the constructor. Any id outside 1 to 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // An avatar click needs the handler, the model and its ProfileData all non-null.
                // Otherwise the click has no effect.
                if (profileClickHandler != null && data != null) {
                    ProfileData dataProfileData = data.getProfileData();
                    if (dataProfileData != null) {
                        profileClickHandler.userAvatarClicked(callbackArg_0, dataProfileData.getUserAvatarInfo(), dataProfileData.getId());
                    }
                }
                break;
            }
            case 2: {
                if (profileClickHandler != null) {
                    profileClickHandler.onEditProfile();
                }
                break;
            }
            case 3: {
                if (profileClickHandler != null) {
                    profileClickHandler.onGuestLoginButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}

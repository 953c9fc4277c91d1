package com.weldatra.advodroid.userprofile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;

import javax.inject.Inject;

/**
 * Edits the signed-in user's profile (fragment_edit_user_profile) on a copy of the cached
 * profile; saveProfile() stores the edited copy in the cache.
 */
public class UserProfileEditFragment extends Fragment {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    CacheManager mCacheManager;
    @Inject
    UserActionService mUserActionService;

    private ProfileEditFragmentViewModel mViewBinder;
    private UserEditProfileDataModel mDataModel;

    public static UserProfileEditFragment newInstance() {
        return new UserProfileEditFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
        ProfileData profileData = mCacheManager.getProfileData();
        mDataModel = new UserEditProfileDataModel(profileData);
        mViewBinder.setData(mDataModel);
        mViewBinder.setFm(getFragmentManager());
        return mViewBinder.getRoot();
    }

    public UserEditProfileDataModel getDataModel() {
        return mDataModel;
    }

    /**
     * Stores the edited profile; the cache writes it to the profile table.
     */
    public void saveProfile() {
        if (mDataModel != null && mDataModel.getProfileData().getId() != null) {
            mCacheManager.updateUserProfile(mDataModel.getProfileData());
        }
    }
}

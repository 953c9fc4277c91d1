package com.weldatra.advodroid.userprofile.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the signed-in user's profile (fragment_edit_user_profile) on a copy of the cached
 * profile; saveProfile() sends the edited copy to the server, and a picked photo is uploaded.
 */
public class UserProfileEditFragment extends Fragment {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    CacheManager mCacheManager;
    @Inject
    UserActionService mUserActionService;

    /**
     * Request code of the photo pick; onActivityResult ignores results for any other code.
     */
    private static final int PICK_IMAGE = 1002;

    private ProfileEditFragmentViewModel mViewBinder;
    private UserEditProfileDataModel mDataModel;

    public static UserProfileEditFragment newInstance() {
        return new UserProfileEditFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come before onCreateView, which reads mCacheManager.
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
        ProfileData profileData = mCacheManager.getProfileData();
        // saveProfile sends the very ProfileData this model holds, the one the form's fields write
        // into.
        mDataModel = new UserEditProfileDataModel(profileData);
        mViewBinder.setData(mDataModel);
        mViewBinder.setFm(getFragmentManager());
        mViewBinder.addPhoto.setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        mViewBinder.getRoot().findViewById(R.id.save_profile).setOnClickListener(view -> saveProfile());
        return mViewBinder.getRoot();
    }

    public UserEditProfileDataModel getDataModel() {
        return mDataModel;
    }

    /**
     * Sends the edited profile; the stored answer goes to the cache (the profile table) and the form
     * closes. A field the server refuses shows its message on that field.
     */
    public void saveProfile() {
        // Without a model, because no view was created yet, or without a profile id, there is
        // nothing to send.
        if (mDataModel == null || mDataModel.getProfileData().getId() == null) {
            return;
        }
        // Errors from an earlier attempt are cleared first, so only the latest answer's refusals
        // show.
        for (TextInputLayout layout : fieldLayouts().values()) {
            layout.setError(null);
        }
        // The application context is used, so reading the ids does not need the fragment to be
        // attached.
        Context context = WeldaTraApplication.getInstance();
        mUserActionService.updateProfile(StateManager.getSessionId(context), StateManager.getCurrentProgramId(context),
                mDataModel.getProfileData(), response -> {
                    mCacheManager.updateUserProfile(response.getProfileData().get(0));
                    // The cache is updated whatever the state, but the form closes only while
                    // resumed, since popping the back stack after the state is saved throws.
                    if (isResumed()) {
                        getFragmentManager().popBackStack();
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        // The general no-network or error event is posted only when no field error
                        // could be placed.
                        if (!showFieldErrors(error.message)) {
                            EventBus.getDefault().post(error.isNoNetwork() ? new NoNetworkEvent() : new SomethingWentWrongEvent());
                        }
                    }
                });
    }

    /** The form's fields by their names in the profile API. */
    private Map<String, TextInputLayout> fieldLayouts() {
        // The keys must match the "field" names the server puts in its errors; an error for a name
        // not listed here is dropped.
        Map<String, TextInputLayout> layouts = new HashMap<>();
        layouts.put("first_name", mViewBinder.inputLayoutFirstName);
        layouts.put("last_name", mViewBinder.inputLayoutLastName);
        layouts.put("display_name", mViewBinder.inputLayoutDisplayName);
        layouts.put("email", mViewBinder.inputLayoutEmail);
        layouts.put("phone_number", mViewBinder.inputLayoutPhone);
        layouts.put("zip", mViewBinder.inputLayoutZip);
        layouts.put("job_title", mViewBinder.inputLayoutJobTitle);
        layouts.put("birthdate", mViewBinder.inputLayoutBd);
        layouts.put("start_date", mViewBinder.inputLayoutStartDate);
        return layouts;
    }

    /** Shows each {"errors":[{"field","message"}]} entry on its field; false when none matched. */
    private boolean showFieldErrors(String body) {
        boolean shown = false;
        try {
            Map<String, TextInputLayout> layouts = fieldLayouts();
            // A null or non-JSON body, a missing "errors" array or an entry without "field" or
            // "message" throws into the catch; errors already set before that stay shown.
            for (JsonElement element : new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("errors")) {
                JsonObject fieldError = element.getAsJsonObject();
                TextInputLayout layout = layouts.get(fieldError.get("field").getAsString());
                // Names of fields this form has no layout for are skipped.
                if (layout != null) {
                    layout.setError(fieldError.get("message").getAsString());
                    shown = true;
                }
            }
        } catch (RuntimeException notFieldErrors) {
            // not an answer with field errors
        }
        return shown;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content URI are ignored.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // The picked content is copied into the cache directory as a .jpg file and that file's
            // path is passed on; a null file means nothing further happens.
            File image = FileUtil.storeContent(getContext().getContentResolver().openInputStream(data.getData()),
                    getContext().getCacheDir().getPath(), ".jpg");
            if (image != null) {
                new ProfileEventsHandler(getContext()).onProfileImagePicked(image.getPath());
            }
        } catch (FileNotFoundException e) {
            // openInputStream throws this when the URI cannot be opened.
            EventBus.getDefault().post(new SomethingWentWrongEvent());
        }
    }
}

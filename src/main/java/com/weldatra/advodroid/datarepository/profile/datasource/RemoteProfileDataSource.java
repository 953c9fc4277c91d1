package com.weldatra.advodroid.datarepository.profile.datasource;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Adapts the callback-based profile call into an RxJava Single.
 */
@Singleton
public class RemoteProfileDataSource {

    private final UserActionService mUserActionService;

    @Inject
    public RemoteProfileDataSource(UserActionService userActionService) {
        this.mUserActionService = userActionService;
    }

    public Single<ProfileData> fetchUserProfile(String userId) {
        return Single.create(emitter -> {
            mUserActionService.getProfileInfo(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                    userId,
                    StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                    (response) -> {
                        // Only the first profile in the response is emitted.
                        emitter.onSuccess(response.getProfileData().get(0));
                    }, new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The error is handled by the base listener only and is never passed
                            // to the emitter, so the Single does not emit an error.
                            super.onErrorResponse(error);
                        }
                    });
        });
    }
}

/*
 * Adapts the callback-based UserActionService profile request to an RxJava Single. The session id
 * and current program id are read from StateManager each time the Single is subscribed.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Single;

import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteProfileDataSource {

    private final UserActionService mUserActionService;

    @Inject
    public RemoteProfileDataSource(UserActionService userActionService) {
        this.mUserActionService = userActionService;
    }

    public Single<ProfileData> fetchUserProfile(String userId) {
        return Single.create(emitter -> {
            // Single.create runs this block on every subscription, so each subscriber sends its
            // own request using the session and program ids current at that moment.
            mUserActionService.getProfileInfo(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                    userId,
                    StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                    (response) -> {
                        // Only the first profile in the response is emitted; a response without
                        // one ends the Single with an error.
                        if (response.getProfileData().isEmpty()) {
                            // tryOnError, unlike onError, does not raise an undeliverable-error if
                            // the subscriber has already disposed.
                            emitter.tryOnError(new NoSuchElementException("No profile for " + userId));
                        } else {
                            emitter.onSuccess(response.getProfileData().get(0));
                        }
                    }, new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The base listener handles the error first, then the Single ends with
                            // it.
                            super.onErrorResponse(error);
                            emitter.tryOnError(error);
                        }
                    });
        });
    }
}

package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * Posted with the outcome of a fingerprint verification.
 */
public class FingerprintVerificationEvent {

    private final ApplicationConstants.FingerprintRegistrationState mState;

    /**
     * The state is carried unchanged; each subscriber decides what it means for its screen.
     */
    public FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState state) {
        mState = state;
    }

    public ApplicationConstants.FingerprintRegistrationState getState() {
        return mState;
    }
}

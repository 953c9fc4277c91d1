package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Uploads a new profile picture from a local image file.
 */
public class UploadProfileImageJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * Transient because the job is persisted; onRun injects it again on a restored job.
     */
    @Inject
    transient UserActionService mUserActionService;

    private final String mSessionId;
    private final String mProfileId;
    private final String mImagePath;

    public UploadProfileImageJob(String sessionId, String profileId, String imagePath) {
        // All profile-image uploads share one single-instance id, so the queue keeps at most one
        // of them waiting at a time.
        super(new Params(Priority.HIGH).requireNetwork().persist().singleInstanceBy("upload_profile_image"));
        mSessionId = sessionId;
        mProfileId = profileId;
        mImagePath = imagePath;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        mUserActionService.uploadProfileImage(mSessionId, mProfileId, mImagePath,
                response -> {
                    // Runs once the server accepted. With no CacheManager instance, the refresh is
                    // skipped and the old profile stays cached.
                    Timber.d("Profile image uploaded");
                    // The profile's avatar url changed: fetch it into the cache.
                    if (CacheManager.getInstance() != null) {
                        CacheManager.getInstance().refreshCachedProfile();
                    }
                },
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("UploadProfileImageJob cancelled (%d)", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Applies to throwables out of onRun only, with waits of 1 s, then 2 s, then 4 s between
        // runs.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

package com.weldatra.advodroid.job.useractions;

import android.util.Base64;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import okio.BufferedSource;
import okio.Okio;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Submits a user post (text, link or image; the submission as JSON, a picked image's JPEG added
 * as base64 under "image"). Afterwards the cached profile is refreshed, as it carries the user's
 * submission counts.
 */
public class SubmitContentJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient CacheManager mCacheManager;

    private final String mSessionId;
    private final String mProgramId;
    private final String mSubmissionJson;
    /**
     * Only the path is stored, and the file is read on each run. It must still exist for every
     * run, retries included.
     */
    private final String mImagePath;

    public SubmitContentJob(String sessionId, String programId, String submissionJson, String imagePath) {
        // HIGH priority and persisted, so a post made offline survives a restart.
        super(new Params(Priority.HIGH).requireNetwork().persist());
        mSessionId = sessionId;
        mProgramId = programId;
        mSubmissionJson = submissionJson;
        mImagePath = imagePath;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // Without an image, the JSON is sent exactly as stored and never parsed.
        String submission = mSubmissionJson;
        if (mImagePath != null) {
            // This throws if the stored JSON is not an object. That throw, like a missing file,
            // leads to shouldReRunOnThrowable.
            JsonObject json = new JsonParser().parse(mSubmissionJson).getAsJsonObject();
            // try-with-resources closes the file even when reading fails.
            try (BufferedSource image = Okio.buffer(Okio.source(new File(mImagePath)))) {
                // The whole file is held in memory. NO_WRAP keeps the value on one line. Base64
                // grows it by a third: a 30,000-byte JPEG becomes 40,000 characters. An existing
                // "image" key is replaced.
                json.addProperty("image", Base64.encodeToString(image.readByteArray(), Base64.NO_WRAP));
            }
            submission = json.toString();
        }
        // The profile is refreshed only after the server accepted the submission.
        mUserActionService.submitContent(mSessionId, mProgramId, submission,
                response -> mCacheManager.refreshCachedProfile(),
                new ApiErrorListener());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("SubmitContentJob cancelled (%d)", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

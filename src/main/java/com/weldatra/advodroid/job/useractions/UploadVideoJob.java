package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobData;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.job.Jobqueue.SCRJob;
import com.weldatra.advodroid.job.Priority;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Uploads a video and then submits the post that carries it (the uploaded video's url goes into
 * the submission JSON as "video_url"). The upload is stored in the job repository under the
 * job's tag while it runs, so the submission screens can show it; ApiJobManager tracks the tag in
 * the job cache.
 */
public class UploadVideoJob extends SCRJob {
    private static final long serialVersionUID = 1L;

    /**
     * Transient since the job is persisted. onAdded and onRun each inject, because a job restored
     * from disk only gets onRun.
     */
    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient ContentService mContentService;
    @Inject
    transient CacheManager mCacheManager;
    @Inject
    transient JobRepository mJobRepository;

    /**
     * The tag is both the job-queue tag and the repository row key; it ties the queued job to the
     * row the screens show.
     */
    private final String mJobTag;
    private final String mSessionId;
    private final String mProgramId;
    private final String mVideoPath;
    private final String mTitle;
    private final String mPreviewUri;
    private final String mSubmissionJson;

    public UploadVideoJob(String sessionId, String programId, String videoPath, String title,
                          String previewUri, String submissionJson) {
        // A random UUID gives each new upload its own tag and row: "upload_video_" followed by 36
        // characters.
        this("upload_video_" + UUID.randomUUID(), sessionId, programId, videoPath, title, previewUri, submissionJson);
    }

    /**
     * The upload of the row with this job tag (a failed upload sent again).
     */
    public UploadVideoJob(String jobTag, String sessionId, String programId, String videoPath,
                          String title, String previewUri, String submissionJson) {
        // Persisted with network required. The tag lets the queue find or cancel this job by its
        // row's key.
        super(new Params(Priority.HIGH).requireNetwork().persist().addTags(jobTag));
        mJobTag = jobTag;
        mSessionId = sessionId;
        mProgramId = programId;
        mVideoPath = videoPath;
        mTitle = title;
        mPreviewUri = previewUri;
        mSubmissionJson = submissionJson;
    }

    public String getJobTag() {
        return mJobTag;
    }

    @Override
    public void onAdded() {
        // The row is written as soon as the queue accepted the job, before any upload starts.
        WeldaTraApplication.getInstance().component().inject(this);
        JobData job = new JobData(mJobTag, mTitle, mPreviewUri);
        job.setSubmissionJson(mSubmissionJson);
        mJobRepository.saveJob(job);
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInstance().component().inject(this);
        // Upload first, then submit, because the post needs the video url. Errors from either call
        // mark the row failed rather than throwing out of onRun.
        mContentService.uploadVideo(mSessionId, mProgramId, mVideoPath,
                videoUrl -> {
                    updateJob(() -> {
                        JobData job = mJobRepository.getJob(mJobTag);
                        // Null when the row is gone, for example already deleted by onCancel; then
                        // nothing is written.
                        if (job != null) {
                            job.setProgress(100);
                            job.setSubmissionState(ApplicationConstants.VideoSubmissionState.PROCESSING_VIDEO);
                            mJobRepository.saveJob(job);
                        }
                    });
                    // submitPost does not wait for the progress write above.
                    submitPost(videoUrl);
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        super.onErrorResponse(error);
                        markFailed();
                    }
                });
    }

    private void submitPost(String videoUrl) {
        JsonObject submission;
        try {
            // Null, malformed or non-object JSON throws here and falls back to an empty object, so
            // the post still carries the url.
            submission = new JsonParser().parse(mSubmissionJson).getAsJsonObject();
        } catch (RuntimeException e) {
            submission = new JsonObject();
        }
        // Overwrites any video_url already present. For example, {"title":"a"} becomes
        // {"title":"a","video_url":videoUrl}.
        submission.addProperty("video_url", videoUrl);
        mUserActionService.submitContent(mSessionId, mProgramId, submission.toString(),
                response -> {
                    // Success removes the row, then refreshes the cached profile.
                    updateJob(() -> mJobRepository.deleteJob(mJobTag));
                    mCacheManager.refreshCachedProfile();
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        super.onErrorResponse(error);
                        markFailed();
                    }
                });
    }

    private void markFailed() {
        // The row is kept with its error flag set, so it can be sent again through the tag
        // constructor.
        updateJob(() -> {
            JobData job = mJobRepository.getJob(mJobTag);
            if (job != null) {
                job.setError(true);
                mJobRepository.saveJob(job);
            }
        });
    }

    /**
     * Repository writes go to the io scheduler: the service callbacks arrive on the main thread.
     */
    private void updateJob(Action action) {
        // Callers don't wait for this write, and a failed write is only logged.
        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> Timber.e(throwable, "Upload %s not updated", mJobTag));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("UploadVideoJob %s cancelled (%d)", mJobTag, cancelReason);
        // Null when neither onAdded nor onRun injected this instance; the row is then not deleted.
        if (mJobRepository != null) {
            updateJob(() -> mJobRepository.deleteJob(mJobTag));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Waits 1 s after the first failed run, 2 s after the second, 4 s after the third.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}

package com.weldatra.advodroid.datarepository.jobs;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * A queued content upload as stored in the "jobs" table, so the submission screens can show its
 * progress while the job runs. Keyed by the job's tag.
 */
public class JobData {

    private String mJobTag;
    private String mTitle;
    private String mPreviewUri;
    private int mProgress;
    /**
     * The field initializer applies to both constructors, so every new job starts in the
     * uploading-video state.
     */
    private ApplicationConstants.VideoSubmissionState mSubmissionState = ApplicationConstants.VideoSubmissionState.UPLOADING_VIDEO;
    private boolean mError;
    private long mCreatedAt;
    private String mSubmissionJson;

    /**
     * Leaves the tag null and mCreatedAt at 0 until the setters fill them.
     */
    public JobData() {
    }

    public JobData(String jobTag, String title, String previewUri) {
        mJobTag = jobTag;
        mTitle = title;
        mPreviewUri = previewUri;
        // Creation time in milliseconds since the epoch, taken when the object is built, not when
        // it is saved.
        mCreatedAt = System.currentTimeMillis();
    }

    public String getJobTag() {
        return mJobTag;
    }

    public void setJobTag(String jobTag) {
        mJobTag = jobTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getPreviewUri() {
        return mPreviewUri;
    }

    public void setPreviewUri(String previewUri) {
        mPreviewUri = previewUri;
    }

    /**
     * Upload progress in percent, 0..100.
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Not clamped: values outside 0..100 are stored as given.
     */
    public void setProgress(int progress) {
        mProgress = progress;
    }

    public ApplicationConstants.VideoSubmissionState getSubmissionState() {
        return mSubmissionState;
    }

    public void setSubmissionState(ApplicationConstants.VideoSubmissionState submissionState) {
        mSubmissionState = submissionState;
    }

    public boolean isError() {
        return mError;
    }

    /**
     * Setting the error flag does not change the submission state; the two are stored
     * independently.
     */
    public void setError(boolean error) {
        mError = error;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(long createdAt) {
        mCreatedAt = createdAt;
    }

    /**
     * The post the upload submits (as JSON), kept so a failed upload can be sent again.
     */
    public String getSubmissionJson() {
        return mSubmissionJson;
    }

    public void setSubmissionJson(String submissionJson) {
        mSubmissionJson = submissionJson;
    }
}

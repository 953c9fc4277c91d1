package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.birbit.android.jobqueue.TagConstraint;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobData;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles the buttons of the uploading rows: a cancel stops the upload job (found by its tag) and
 * drops the row, a remove drops a finished or failed row, a retry hands the row back to the screen
 * so it can submit the content again.
 */
public class SubmissionHandler implements UploadVideoClickHandler {

    /**
     * What the hosting screen does with the rows.
     */
    public interface Listener {
        void onUploadRemoved(UploadContentShortListCardDataModel item);

        void onUploadRetry(UploadContentShortListCardDataModel item);
    }

    @Inject
    UserActionService userActionService;
    @Inject
    ApiJobManager jobManager;
    @Inject
    CacheManager cacheManager;
    @Inject
    ContentService mContentService;
    @Inject
    EventQueue mEventQueue;

    private Listener mListener;
    private final Context mContext;

    public SubmissionHandler(Context context) {
        WeldaTraApplication.get(context).component().inject(this);
        // Only the application context is kept, not the activity or fragment that created the
        // handler.
        mContext = context.getApplicationContext();
    }

    /**
     * Queues a post of the current program: a video is uploaded first (UploadVideoJob, shown as an
     * uploading row), anything else is submitted at once (SubmitContentJob) with the picked image.
     */
    public void submitContent(SubmitContentType type, String title, String description, String link, Uri contentUri) {
        JsonObject json = new JsonObject();
        // With no uri the post is a link, even when the type is VIDEO. A uri with VIDEO is
        // "video", and any other uri is "image".
        json.addProperty("content_type", contentUri == null ? "link" : type == SubmitContentType.VIDEO ? "video" : "image");
        json.addProperty("title", title);
        json.addProperty("description", description);
        json.addProperty("url", link);
        String sessionId = StateManager.getSessionId(mContext);
        String programId = StateManager.getCurrentProgramId(mContext);
        // Only a video with a picked file goes through the upload job and gets an uploading row.
        if (contentUri != null && type == SubmitContentType.VIDEO) {
            jobManager.addJobInBackground(new UploadVideoJob(sessionId, programId, contentUri.getPath(), title,
                    contentUri.toString(), json.toString()));
        } else {
            // A link post passes a null image path.
            jobManager.addJobInBackground(new SubmitContentJob(sessionId, programId, json.toString(),
                    contentUri != null ? contentUri.getPath() : null));
        }
    }

    /**
     * Sends a failed upload again as the same row (its job tag), with the video and post it kept.
     */
    public void retryUpload(UploadContentShortListCardDataModel item) {
        // The row must carry job data with a preview uri; Uri.parse throws on null.
        JobData job = item.getJobData();
        // The row's own job tag is reused, so the retried upload stays the same row.
        jobManager.addJobInBackground(new UploadVideoJob(job.getJobTag(), StateManager.getSessionId(mContext),
                StateManager.getCurrentProgramId(mContext), Uri.parse(job.getPreviewUri()).getPath(), job.getTitle(),
                job.getPreviewUri(), job.getSubmissionJson()));
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onRetryUploadingClick(View view, UploadContentShortListCardDataModel data) {
        // Null rows and clicks the event queue refuses are ignored. The same holds for the other
        // two buttons.
        if (data == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        // The error flag is cleared before the screen retries, so the row leaves its error state
        // at once.
        data.setError(false);
        if (mListener != null) {
            mListener.onUploadRetry(data);
        }
    }

    @Override
    public void onCancelUploadingClick(View view, UploadContentShortListCardDataModel data) {
        if (data == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        // A row with a blank tag has no job to cancel, but it is still removed.
        if (StringUtils.isNotBlank(data.getJobTag())) {
            // ANY cancels every queued or running job carrying this tag.
            jobManager.cancelJobsInBackground(null, TagConstraint.ANY, data.getJobTag());
        }
        if (mListener != null) {
            mListener.onUploadRemoved(data);
        }
    }

    @Override
    public void onRemoveFromUplodingListClick(View view, UploadContentShortListCardDataModel data) {
        if (data == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        if (mListener != null) {
            mListener.onUploadRemoved(data);
        }
    }
}

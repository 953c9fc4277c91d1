package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.view.View;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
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

    public SubmissionHandler(Context context) {
        WeldaTraApplication.get(context).component().inject(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onRetryUploadingClick(View view, UploadContentShortListCardDataModel data) {
        if (data == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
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
        if (StringUtils.isNotBlank(data.getJobTag())) {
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

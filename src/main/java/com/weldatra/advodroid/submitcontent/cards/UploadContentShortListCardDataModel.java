package com.weldatra.advodroid.submitcontent.cards;

import android.databinding.BaseObservable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.datarepository.jobs.JobData;

import org.apache.commons.lang3.StringUtils;

/**
 * One content upload in progress (a row of uploading_short_list_row), backed by the JobData the
 * upload job keeps up to date. The notify ids are those the row binding listens to.
 */
public class UploadContentShortListCardDataModel extends BaseObservable {

    private JobData mJobData;

    public UploadContentShortListCardDataModel(JobData jobData) {
        // A null job becomes an empty JobData, so the getters never deal with a null mJobData.
        mJobData = jobData != null ? jobData : new JobData();
    }

    public JobData getJobData() {
        return mJobData;
    }

    /**
     * Takes the state of a newer copy of the same job and tells the row what changed.
     */
    public void update(JobData jobData) {
        // A null job is ignored and the current state is kept.
        if (jobData == null) {
            return;
        }
        JobData old = mJobData;
        mJobData = jobData;
        // Only fields that differ send a notification, so an unchanged row is not redrawn.
        // StringUtils.equals treats two nulls as equal.
        if (!StringUtils.equals(old.getTitle(), jobData.getTitle())) {
            notifyPropertyChanged(100);
        }
        if (old.getProgress() != jobData.getProgress()) {
            notifyPropertyChanged(54);
            notifyPropertyChanged(53);
        }
        if (old.getSubmissionState() != jobData.getSubmissionState()) {
            notifyPropertyChanged(37);
        }
        if (old.isError() != jobData.isError()) {
            notifyPropertyChanged(101);
            notifyPropertyChanged(43);
        }
        // A new preview redraws all of the row's bindings, including the image.
        if (!StringUtils.equals(old.getPreviewUri(), jobData.getPreviewUri())) {
            notifyChange();
        }
    }

    public String getJobTag() {
        return mJobData.getJobTag();
    }

    public String getTitle() {
        return mJobData.getTitle();
    }

    public String getPreviewUri() {
        return mJobData.getPreviewUri();
    }

    /** Upload progress, 0 to 100. */
    public float getProgress() {
        return mJobData.getProgress();
    }

    public String getDisplayedProgress() {
        // Rounds half up to a whole percent, so 42.5 shows as 43%.
        return Math.round(getProgress()) + "%";
    }

    public ApplicationConstants.VideoSubmissionState getSubmissionState() {
        return mJobData.getSubmissionState();
    }

    public boolean isError() {
        return mJobData.isError();
    }

    public void setError(boolean error) {
        mJobData.setError(error);
        notifyPropertyChanged(101);
        notifyPropertyChanged(43);
    }

    /** A failed upload can be tried again. */
    public boolean isRepeatable() {
        // A failed row without a non-blank job tag is not offered a retry.
        return isError() && StringUtils.isNotBlank(getJobTag());
    }

    /**
     * Binding adapter: shows the picked content's preview image, or clears the view.
     */
    public static void uploadingContentPreviewImage(ImageView imageView, UploadContentShortListCardDataModel data) {
        // Clearing the drawable matters in reused views, which would otherwise keep another
        // upload's image.
        if (data == null || StringUtils.isBlank(data.getPreviewUri())) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(Uri.parse(data.getPreviewUri())).into(imageView);
    }

    /**
     * Binding adapter: the card's title with the number of uploads in progress.
     */
    public static void uploadingContentShortlistTitle(TextView titleView, ImageView titleIcon, UploadContentShortListCardModel model) {
        // The count covers every row in the model, failed ones included. A null model shows 0.
        int count = model != null ? model.getItemCount() : 0;
        titleView.setText(titleView.getResources().getString(R.string.uploading_title, count));
    }
}

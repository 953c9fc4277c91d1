package com.weldatra.advodroid.submitcontent.cards;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the submission stats: a count and what it counts ("posts published", ...), as the
 * stats response lists them.
 */
public class SubmissionStatsCardDataModel extends BaseObservable {

    @SerializedName("count")
    private int mCount;

    @SerializedName("description")
    private String mDescription;

    /**
     * Gson uses this no-argument constructor and fills the fields through the SerializedName keys.
     */
    public SubmissionStatsCardDataModel() {
    }

    public SubmissionStatsCardDataModel(int count, String description) {
        mCount = count;
        mDescription = description;
    }

    public int getCount() {
        return mCount;
    }

    /**
     * notifyChange refreshes every bound property of this row, not just the count.
     */
    public void setCount(int count) {
        mCount = count;
        notifyChange();
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
        notifyChange();
    }
}

package com.weldatra.advodroid.submitcontent;

import android.view.View;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

/**
 * Taps on the buttons of an uploading row (uploading_short_list_row). The row model may be null.
 */
public interface UploadVideoClickHandler {

    /**
     * Implementations must accept a null data argument, because the row model may be null.
     */
    void onRetryUploadingClick(View view, UploadContentShortListCardDataModel data);

    void onCancelUploadingClick(View view, UploadContentShortListCardDataModel data);

    void onRemoveFromUplodingListClick(View view, UploadContentShortListCardDataModel data);
}

/*
 * Turns trimming callbacks from the video trimmer into UI feedback or an activity result for one
 * TrimVideoFragment. It reads that fragment's package-visible mViewBinder and mVideoUri fields
 * directly. A trim start shows the progress bar. A result larger than 300 MB triggers a snackbar,
 * hides the progress bar and deletes the produced file. A result within the limit finishes the
 * activity with RESULT_OK and the URI under "videoUri". Each error callback shows a message and
 * hides the progress bar.
 */
package com.weldatra.advodroid.submitcontent.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.SnackBarUtils;
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

class TrimVideoFragmentListener implements OnTrimVideoListener {

    final TrimVideoFragment trimVideoFragment;

    TrimVideoFragmentListener(TrimVideoFragment trimVideoFragment) {
        this.trimVideoFragment = trimVideoFragment;
    }

    @Override
    public void onTrimStarted() {
        trimVideoFragment.mViewBinder.progress.setVisibility(View.VISIBLE);
        Timber.d("Video trimming started");
    }

    @Override
    public void getResult(final Uri uri) {
        File file = new File(uri.getPath());
        if (FileUtil.getFileSizeInMB(file) > 300.0f) {
            // post queues the snackbar and progress change on the view's message queue, so they
            // run on the thread that owns the view whatever thread delivers the result.
            trimVideoFragment.getView().post(() -> {
                SnackBarUtils.showSnackBar(trimVideoFragment.getActivity(), R.string.trimming_size_error, true);
                trimVideoFragment.mViewBinder.progress.setVisibility(View.GONE);
            });
            // When the trimmer hands back the source URI itself (compared ignoring case), that
            // file is the user's original video and is kept. Only a separately produced output is
            // deleted.
            if (!StringUtils.equalsIgnoreCase(trimVideoFragment.mVideoUri.toString(), uri.toString())) {
                FileUtil.deleteRecursive(file);
            }
        } else {
            trimVideoFragment.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("videoUri", uri));
            trimVideoFragment.getActivity().finish();
        }
        Timber.d("Video trimming result : %s", uri.toString());
    }

    @Override
    public void cancelAction() {
        trimVideoFragment.getActivity().setResult(Activity.RESULT_CANCELED);
        trimVideoFragment.getActivity().finish();
    }

    @Override
    public void onError(String message) {
        SnackBarUtils.showSnackBar(trimVideoFragment.getActivity(), message, true);
        trimVideoFragment.mViewBinder.progress.setVisibility(View.GONE);
        Timber.e("Video trimming error : %s", message);
    }

    @Override
    public void onGraterThenMaxSize(int maxSize) {
        // maxSize is substituted into the trimming_size_error format before the snackbar is shown.
        SnackBarUtils.showSnackBar(trimVideoFragment.getActivity(), String.format(trimVideoFragment.getContext().getString(R.string.trimming_size_error), maxSize), true);
        trimVideoFragment.mViewBinder.progress.setVisibility(View.GONE);
    }

    @Override
    public void onGraterThenMaxDuration(int maxDurationMs) {
        // maxDurationMs is passed into the message unchanged, in milliseconds.
        SnackBarUtils.showSnackBar(trimVideoFragment.getActivity(), String.format(trimVideoFragment.getContext().getString(R.string.trimming_duration_error), maxDurationMs), true);
        trimVideoFragment.mViewBinder.progress.setVisibility(View.GONE);
    }
}

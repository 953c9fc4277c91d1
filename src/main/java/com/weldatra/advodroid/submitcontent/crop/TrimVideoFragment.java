package com.weldatra.advodroid.submitcontent.crop;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.VideoTrimViewModel;
import com.weldatra.advodroid.videotrimmer.VideoTrimmer;
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The video step before a submission (fragment_trim_video): the user sets the start and the end of
 * the part to keep (in hundredths of the video's length). Trim events go through a
 * TrimVideoFragmentListener, which sets the activity's result. Confirming (the crop menu's done
 * item) cuts that part into the app's cache, or hands the whole video on unchanged.
 */
public class TrimVideoFragment extends Fragment {

    private static final String ARG_VIDEO_URI = "videoUri";

    VideoTrimViewModel mViewBinder;
    Uri mVideoUri;
    private OnTrimVideoListener mTrimVideoListener;
    private Disposable mTrimming;

    public static Fragment createFragment(@NonNull Uri videoUri) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_VIDEO_URI, videoUri);
        TrimVideoFragment fragment = new TrimVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mVideoUri = getArguments().getParcelable(ARG_VIDEO_URI);
        }
        mTrimVideoListener = new TrimVideoFragmentListener(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.crop_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.crop_done_menu_item) {
            onTrimConfirmed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_trim_video, container, false);
        mViewBinder.progress.setVisibility(View.GONE);
        return mViewBinder.getRoot();
    }

    public OnTrimVideoListener getTrimVideoListener() {
        return mTrimVideoListener;
    }

    /**
     * Accepts the video: reports the start, then hands the listener the trimmed file, or the
     * video itself when all of it is kept.
     */
    public void onTrimConfirmed() {
        // Having no video to work on ends as a cancel, not as an error.
        if (mVideoUri == null) {
            mTrimVideoListener.cancelAction();
            return;
        }
        mTrimVideoListener.onTrimStarted();
        // Both bars give a fraction of the video's length. For example, progress 25 of max 100 is
        // 0.25.
        double from = mViewBinder.trimStart.getProgress() / (double) mViewBinder.trimStart.getMax();
        double to = mViewBinder.trimEnd.getProgress() / (double) mViewBinder.trimEnd.getMax();
        // Exact ends mean the whole video is kept, so it is handed on without copying.
        if (from == 0 && to == 1) {
            mTrimVideoListener.getResult(mVideoUri);
            return;
        }
        // The timestamped name keeps each trim in its own cache file, so earlier trims are not
        // overwritten.
        File output = new File(getContext().getCacheDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4");
        // The message is read now on the main thread, because the error callback may run after the
        // fragment is detached.
        String error = getString(R.string.could_not_trim_video);
        // Trimming runs on the io scheduler, and the result or error comes back on the main
        // thread.
        mTrimming = Single.fromCallable(() -> {
            // mVideoUri.getPath() is used as a file path, so the URI must point to a local file.
            VideoTrimmer.trim(new File(mVideoUri.getPath()), output, from, to);
            return Uri.fromFile(output);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTrimVideoListener::getResult, e -> mTrimVideoListener.onError(error));
    }

    @Override
    public void onDestroy() {
        // Disposing drops the callbacks of a trim still running, so the listener is not called
        // after destroy.
        if (mTrimming != null) {
            mTrimming.dispose();
        }
        super.onDestroy();
    }

    public void onTrimCancelled() {
        mTrimVideoListener.cancelAction();
    }
}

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
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * The video step before a submission (fragment_trim_video). Trim events go through a
 * TrimVideoFragmentListener, which sets the activity's result. No trimming engine is part of the
 * app, so confirming (the crop menu's done item) hands the picked video on unchanged.
 */
public class TrimVideoFragment extends Fragment {

    private static final String ARG_VIDEO_URI = "videoUri";

    VideoTrimViewModel mViewBinder;
    Uri mVideoUri;
    private OnTrimVideoListener mTrimVideoListener;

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
     * Accepts the video: reports the start and hands the video to the listener.
     */
    public void onTrimConfirmed() {
        if (mVideoUri == null) {
            mTrimVideoListener.cancelAction();
            return;
        }
        mTrimVideoListener.onTrimStarted();
        mTrimVideoListener.getResult(mVideoUri);
    }

    public void onTrimCancelled() {
        mTrimVideoListener.cancelAction();
    }
}

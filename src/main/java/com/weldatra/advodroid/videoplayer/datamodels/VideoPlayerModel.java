package com.weldatra.advodroid.videoplayer.datamodels;

import android.databinding.BaseObservable;

/**
 * The video player screen's state (player_activity): the video's url and whether the spinner
 * shows while it buffers.
 */
public class VideoPlayerModel extends BaseObservable {

    private String mVideoUrl;
    /**
     * Starts true, so the spinner shows from creation until the player is ready or fails.
     */
    private boolean mDisplayProgressBar = true;

    public VideoPlayerModel() {
    }

    public VideoPlayerModel(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public boolean getDisplayProgressBar() {
        return mDisplayProgressBar;
    }

    public void setDisplayProgressBar(boolean displayProgressBar) {
        mDisplayProgressBar = displayProgressBar;
        notifyPropertyChanged(84);
    }
}

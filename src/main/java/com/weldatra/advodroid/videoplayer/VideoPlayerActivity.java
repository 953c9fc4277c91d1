package com.weldatra.advodroid.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.PlayerActivityViewModel;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.SnackBarUtils;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;

/**
 * The player screen (player_activity) of a video post, with the post's action bar under it. The
 * player is made for the post's url while the screen is started; the spinner shows until it is
 * ready, and an error shows when the video can't be loaded.
 */
public class VideoPlayerActivity extends SuperActivity {

    private PlayerActivityViewModel mBinder;
    private SimpleExoPlayer mPlayer;

    /**
     * The post travels as a JSON string and is parsed back in onCreate. The extra keys here must
     * match the ones read there.
     */
    public static Intent makeIntent(Context context, Feed feed, String channelId, String location, int position, String profileId) {
        return new Intent(context, VideoPlayerActivity.class)
                .putExtra("feed_item", JsonUtil.objToString(feed))
                .putExtra("channel_id", channelId)
                .putExtra("location", location)
                .putExtra("position", position)
                .putExtra("profile_id", profileId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field as well, because onStart reads the model back from it.
        PlayerActivityViewModel binder = mBinder = DataBindingUtil.setContentView(this, R.layout.player_activity);
        Feed feed = JsonUtil.parseJSON(getIntent().getStringExtra("feed_item"), Feed.class);
        // A post that won't parse, or has no video, can't be played, so the screen closes before
        // anything is bound.
        if (feed == null || feed.getAttributes() == null || feed.getAttributes().getVideo() == null) {
            finish();
            return;
        }
        binder.setData(new VideoPlayerModel(feed.getAttributes().getVideo().getUrl()));
        ScBottomActionBar actionBar = new ScBottomActionBar();
        actionBar.setFeedItem(feed);
        actionBar.setPosition(getIntent().getIntExtra("position", 0));
        // A post with no reaction counts shows 0 likes.
        actionBar.setReactionCounts(feed.getReactionCounts() == null ? 0 : feed.getReactionCounts().getLikes());
        actionBar.setIconColor(R.color.white);
        actionBar.setIconMuteColor(R.color.white);
        binder.setBottomBarData(actionBar);
        binder.setBottomBarButtonHandler(new SCActionClickHandler(getIntent().getStringExtra("channel_id"),
                getIntent().getStringExtra("location"), getIntent().getStringExtra("profile_id"), false, mCompositeDisposable));
        // Applies the bindings at once rather than on the next frame.
        binder.executePendingBindings();
    }

    @Override
    protected void onStart() {
        super.onStart();
        VideoPlayerModel data = mBinder.getData();
        // The model is null when onCreate closed the screen early, and then no player is made.
        if (data == null) {
            return;
        }
        // A new player is made on each start and released in onStop. A return to the screen
        // therefore loads the video again from its start.
        mPlayer = ExoPlayerFactory.newSimpleInstance(this);
        mBinder.playerView.setPlayer(mPlayer);
        mPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only READY hides the spinner. Nothing shows it again if the player buffers
                // later.
                if (playbackState == Player.STATE_READY) {
                    data.setDisplayProgressBar(false);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // An error also ends the wait, so the spinner doesn't keep spinning under the
                // message.
                data.setDisplayProgressBar(false);
                SnackBarUtils.showSnackBar(VideoPlayerActivity.this, R.string.could_not_retrieve_video, false);
            }
        });
        // Set before prepare, so playback begins as soon as enough is buffered.
        mPlayer.setPlayWhenReady(true);
        mPlayer.prepare(new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory(ServiceInfo.USER_AGENT))
                .createMediaSource(Uri.parse(data.getVideoUrl())));
    }

    @Override
    protected void onStop() {
        if (mPlayer != null) {
            // Released before super.onStop and set to null, so a later stop doesn't release it
            // twice.
            mPlayer.release();
            mPlayer = null;
        }
        super.onStop();
    }
}

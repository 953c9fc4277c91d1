package com.weldatra.advodroid.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.PlayerActivityViewModel;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;

/**
 * The player screen (player_activity) of a video post, with the post's action bar under it.
 */
public class VideoPlayerActivity extends SuperActivity {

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
        PlayerActivityViewModel binder = DataBindingUtil.setContentView(this, R.layout.player_activity);
        Feed feed = JsonUtil.parseJSON(getIntent().getStringExtra("feed_item"), Feed.class);
        if (feed == null || feed.getAttributes() == null || feed.getAttributes().getVideo() == null) {
            finish();
            return;
        }
        binder.setData(new VideoPlayerModel(feed.getAttributes().getVideo().getUrl()));
        ScBottomActionBar actionBar = new ScBottomActionBar();
        actionBar.setFeedItem(feed);
        actionBar.setPosition(getIntent().getIntExtra("position", 0));
        actionBar.setReactionCounts(feed.getReactionCounts() == null ? 0 : feed.getReactionCounts().getLikes());
        actionBar.setIconColor(R.color.white);
        actionBar.setIconMuteColor(R.color.white);
        binder.setBottomBarData(actionBar);
        binder.setBottomBarButtonHandler(new SCActionClickHandler(getIntent().getStringExtra("channel_id"),
                getIntent().getStringExtra("location"), getIntent().getStringExtra("profile_id"), false, mCompositeDisposable));
        binder.executePendingBindings();
    }
}

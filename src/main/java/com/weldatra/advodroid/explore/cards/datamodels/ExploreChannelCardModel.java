package com.weldatra.advodroid.explore.cards.datamodels;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * A channel on the explore tab (channel_explore_card): its name, image, followers, whether the
 * user follows it and whether it has new content.
 */
public class ExploreChannelCardModel extends BaseObservable {

    private final ContentChannel mContentChannel;
    private final String mProfileId;

    public ExploreChannelCardModel(ContentChannel contentChannel, String profileId) {
        mContentChannel = contentChannel;
        mProfileId = profileId;
    }

    public ContentChannel getContentChannel() {
        return mContentChannel;
    }

    public String getChannelName() {
        return mContentChannel.getName();
    }

    public int getFollowerCount() {
        return mContentChannel.getFollowerCount();
    }

    /**
     * Writes into the wrapped ContentChannel itself, so the change is seen wherever that object is
     * held.
     */
    public void setFollowerCount(int followerCount) {
        mContentChannel.setFollowerCount(followerCount);
        // The count lives in the channel, not in an observable field, so bound views refresh only
        // when notified.
        notifyPropertyChanged(108);
    }

    public boolean getFollowStatus() {
        return mContentChannel.getIsFollowingChannel();
    }

    public void setFollowStatus(boolean followStatus) {
        mContentChannel.setIsFollowingChannel(followStatus);
        notifyPropertyChanged(71);
    }

    public boolean getShowNewContentIndicator() {
        return mContentChannel.getNewContent();
    }

    /**
     * Opens the channel's screen.
     */
    public void onChannelClicked(View view) {
        Intent intent = ChannelFeedActivity.makeIntent(view.getContext(), mContentChannel, mProfileId);
        view.getContext().startActivity(intent);
    }

    public static void setBackGroundImage(ImageView imageView, ContentChannel channel) {
        // A null channel or a blank URL falls back to the gradient colour instead of leaving the
        // previous image.
        String url = channel != null ? channel.getBackgroundImageUrl() : null;
        if (StringUtils.isNotBlank(url)) {
            Glide.with(imageView).load(url).into(imageView);
        } else {
            imageView.setImageResource(R.color.carousel_channel_gradient_top);
        }
    }

    public static void initFollowStatus(Button button, ExploreChannelCardModel model) {
        // A null model shows the button as not following; the selected state follows the text so
        // both stay in step.
        boolean following = model != null && model.getFollowStatus();
        button.setText(following ? R.string.following : R.string.follow);
        button.setSelected(following);
    }
}

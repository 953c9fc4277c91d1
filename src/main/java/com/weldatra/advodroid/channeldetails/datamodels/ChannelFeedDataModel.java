package com.weldatra.advodroid.channeldetails.datamodels;

import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;

import org.apache.commons.lang3.StringUtils;

/**
 * The header of a channel's screen (activity_channel_feeds): name, description, banner, whether
 * the user follows the channel, and whether it was opened from a link.
 */
public class ChannelFeedDataModel extends BaseObservable {

    private String mId;
    private String mChannelName;
    private String mChannelDescription;
    private String mBannerUrl;
    private boolean mFollowStatus;
    private Bitmap mCoverBitmap;
    private boolean mIsDeeplink;

    public String getId() {
        return mId;
    }

    /**
     * Notifies no property, so bindings keep showing the old id until another setter fires.
     */
    public void setId(String id) {
        mId = id;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
        notifyPropertyChanged(55);
    }

    public String getChannelDescription() {
        return mChannelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        mChannelDescription = channelDescription;
        notifyPropertyChanged(52);
    }

    public String getBannerUrl() {
        return mBannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        mBannerUrl = bannerUrl;
        notifyPropertyChanged(36);
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        mFollowStatus = followStatus;
        notifyPropertyChanged(71);
    }

    public Bitmap getCoverBitmap() {
        return mCoverBitmap;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        mCoverBitmap = coverBitmap;
        notifyPropertyChanged(6);
    }

    public boolean getIsDeeplink() {
        return mIsDeeplink;
    }

    public void setIsDeeplink(boolean isDeeplink) {
        mIsDeeplink = isDeeplink;
        notifyPropertyChanged(5);
    }

    /**
     * Shows the banner, or the plain overlay colour when the channel has none.
     */
    public static void setBackdropImage(ImageView backdrop, ChannelFeedDataModel model, String bannerUrl) {
        // Null, empty and whitespace-only URLs all fall back to the overlay colour.
        if (StringUtils.isNotBlank(bannerUrl)) {
            Glide.with(backdrop).load(bannerUrl).into(backdrop);
        } else {
            backdrop.setImageResource(R.color.article_card_overlay);
        }
    }

    /**
     * The follow button reads "following" or "follow"; a change of state fades it in.
     */
    public static void initFollowButton(TextView button, boolean oldFollowStatus, boolean followStatus) {
        button.setText(followStatus ? R.string.following : R.string.follow);
        button.setSelected(followStatus);
        // Only a change of state fades the button in; binding the same state again does not
        // animate.
        if (oldFollowStatus != followStatus) {
            button.setAlpha(0f);
            button.animate().alpha(1f).start();
        }
    }

    /**
     * Tints the toolbar with the cover's average colour.
     */
    public static void extractCoverColor(View toolbarTintView, Bitmap cover) {
        // With no cover yet, the tint view keeps its current background.
        if (cover == null) {
            return;
        }
        // Filtered scaling down to one pixel blends the whole cover into a single colour.
        Bitmap pixel = Bitmap.createScaledBitmap(cover, 1, 1, true);
        int color = pixel.getPixel(0, 0);
        // Rebuilt from the RGB parts only, so a translucent cover still gives an opaque tint.
        toolbarTintView.setBackgroundColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
    }
}

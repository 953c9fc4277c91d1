package com.weldatra.advodroid.ui.common.overflowmenu.datamodels;

import android.databinding.BaseObservable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;

import org.apache.commons.lang3.StringUtils;

/**
 * What an item's overflow menu shows about it (overflow_menu_fragment): the item, when it was
 * published, and the channels it is in.
 */
public class OverFlowMenuDataModel extends BaseObservable {

    /**
     * initChannelChipDisplay reads this field directly. Assigning it here skips the change notice
     * that setFeedItem sends.
     */
    public Feed mFeedItem;
    private String mPublishedDate;
    private String mChannelsString;

    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
        notifyPropertyChanged(46);
    }

    public String getPublishedDate() {
        return mPublishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        mPublishedDate = publishedDate;
        notifyPropertyChanged(56);
    }

    public String getChannelsString() {
        return mChannelsString;
    }

    public void setChannelsString(String channelsString) {
        mChannelsString = channelsString;
        notifyPropertyChanged(99);
    }

    /**
     * One chip for the item's channel; a tap opens the channel. Hidden when the item has none.
     */
    public static void initChannelChipDisplay(ViewGroup chipGroup, OverFlowMenuDataModel model, TextView channelListText,
                                              View channelListContainer, final BottomSheetOverFlowMenu handler) {
        // Cleared first so that rebinding never stacks chips from an earlier item, even when the
        // item has no channel.
        chipGroup.removeAllViews();
        final ContentChannelInfo channel = model != null && model.mFeedItem != null ? model.mFeedItem.getContentChannelInfo() : null;
        // A channel with a blank name counts as none, and then both the text and the container are
        // hidden.
        boolean hasChannel = channel != null && StringUtils.isNotBlank(channel.getName());
        channelListText.setVisibility(hasChannel ? View.VISIBLE : View.GONE);
        channelListContainer.setVisibility(hasChannel ? View.VISIBLE : View.GONE);
        if (!hasChannel) {
            return;
        }
        // The text shows channelsString, while the chip shows only the item's own channel.
        channelListText.setText(model.getChannelsString());
        Chip chip = new Chip(chipGroup.getContext());
        chip.setText(channel.getName());
        // The tap opens the channel captured at this bind, even if the model changes later.
        chip.setOnClickListener(v -> {
            if (handler != null) {
                handler.onChannelClicked(v.getContext(), channel);
            }
        });
        chipGroup.addView(chip);
    }

    /**
     * A null feed clears the text. feedPublisher does the same.
     */
    public static void feedSource(TextView textView, Feed feed) {
        textView.setText(feed != null ? feed.getSourceName() : null);
    }

    public static void feedPublisher(TextView textView, Feed feed) {
        textView.setText(feed != null ? feed.getFeedSourceText() : null);
    }

    public static void feedSourceImage(ImageView imageView, Feed feed) {
        imageView.setImageResource(R.drawable.default_avatar);
    }
}

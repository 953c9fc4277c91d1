package com.weldatra.advodroid.userprofile.cards;

import android.databinding.BaseObservable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

/**
 * One row of a profile short list (short_list_row): a content item's picture, title and
 * description.
 */
public class ShortListCardDataModel extends BaseObservable {

    public Feed mFeedItem;

    public ShortListCardDataModel(Feed feedItem) {
        mFeedItem = feedItem;
    }

    public Feed getFeedItem() {
        return mFeedItem;
    }

    /**
     * notifyChange refreshes every bound property, since title and description both come from the
     * item.
     */
    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
        notifyChange();
    }

    public String getTitle() {
        // Without an item this is null, and the row shows nothing rather than failing.
        return mFeedItem != null ? mFeedItem.getTitle() : null;
    }

    public String getDescription() {
        return mFeedItem != null ? mFeedItem.getDescription() : null;
    }

    /**
     * Binding adapter: the item's background image, or a plain placeholder.
     */
    public static void setAvatarmage(ImageView imageView, ShortListCardDataModel data) {
        String url = data != null && data.mFeedItem != null ? data.mFeedItem.getBackgroundImageUrl() : null;
        // A blank or missing url shows the colour resource as a flat placeholder and skips Glide.
        if (StringUtils.isBlank(url)) {
            imageView.setImageResource(R.color.black_10_fade);
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Binding adapter: the description line is hidden when the item has none.
     */
    public static void initTitle(TextView textView, ShortListCardDataModel data) {
        // GONE, not INVISIBLE, so a row without a description takes no space. A description of
        // only whitespace counts as none.
        textView.setVisibility(data != null && StringUtils.isNotBlank(data.getDescription()) ? View.VISIBLE : View.GONE);
    }
}

package com.weldatra.advodroid.customviews.datamodels;

import android.databinding.BaseObservable;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.LikeButton;

/**
 * The action bar under a card (like, comment, share, bookmark, overflow): the feed item it acts
 * on, the card's position in its list, the like count and the icon colours (colour resource ids).
 * The static methods are the binding adapters of sc_action_layout; they get resolved colours.
 */
public class ScBottomActionBar extends BaseObservable {

    /**
     * Assigning this public field directly skips the notification in setFeedItem, so bound views
     * keep the old item.
     */
    public Feed mFeedItem;
    private int mPosition;
    private int mReactionCounts;
    private int mIconColor;
    private int mIconMuteColor;

    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
        // Each setter notifies its own property id; passing another id would refresh the wrong
        // binding.
        notifyPropertyChanged(46);
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Sends no notification: a new position reaches bound views only when something else triggers
     * a rebind.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    public int getReactionCounts() {
        return mReactionCounts;
    }

    public void setReactionCounts(int reactionCounts) {
        mReactionCounts = reactionCounts;
        notifyPropertyChanged(7);
    }

    public int getIconColor() {
        return mIconColor;
    }

    public void setIconColor(int iconColor) {
        mIconColor = iconColor;
        notifyPropertyChanged(125);
    }

    public int getIconMuteColor() {
        return mIconMuteColor;
    }

    public void setIconMuteColor(int iconMuteColor) {
        mIconMuteColor = iconMuteColor;
        notifyPropertyChanged(50);
    }

    public static void initBookmarkButton(ImageView view, Feed feedItem, int color) {
        // A null item, null attributes or a null flag all count as not bookmarked.
        boolean bookmarked = feedItem != null && feedItem.getAttributes() != null
                && Boolean.TRUE.equals(feedItem.getAttributes().getIsBookmarked());
        view.setImageResource(bookmarked ? R.drawable.bookmark_on : R.drawable.bookmark);
        // Clears any tint left on this view by an earlier call, so the filled icon shows its own
        // colours.
        if (bookmarked) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void initCommentCounter(TextView view, Feed feedItem, int color) {
        view.setTextColor(color);
    }

    public static void initReactionCounter(TextView view, Feed feedItem, int color) {
        view.setTextColor(color);
    }

    public static void initOverFlowButton(ImageView view, Feed feedItem, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void initLikeButton(LikeButton view, Feed feedItem) {
        boolean liked = feedItem != null && feedItem.getAttributes() != null
                && Boolean.TRUE.equals(feedItem.getAttributes().getIsLiked());
        // Keeps the button's liked state in step with the icon it shows.
        view.setImageResource(liked ? R.drawable.heart_on : R.drawable.heart);
        view.setLiked(liked);
    }

    public static void colorizeCommentButton(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * The share icon shows in the icon colour when the item can be shared, muted otherwise, and
     * marked once it was shared.
     */
    public static void initSharedButton(ImageView view, Feed feedItem, int color, int muteColor) {
        boolean canShare = feedItem != null && feedItem.getAttributes() != null
                && Boolean.TRUE.equals(feedItem.getAttributes().getCanShare());
        // Read from the item itself, not its attributes, so an item without attributes can still
        // show as shared.
        boolean shared = feedItem != null && Boolean.TRUE.equals(feedItem.isSharedToSocialNetworks());
        view.setImageResource(shared ? R.drawable.ic_shared : R.drawable.share);
        // Disabled whenever canShare is not true, including for a null item; a shared item that
        // can no longer be shared shows the shared icon muted.
        view.setEnabled(canShare);
        view.setColorFilter(canShare ? color : muteColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shows the drawable over the view while it is pressed.
     */
    public static void touchFeedback(View view, Drawable pressedDrawable) {
        StateListDrawable feedback = new StateListDrawable();
        // Only the pressed state has a drawable; in every other state the foreground draws
        // nothing.
        feedback.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        // FrameLayout has setForeground on every API level; other views have it only from API 23
        // (M), so below that they get no press feedback.
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).setForeground(feedback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(feedback);
        }
    }
}

/*
 * Observable model for one user entry in a reactions or likes list. User id, name and details are
 * bindable. Position, feed item id and content id are plain fields used only to fill the tracking
 * event when the entry is tapped. The stored reaction supplies the avatar URL and the reaction id.
 * setAvatarmage draws the avatar from that reaction. onLikeClicked opens the user's profile and
 * then records a likes-tap event.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.apache.commons.lang3.StringUtils;

public class ReactionLikeCardDataModel extends BaseObservable {

    private String mUserId;
    private String mUserName;
    private String mPosition;
    private String mFeedItemId;
    /**
     * Public and without a setter; setAvatarmage passes it to UserUtils.getAvatarDrawable for the
     * generated avatar, both as the fallback and when no URL is usable.
     */
    public int mRandomColor;
    private String mContentId;

    private String mDetails;
    private ReactionsResponse.Reaction mReaction;

    /**
     * Position, feed item id and content id send no change notification; they only feed the event
     * built in onLikeClicked.
     */
    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public void setFeedItemId(String mFeedItemId) {
        this.mFeedItemId = mFeedItemId;
    }

    public void setContentId(String mContentId) {
        this.mContentId = mContentId;
    }

    @Bindable
    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
        notifyPropertyChanged(51);
    }
    @Bindable
    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
        notifyPropertyChanged(116);
    }
    @Bindable
    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        this.mDetails = details;
        notifyPropertyChanged(66);
    }

    public ReactionsResponse.Reaction getReaction() {
        return mReaction;
    }

    public void setReaction(ReactionsResponse.Reaction mReaction) {
        this.mReaction = mReaction;
    }

    /**
     * Requires setReaction to have been called, since the id is read from the stored reaction.
     */
    public String getReactionId() {
        return mReaction.getId();
    }

    public static void setAvatarmage(final ImageView avatarImageView, final ReactionLikeCardDataModel mModel) {
        final Context context = avatarImageView.getContext();
        // Clears the view's previous Glide request and forces it visible, so a recycled view never
        // keeps an old avatar or a hidden state.
        Glide.with(avatarImageView).clear(avatarImageView);
        avatarImageView.setVisibility(View.VISIBLE);

        // A remote load is tried only when avatar info exists and its URL is non-blank and passes
        // Util.isValidUrl; a missing, blank or invalid URL goes straight to the generated avatar.
        if ( (mModel.getReaction().getUserAvatarInfo() != null)
                && (StringUtils.isNotBlank(mModel.getReaction().getUserAvatarInfo().getUrl()))
                && Util.isValidUrl(mModel.getReaction().getUserAvatarInfo().getUrl()) ) {

            BaseRequestListener<Drawable> requestListener = new BaseRequestListener<Drawable>() {
                @Override
                public void onLoadFailed() {
                    // A failed remote load falls back to the same generated avatar used in the
                    // else branch.
                    avatarImageView.setImageDrawable(UserUtils.getAvatarDrawable(context, mModel.mRandomColor));
                }
            };
            GlideLoader.load(context, mModel.getReaction().getUserAvatarInfo().getUrl(), requestListener)
                    .transform(new RoundedCornersTransformation( 10, 0))
                    .into(avatarImageView);

        } else {
            avatarImageView.setImageDrawable(UserUtils.getAvatarDrawable(context, mModel.mRandomColor));
        }
    }

    public void onLikeClicked(ReactionLikeCardDataModel dataModel) {
        // The intent is started from the application context rather than an activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to accept it.
        Intent intent = UserProfileActivity.makeIntent(WeldaTraApplication.getInstance(), dataModel.getUserId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The user id comes from the dataModel argument. Feed item id, content id and position
        // come from this instance's own fields, set through the setters above.
        FeedTrackEvent event = new FeedTrackEvent(null, null, dataModel.getUserId());
        event.setFeedItemId(mFeedItemId);
        event.setContentId(mContentId);
        event.setPosition(mPosition);
        WeldaTraApplication.getInstance().startActivity(intent);
        CommonTrackingUtil.trackLikesTap(event);
    }
}

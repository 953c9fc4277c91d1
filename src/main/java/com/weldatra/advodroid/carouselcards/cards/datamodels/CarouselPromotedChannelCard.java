package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;

/**
 * A channel card inside a carousel (promoted_channel_list_card).
 */
public class CarouselPromotedChannelCard extends CtaPromotedChannelCardModel {

    /**
     * Swaps the follow icon for the new state with a short pop.
     */
    public void animateFollowButton(ImageView followButton, boolean followStatus) {
        // The icon is swapped before the pop starts, so the scale-up shows the new state.
        followButton.setImageResource(followStatus ? R.drawable.follow_on_color : R.drawable.follow_off_color);
        // Grows from 80% to full size about the view's centre over 200 ms.
        ScaleAnimation pop = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(200);
        followButton.startAnimation(pop);
    }
}

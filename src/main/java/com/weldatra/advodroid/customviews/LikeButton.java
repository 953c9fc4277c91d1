package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The heart of the card action bar: liked or not, tinted with the card's icon colour when not
 * liked.
 */
public class LikeButton extends AppCompatImageView {

    private boolean mLiked;
    private int mLikeResourceColor;

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLiked() {
        return mLiked;
    }

    public void setLiked(boolean liked) {
        mLiked = liked;
        // The selected state lets a state-list drawable show the liked image.
        setSelected(liked);
        // The tint is reapplied on every change, so setLiked and setLikeResourceColor may be
        // called in either order.
        applyTint();
    }

    /**
     * The colour (a resolved colour, not a resource id) used to tint the button while it is not
     * liked; 0 means no tint.
     */
    public void setLikeResourceColor(int colorRes) {
        mLikeResourceColor = colorRes;
        applyTint();
    }

    private void applyTint() {
        // The tint applies only when not liked and the colour is non-zero. When liked, the
        // drawable keeps its own colours.
        if (!mLiked && mLikeResourceColor != 0) {
            // SRC_IN keeps the drawable's shape and alpha but paints it entirely in the given
            // colour.
            setColorFilter(mLikeResourceColor, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }
}

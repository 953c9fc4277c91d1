package com.weldatra.advodroid.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.color.UtilColor;

import java.util.Random;

/**
 * Helpers about users: what they may do, their avatars and names.
 */
public class UserUtils {

    private UserUtils() {
    }

    /** Likes, shares and the likers list need a signed-in (active) session. */
    public static boolean canPerformUserAction(ApplicationConstants.UpdateEventType action) {
        return SessionManager.isSessionActive(WeldaTraApplication.getInstance());
    }

    /** The default avatar on a circle of the given colour. */
    public static Drawable getAvatarDrawable(Context context, int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        Drawable avatar = ContextCompat.getDrawable(context, R.drawable.default_avatar);
        return avatar == null ? circle : new LayerDrawable(new Drawable[]{circle, avatar});
    }

    /** The default avatar on a circle of a random avatar colour. */
    public static Drawable getAvatarDrawable(Context context, Random random) {
        return getAvatarDrawable(context, UtilColor.getRandomBackgroundColor(random, context));
    }

    /** "First Last", or "First L." when shortened. */
    public static String getUserName(ReactionsResponse.Reaction reaction, boolean shortLastName) {
        String first = reaction.getFirstName() != null ? reaction.getFirstName().trim() : "";
        String last = reaction.getLastName() != null ? reaction.getLastName().trim() : "";
        if (shortLastName && !last.isEmpty()) {
            last = last.substring(0, 1) + ".";
        }
        return (first + " " + last).trim();
    }
}

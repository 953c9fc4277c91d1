package com.weldatra.advodroid.util.color;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

import java.util.Random;

/**
 * Colour arithmetic.
 */
public class UtilColor {

    private static final int[] AVATAR_COLORS = {
            0xFF1ABC9C, 0xFF2ECC71, 0xFF3498DB, 0xFF9B59B6, 0xFF34495E,
            0xFFF1C40F, 0xFFE67E22, 0xFFE74C3C, 0xFF95A5A6, 0xFF16A085
    };

    private UtilColor() {
    }

    /** The colour with its alpha set to alpha (0..1). */
    public static int getColorWithAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** One of a fixed set of avatar background colours. */
    public static int getRandomBackgroundColor(Random random, Context context) {
        return AVATAR_COLORS[random.nextInt(AVATAR_COLORS.length)];
    }

    /**
     * The colour moved by ratio towards its opposite in lightness: a dark colour is lightened
     * (blended with white), a light one darkened (blended with black).
     */
    public static int inverseColor(int color, float ratio) {
        int target = ColorUtils.calculateLuminance(color) < 0.5 ? Color.WHITE : Color.BLACK;
        return ColorUtils.blendARGB(color, target, ratio);
    }
}

/*
 * Binding helpers that colour views with the program accent colour from AssetManager and load an
 * image resource through GlideLoader with the top corners rounded. Each method is static and takes
 * its context from the view it is given, so callers keep no state.
 */
package com.weldatra.advodroid.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.imageloading.GlideLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UiBinderAdapters {

    public static void bindAccentAcolor(View view, Object accentcolor) {
        view.setBackgroundColor(AssetManager.getProgramAccentColor(view.getContext()));
    }


    public static void bindRecentBackgroundAccentAcolor(View view, Object accentcolor) {
        // The existing background drawable is tinted in place with a MULTIPLY filter, so its shape
        // is kept; a view with no background is left as it is.
        int color = AssetManager.getProgramAccentColor(view.getContext());
        Drawable mutateBackgroundDrawable = view.getBackground();
        if (mutateBackgroundDrawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
               mutateBackgroundDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            } else{
                mutateBackgroundDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            view.setBackground(mutateBackgroundDrawable);
        }
    }


    public static void bindImageResource(ImageView imageView, int imageResId, int cornerRadius) {
        // cornerRadius is passed with a zero margin, and CornerType.TOP rounds only the two top
        // corners, after centerInside has scaled the image.
        GlideLoader.load(imageView.getContext(), imageResId)
                .centerInside()
                .transform(new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }


}

package com.weldatra.advodroid.imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide, as GlideRequest builders.
 */
public class GlideLoader {

    /**
     * Only static methods; no instances.
     */
    private GlideLoader() {
    }

    /** A drawable request for the model (URL, resource id, Uri...), to be finished by the caller. */
    public static GlideRequest<Drawable> load(Context context, Object model) {
        // Glide.with(context) ties the request to that context's lifecycle; with the application
        // context, no screen pauses or clears it.
        return drawable(context, Glide.with(context)).load(model);
    }

    /** Like load(context, model), with a listener. */
    public static GlideRequest<Drawable> load(Context context, String url, BaseRequestListener<Drawable> listener) {
        return load(context, url).listener(listener);
    }

    /** Loads the URL into the image view, showing the placeholder meanwhile. */
    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url).placeholder(placeholder).into(imageView);
    }

    /** Like load(context, ...), bound to the lifecycle of the view's screen. */
    public static void load(View view, String url, int placeholder, ImageView imageView) {
        // Glide.with(view) ties the request to the fragment or activity holding the view, so it
        // stops with that screen.
        drawable(view.getContext(), Glide.with(view)).load((Object) url).placeholder(placeholder).into(imageView);
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView,
                            BaseRequestListener<Drawable> listener) {
        load(context, url).placeholder(placeholder).listener(listener).into(imageView);
    }

    /** A bitmap request for the model (URL, Uri...). */
    public static GlideRequest<Bitmap> loadBitmap(Context context, Object model) {
        GlideRequest<Bitmap> request = new GlideRequest<>(Glide.get(context), Glide.with(context), Bitmap.class, context);
        // The request is built for Bitmap and decodeTypeOf makes Glide decode to a Bitmap; the two
        // must agree.
        return request.apply(RequestOptions.decodeTypeOf(Bitmap.class)).load(model);
    }

    private static GlideRequest<Drawable> drawable(Context context, RequestManager requestManager) {
        // Each call builds a new request, so nothing is shared between loads.
        return new GlideRequest<>(Glide.get(context), requestManager, Drawable.class, context);
    }
}

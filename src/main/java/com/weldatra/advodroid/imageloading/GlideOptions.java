package com.weldatra.advodroid.imageloading;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options, in the shape Glide's annotation processor generates: each option
 * setter returns GlideOptions, so GlideRequest can keep its options in this class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Each override only narrows the return type; the cast holds because RequestOptions
        // returns this instance or a clone of it, and both are GlideOptions.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions apply(RequestOptions other) {
        return (GlideOptions) super.apply(other);
    }

    @Override
    public GlideOptions clone() {
        // Object.clone keeps the runtime class, so the copy is a GlideOptions and the cast holds.
        return (GlideOptions) super.clone();
    }
}

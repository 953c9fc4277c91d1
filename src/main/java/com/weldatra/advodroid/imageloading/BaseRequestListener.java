package com.weldatra.advodroid.imageloading;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide listener with simple hooks: onResult() after every load, then onResourceReady() or
 * onLoadFailed(). Glide still sets the result on the target.
 */
public class BaseRequestListener<T> implements RequestListener<T> {

    /** Called when the load ends, successful or not. */
    public void onResult() {
    }

    public void onResourceReady() {
    }

    public void onLoadFailed() {
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        // onResult runs before the specific hook, on failure and on success alike.
        onResult();
        onLoadFailed();
        // Returning false lets Glide go on to set the error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onResult();
        onResourceReady();
        // Returning false lets Glide set the resource on the target as usual.
        return false;
    }
}

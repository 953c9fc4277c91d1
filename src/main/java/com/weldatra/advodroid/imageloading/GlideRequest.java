/*
 * Extends Glide's RequestBuilder so that option calls can be chained straight on a request and
 * keep returning this subclass. Each option setter first looks at the options returned by
 * getMutableOptions. If they are already a GlideOptions, the option is set on them. Otherwise a
 * new GlideOptions is filled from the current requestOptions and then given the option, so
 * requestOptions is a GlideOptions after either branch. The overrides at the end only narrow the
 * return types of inherited fluent calls to GlideRequest, so a chain such as
 * load(url).placeholder(id).centerCrop() needs no casts.
 */
package com.weldatra.advodroid.imageloading;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * TranscodeType is the resource type the request produces, such as Bitmap or Drawable.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * Package-private: instances come from GlideRequests.as, which passes itself as the request
   * manager.
   */
  GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    // Every setter in this class has this shape: the first branch reuses options that are already
    // a GlideOptions, and the second copies the existing requestOptions into a fresh GlideOptions
    // via apply before setting the option, so settings made earlier in the chain are kept.
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
    } else {
        // Copying with apply comes first and setting the strategy second; in the other order, a
        // strategy held by the old options could overwrite the new one.
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .diskCacheStrategy(strategy);
    }
    // Returns this same builder, so the new options take effect on the request being built.
    return this;
  }

  /**
   * resourceId is a drawable resource shown while the load is in progress.
   */
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resourceId);
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .placeholder(resourceId);
    }
    return this;
  }

  /**
   * Glide shows the fallback drawable when the model passed to load is null, which is separate
   * from the error drawable below.
   */
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).fallback(resourceId);
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .fallback(resourceId);
    }
    return this;
  }

  /**
   * This int overload only sets a drawable shown when the load fails, while error(RequestBuilder)
   * further down sets a whole request to run on failure.
   */
  public GlideRequest<TranscodeType> error(int resourceId) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).error(resourceId);
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .error(resourceId);
    }
    return this;
  }

  /**
   * true bypasses Glide's memory cache for this load; the disk cache is governed separately by
   * diskCacheStrategy.
   */
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(skip);
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .skipMemoryCache(skip);
    }
    return this;
  }

  /**
   * Scales the image to fill the target size and crops what overflows.
   */
  public GlideRequest<TranscodeType> centerCrop() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .centerCrop();
    }
    return this;
  }

  /**
   * Scales the image to fit inside the target while keeping its aspect ratio.
   */
  public GlideRequest<TranscodeType> fitCenter() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .fitCenter();
    }
    return this;
  }

  /**
   * Like fitCenter, but it only scales down, never up.
   */
  public GlideRequest<TranscodeType> centerInside() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .centerInside();
    }
    return this;
  }

  /**
   * The parameter type limits this overload to transformations of Bitmap.
   */
  public GlideRequest<TranscodeType> transform(
      Transformation<Bitmap> transformation) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .transform(transformation);
    }
    return this;
  }

  /**
   * Turns off the transition animation when the image is set on its target.
   */
  public GlideRequest<TranscodeType> dontAnimate() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
    } else {
        requestOptions =
                new GlideOptions()
                        .apply(requestOptions)
                .dontAnimate();
    }
    return this;
  }

  /**
   * The overrides from here on add no behaviour: each calls the superclass and casts the returned
   * builder back to GlideRequest, which holds because RequestBuilder's fluent calls return the
   * builder itself.
   */
  @Override
  public GlideRequest<TranscodeType> apply(RequestOptions options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @Override
  public GlideRequest<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /**
   * Runs errorBuilder when this load fails.
   */
  @Override
  public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  /**
   * model is anything Glide can load, such as a URL string, Uri or File.
   */
  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * The cast relies on the copy keeping this object's runtime class, GlideRequest.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}

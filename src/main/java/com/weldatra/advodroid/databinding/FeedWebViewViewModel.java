package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.weldatra.advodroid.R;

/**
 * Binding base for the feed web view screen: toolbar, progress bar and the web view.
 */
public abstract class FeedWebViewViewModel extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webview;

    /**
     * The subclass passes 0 observable slots, because the layout has no variables.
     */
    protected FeedWebViewViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loading
        , android.support.v7.widget.Toolbar toolbar
        , android.webkit.WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<FeedWebViewViewModel>inflateInternal(inflater, R.layout.activity_feed_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedWebViewViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the inflated root gets no layout params from one.
        return ViewDataBinding.<FeedWebViewViewModel>inflateInternal(inflater, R.layout.activity_feed_webview, null, false, component);
    }

    public static FeedWebViewViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the activity_feed_webview layout.
     */
    public static FeedWebViewViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FeedWebViewViewModel) bind(component, view, R.layout.activity_feed_webview);
    }
}

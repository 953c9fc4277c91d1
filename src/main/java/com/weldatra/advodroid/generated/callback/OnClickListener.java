package com.weldatra.advodroid.generated.callback;

/**
 * Click listener a binding attaches to a view: it hands each click back to the binding with the
 * source id given when it was made, so one binding method serves all of its clickable views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    /**
     * The listener must not be null; it is called on every click without a check.
     */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The same source id goes with every click; the binding uses it to tell which view was
        // clicked.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}

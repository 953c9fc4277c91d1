package com.weldatra.advodroid.customviews;

import android.view.View;

/**
 * Focus listener handed to a layout through data binding; models subclass it to react when a
 * bound view gains or loses focus.
 */
public class FocusChangeListenerDataBinding implements View.OnFocusChangeListener {

    /**
     * An empty default, so a layout can bind it even when the model has no use for focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // nothing by default
    }
}

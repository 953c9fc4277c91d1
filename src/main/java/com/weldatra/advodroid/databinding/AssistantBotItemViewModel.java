/*
 * Holds the horizontal carousel view and the message model that a subclass binds into it.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

public abstract class AssistantBotItemViewModel extends ViewDataBinding {

    // variables
    protected AssistantMessageModel mData;

    /**
     * The carousel is the only view, kept in a final field for the subclass and for callers.
     */
    protected AssistantBotItemViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HorizontalOptRecyclerView carousel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }
    public final HorizontalOptRecyclerView carousel;
}

/*
 * Holds the single text view and the message model that a subclass binds into it.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public abstract class AssistantDateViewModel extends ViewDataBinding {

    // variables
    protected AssistantMessageModel mData;

    /**
     * The text view is kept in a final field, set once from the subclass's bound view array.
     */
    protected AssistantDateViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView assistantText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantText = assistantText;
    }
    public final TextView assistantText;
}

/*
 * Declares the binding for a user message row. It exposes the TextView that shows the message and
 * holds the AssistantMessageModel whose text the subclass writes into that view when bindings run.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public abstract class AssistantUserMessageViewModel extends ViewDataBinding {

    // views
    public final TextView assistantText;
    // variables
    protected AssistantMessageModel mData;

    protected AssistantUserMessageViewModel(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            TextView assistantText) {
        super(bindingComponent, root, localFieldCount);
        this.assistantText = assistantText;
    }

}

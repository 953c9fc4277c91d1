/*
 * Holds the avatar view, the message text view and the message model that a subclass binds into
 * them.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public abstract class AssistantBotMessageViewModel extends ViewDataBinding {

    // variables
    protected AssistantMessageModel mData;

    /**
     * Both views are kept in final fields, set once from the subclass's bound view array.
     */
    protected AssistantBotMessageViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View assistantAvatar
        , TextView assistantText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantAvatar = assistantAvatar;
        this.assistantText = assistantText;
    }
    public final View assistantAvatar;
    public final TextView assistantText;
}

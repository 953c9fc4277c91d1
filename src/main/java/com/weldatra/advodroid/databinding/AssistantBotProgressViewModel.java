/*
 * Holds the avatar view, the dot progress view and the message model that a subclass binds into
 * them.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.weldatra.advodroid.assistant.DotProgressView;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public abstract class AssistantBotProgressViewModel extends ViewDataBinding {

    // variables
    protected AssistantMessageModel mData;

    /**
     * Both views are final and are set once from the subclass's bound view array.
     */
    protected AssistantBotProgressViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View assistantAvatar
        , DotProgressView dotProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantAvatar = assistantAvatar;
        this.dotProgress = dotProgress;
    }
    public final View assistantAvatar;
    public final DotProgressView dotProgress;
}

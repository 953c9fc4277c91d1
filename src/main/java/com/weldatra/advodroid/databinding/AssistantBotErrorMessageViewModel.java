/*
 * Holds the views of an assistant error message, an avatar and a text view, together with the
 * message model as a protected field. A subclass fills and reads that field. The constructor
 * forwards the observed-field count to ViewDataBinding unchanged.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public abstract class AssistantBotErrorMessageViewModel extends ViewDataBinding {

    @Nullable
    protected AssistantMessageModel mData;

    /**
     * Typed as a plain View, so callers can rely only on View methods such as setVisibility.
     */
    public final View assistantAvatar;
    public final TextView assistantText;

    protected AssistantBotErrorMessageViewModel(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View assistantAvatar
        , TextView assistantText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.assistantAvatar = assistantAvatar;
        this.assistantText = assistantText;
    }
}

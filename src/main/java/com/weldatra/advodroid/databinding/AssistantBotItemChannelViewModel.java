/*
 * Holds the views and variables of a channel card. The image, name and description views are fixed
 * at construction. The item and the click handler are protected fields that a subclass sets
 * through its setters and reads when binding or when handling a click. The constructor forwards
 * the observed-field count to ViewDataBinding unchanged.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.adapter.ItemClickHandler;
import com.weldatra.advodroid.assistant.model.AssistantItemModel;

public abstract class AssistantBotItemChannelViewModel extends ViewDataBinding {

    @Nullable
    protected AssistantItemModel mData;
    @Nullable
    protected ItemClickHandler mClickHandler;

    public final ImageView cardImage;
    public final TextView channelDescription;
    public final TextView channelName;

    protected AssistantBotItemChannelViewModel(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView cardImage
        , TextView channelDescription
        , TextView channelName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardImage = cardImage;
        this.channelDescription = channelDescription;
        this.channelName = channelName;
    }
}

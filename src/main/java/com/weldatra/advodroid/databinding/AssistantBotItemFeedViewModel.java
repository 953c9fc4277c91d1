/*
 * Holds the views and variables of a feed card. The description, image and text views are fixed at
 * construction. The item and the click handler are protected fields that a subclass sets and reads
 * while binding and handling clicks. The constructor passes the observed-field count through to
 * ViewDataBinding.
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

public abstract class AssistantBotItemFeedViewModel extends ViewDataBinding {

    @Nullable
    protected AssistantItemModel mData;
    @Nullable
    protected ItemClickHandler mClickHandler;

    public final TextView cardDescription;
    public final ImageView cardImage;
    public final TextView cardText;

    protected AssistantBotItemFeedViewModel(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cardDescription
        , ImageView cardImage
        , TextView cardText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardDescription = cardDescription;
        this.cardImage = cardImage;
        this.cardText = cardText;
    }
}

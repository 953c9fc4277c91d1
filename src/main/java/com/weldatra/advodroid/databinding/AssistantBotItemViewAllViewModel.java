/*
 * Holds the views and variables shared by the view-all card binding: an image, a text view, a
 * click handler and the item data, which a subclass reads when it binds and when the card is
 * tapped.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.assistant.adapter.ItemClickHandler;
import com.weldatra.advodroid.assistant.model.AssistantItemModel;

public abstract class AssistantBotItemViewAllViewModel extends ViewDataBinding {

    // variables
    protected ItemClickHandler mClickHandler;
    protected AssistantItemModel mData;

    /**
     * Both views are final and are set once from the subclass's bound view array.
     */
    protected AssistantBotItemViewAllViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView viewAllImage
        , TextView viewall
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAllImage = viewAllImage;
        this.viewall = viewall;
    }
    public final ImageView viewAllImage;
    public final TextView viewall;
}

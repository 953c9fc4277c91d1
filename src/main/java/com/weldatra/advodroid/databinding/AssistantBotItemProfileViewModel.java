/*
 * Holds the views and variables of a profile card. The description, image and name views are fixed
 * at construction. The item and click handler are protected, nullable fields that a subclass sets
 * and reads while binding and handling clicks. The constructor passes the observed-field count
 * through to ViewDataBinding unchanged.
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

public abstract class AssistantBotItemProfileViewModel extends ViewDataBinding {

    @Nullable
    protected AssistantItemModel mData;
    @Nullable
    protected ItemClickHandler mClickHandler;

    public final TextView profileDescription;
    public final ImageView profileImage;
    public final TextView profileName;

    protected AssistantBotItemProfileViewModel(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView profileDescription
        , ImageView profileImage
        , TextView profileName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileDescription = profileDescription;
        this.profileImage = profileImage;
        this.profileName = profileName;
    }
}

package com.weldatra.advodroid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.weldatra.advodroid.R;

/**
 * Binding base for one row of the likes list: avatar, user name and details.
 */
public abstract class LikeListRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView details;
    @NonNull
    public final android.widget.TextView userName;

    // variables
    @Bindable
    protected com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel mData;

    /**
     * The parameter order is avatar, details, userName. The subclass passes slots 1, 3 and 2 to
     * match, so this order is not the layout order.
     */
    protected LikeListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView details
        , android.widget.TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.details = details;
        this.userName = userName;
    }

    /**
     * The implementation must register the model for change callbacks and schedule a rebind.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel data);

    /**
     * This returns the last value given to setData, which may be null.
     */
    @Nullable
    public com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel getData() {
        return mData;
    }

    @NonNull
    public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<LikeListRowBinding>inflateInternal(inflater, R.layout.like_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LikeListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the layout_* attributes of the row's root are not applied until the row
        // is added to a list.
        return ViewDataBinding.<LikeListRowBinding>inflateInternal(inflater, R.layout.like_list_row, null, false, component);
    }

    public static LikeListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a like_list_row layout.
     */
    public static LikeListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LikeListRowBinding) bind(component, view, R.layout.like_list_row);
    }
}

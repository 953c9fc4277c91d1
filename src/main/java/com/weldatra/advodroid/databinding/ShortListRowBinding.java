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
 * Binding base for layout short_list_row.
 */
public abstract class ShortListRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ImageView lockedContent;

    /**
     * The three fields below are written only by the concrete setters; the getters return them
     * without copying.
     */
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel mData;
    /**
     * Defaults to 0 until setPosition runs, and 0 is also a valid first position, so getPosition
     * cannot show whether it was set.
     */
    @Bindable
    protected int mPosition;

    /**
     * The subclass passes background and lockedContent in this order, and they are assigned to the
     * fields of the same names.
     */
    protected ShortListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.ImageView lockedContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.lockedContent = lockedContent;
    }

    /**
     * Implemented by the concrete binding; a null handler is accepted.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel data);

    @Nullable
    public com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel getData() {
        return mData;
    }

    /**
     * Takes a primitive int, so unlike data and buttonHandler it cannot be cleared to null.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShortListRowBinding>inflate(inflater, R.layout.short_list_row, root, attachToRoot, component);
    }

    @NonNull
    public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates short_list_row detached, with a null parent and attachToRoot false.
        return DataBindingUtil.<ShortListRowBinding>inflate(inflater, R.layout.short_list_row, null, false, component);
    }

    public static ShortListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShortListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of short_list_row; the result is cast to this type.
        return (ShortListRowBinding) bind(component, view, R.layout.short_list_row);
    }
}

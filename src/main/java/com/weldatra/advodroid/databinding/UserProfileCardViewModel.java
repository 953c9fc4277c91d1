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
 * Binding base for layout user_profile_card.
 */
public abstract class UserProfileCardViewModel extends ViewDataBinding {

    /**
     * These are the views with ids in user_profile_card. Each is assigned once in the constructor
     * and is never null.
     */
    @NonNull
    public final android.widget.LinearLayout button;
    @NonNull
    public final android.widget.TextView editprofile;
    @NonNull
    public final android.widget.FrameLayout imageavatar;
    @NonNull
    public final android.widget.ImageView imageavatarBorder;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistate;
    /**
     * A view whose id is root. It is a field of this class and is separate from getRoot().
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.ImageView userAvatar;

    /**
     * The click handler. It stays null until setProfileClickHandler is called.
     */
    @Bindable
    protected com.weldatra.advodroid.userprofile.UserProfileClickHandler mProfileClickHandler;
    /**
     * The profile model. It stays null until setData is called.
     */
    @Bindable
    protected com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel mData;

    /**
     * Subclasses must pass the views in this exact parameter order. imageavatarBorder, img and
     * userAvatar are all ImageViews, and button and root are both LinearLayouts. A swap between
     * same-typed views still compiles but binds the wrong view.
     */
    protected UserProfileCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout button
        , android.widget.TextView editprofile
        , android.widget.FrameLayout imageavatar
        , android.widget.ImageView imageavatarBorder
        , android.widget.ImageView img
        , com.weldatra.advodroid.customviews.SCMultiStateView multistate
        , android.widget.LinearLayout root
        , android.widget.TextView textView2
        , android.widget.ImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editprofile = editprofile;
        this.imageavatar = imageavatar;
        this.imageavatarBorder = imageavatarBorder;
        this.img = img;
        this.multistate = multistate;
        this.root = root;
        this.textView2 = textView2;
        this.userAvatar = userAvatar;
    }

    /**
     * A null handler is accepted. getProfileClickHandler returns whatever was last stored.
     */
    public abstract void setProfileClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler);

    @Nullable
    public com.weldatra.advodroid.userprofile.UserProfileClickHandler getProfileClickHandler() {
        return mProfileClickHandler;
    }

    /**
     * A null model is accepted. getData returns whatever was last stored.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel data);

    @Nullable
    public com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel getData() {
        return mData;
    }

    @NonNull
    public static UserProfileCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates user_profile_card. The view is added to the parent only when attachToRoot is
        // true.
        return DataBindingUtil.<UserProfileCardViewModel>inflate(inflater, R.layout.user_profile_card, root, attachToRoot, component);
    }

    @NonNull
    public static UserProfileCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the returned card is detached.
        return DataBindingUtil.<UserProfileCardViewModel>inflate(inflater, R.layout.user_profile_card, null, false, component);
    }

    public static UserProfileCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a user_profile_card layout.
        return (UserProfileCardViewModel) bind(component, view, R.layout.user_profile_card);
    }
}

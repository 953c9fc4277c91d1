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
 * Binding base for layout user_profile_carousel_card.
 */
public abstract class ProfileCardViewModel extends ViewDataBinding {

    /**
     * The views here are final and set once in the constructor.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView dataList;
    @NonNull
    public final android.widget.RelativeLayout imageLayout;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView multistate;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView titleicon;

    /**
     * The handlers and mData are stored by the subclass setters. The getters return null until
     * each is set.
     */
    @Bindable
    protected com.weldatra.advodroid.userprofile.UserProfileClickHandler mProfileClickHandler;
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel mData;

    /**
     * Positional view arguments in layout mapping order. The two layouts or other same-typed views
     * can be swapped without a compile error.
     */
    protected ProfileCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView dataList
        , android.widget.RelativeLayout imageLayout
        , com.weldatra.advodroid.customviews.SCMultiStateView multistate
        , android.widget.LinearLayout root
        , android.widget.ImageView titleicon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.imageLayout = imageLayout;
        this.multistate = multistate;
        this.root = root;
        this.titleicon = titleicon;
    }

    /**
     * Implementations store the handler in mProfileClickHandler for the getter.
     */
    public abstract void setProfileClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler);

    @Nullable
    public com.weldatra.advodroid.userprofile.UserProfileClickHandler getProfileClickHandler() {
        return mProfileClickHandler;
    }

    /**
     * Implementations store the handler in mButtonHandler for the getter.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * Implementations store the model in mData. getData returns it or null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel data);

    @Nullable
    public com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel getData() {
        return mData;
    }

    @NonNull
    public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates user_profile_carousel_card through the given component.
        return DataBindingUtil.<ProfileCardViewModel>inflate(inflater, R.layout.user_profile_carousel_card, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Never attaches. The caller adds the card to its list or container.
        return DataBindingUtil.<ProfileCardViewModel>inflate(inflater, R.layout.user_profile_carousel_card, null, false, component);
    }

    public static ProfileCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of user_profile_carousel_card, or the cast fails.
        return (ProfileCardViewModel) bind(component, view, R.layout.user_profile_carousel_card);
    }
}

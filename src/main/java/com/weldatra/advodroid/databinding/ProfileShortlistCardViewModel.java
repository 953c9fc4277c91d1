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
 * Binding base for layout user_profile_shortlist_card.
 */
public abstract class ProfileShortlistCardViewModel extends ViewDataBinding {

    /**
     * No view fields or variables. Only the root and the local field count pass through.
     */
    protected ProfileShortlistCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProfileShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates user_profile_shortlist_card. It attaches to the parent only when attachToRoot
        // is true and a parent is given.
        return DataBindingUtil.<ProfileShortlistCardViewModel>inflate(inflater, R.layout.user_profile_shortlist_card, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileShortlistCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileShortlistCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches. The caller must place the card.
        return DataBindingUtil.<ProfileShortlistCardViewModel>inflate(inflater, R.layout.user_profile_shortlist_card, null, false, component);
    }

    public static ProfileShortlistCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileShortlistCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of user_profile_shortlist_card, or the cast to this type
        // fails.
        return (ProfileShortlistCardViewModel) bind(component, view, R.layout.user_profile_shortlist_card);
    }
}

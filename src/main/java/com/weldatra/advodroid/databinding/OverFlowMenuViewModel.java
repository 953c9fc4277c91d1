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
 * Binding base for layout overflow_menu_fragment.
 */
public abstract class OverFlowMenuViewModel extends ViewDataBinding {

    @NonNull
    public final com.weldatra.advodroid.chips.ChipGroup channelList;
    @NonNull
    public final android.widget.HorizontalScrollView channellistcontainer;
    @NonNull
    public final android.widget.TextView channellisttext;
    @NonNull
    public final android.widget.LinearLayout contentList;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView contentListMultistate;
    @NonNull
    public final android.widget.LinearLayout controlsRoot;
    @NonNull
    public final android.widget.ImageView emptyImageView;
    @NonNull
    public final android.widget.LinearLayout feedInfo;
    @NonNull
    public final android.widget.TextView itemSource;
    @NonNull
    public final android.widget.ImageView lockIcon;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;

    @Bindable
    protected com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel mData;

    /**
     * Stores the eleven views of overflow_menu_fragment unchanged. They include a ChipGroup for
     * channelList and a CircleImageView for profileImage. The base constructor runs first with the
     * same component, root and field count.
     */
    protected OverFlowMenuViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.chips.ChipGroup channelList
        , android.widget.HorizontalScrollView channellistcontainer
        , android.widget.TextView channellisttext
        , android.widget.LinearLayout contentList
        , com.weldatra.advodroid.customviews.SCMultiStateView contentListMultistate
        , android.widget.LinearLayout controlsRoot
        , android.widget.ImageView emptyImageView
        , android.widget.LinearLayout feedInfo
        , android.widget.TextView itemSource
        , android.widget.ImageView lockIcon
        , de.hdodenhof.circleimageview.CircleImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelList = channelList;
        this.channellistcontainer = channellistcontainer;
        this.channellisttext = channellisttext;
        this.contentList = contentList;
        this.contentListMultistate = contentListMultistate;
        this.controlsRoot = controlsRoot;
        this.emptyImageView = emptyImageView;
        this.feedInfo = feedInfo;
        this.itemSource = itemSource;
        this.lockIcon = lockIcon;
        this.profileImage = profileImage;
    }

    /**
     * The handler is typed as the BottomSheetOverFlowMenu fragment, so only that class can be
     * bound as click target. The subclass setter decides how it reaches the views.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu buttonHandler);

    /**
     * Returns the last handler set, or null before setButtonHandler is called.
     */
    @Nullable
    public com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * Abstract like the handler setter. A null model is accepted, and getData then returns null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel data);

    @Nullable
    public com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel getData() {
        return mData;
    }

    /**
     * Uses the default component, so callers without a custom DataBindingComponent share the
     * app-wide one.
     */
    @NonNull
    public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the menu view is added to root. With false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OverFlowMenuViewModel>inflate(inflater, R.layout.overflow_menu_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverFlowMenuViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so layout_* attributes on the menu layout's root are ignored
        // until it is placed in a parent.
        return DataBindingUtil.<OverFlowMenuViewModel>inflate(inflater, R.layout.overflow_menu_fragment, null, false, component);
    }

    public static OverFlowMenuViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of overflow_menu_fragment.
     */
    public static OverFlowMenuViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OverFlowMenuViewModel) bind(component, view, R.layout.overflow_menu_fragment);
    }
}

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
 * Binding base for layout video_card.
 */
public abstract class VideoCardViewModel extends ViewDataBinding {

    /**
     * Bindings of the layouts included by video_card; their views are reached through these
     * bindings rather than as direct fields.
     */
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    @NonNull
    public final android.widget.LinearLayout cardText;
    @NonNull
    public final com.weldatra.advodroid.databinding.ArticleTextSectionBinding cardtextsection;
    @NonNull
    public final android.widget.ImageView imageoverlay;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Five layout variables. Each is written only through its abstract setter in the subclass and
     * read back as stored, so the object getters return null until set.
     */
    @Bindable
    protected com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel mData;
    /**
     * A plain int, so getPosition returns 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * Views and included bindings are assigned once here, in the order the subclass passes them;
     * the order must match the parameter list.
     */
    protected VideoCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution
        , android.widget.ImageView background
        , com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar
        , android.widget.LinearLayout cardText
        , com.weldatra.advodroid.databinding.ArticleTextSectionBinding cardtextsection
        , android.widget.ImageView imageoverlay
        , android.widget.ProgressBar loading
        , android.widget.ImageView play
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.background = background;
        this.bottomactionbar = bottomactionbar;
        this.cardText = cardText;
        this.cardtextsection = cardtextsection;
        this.imageoverlay = imageoverlay;
        this.loading = loading;
        this.play = play;
        this.textView = textView;
    }

    public abstract void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    @Nullable
    public com.weldatra.advodroid.customviews.SCActionClickHandler getBottomBarButtonHandler() {
        return mBottomBarButtonHandler;
    }

    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    public abstract void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData);

    @Nullable
    public com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar getBottomBarData() {
        return mBottomBarData;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel getData() {
        return mData;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the caller must add the
     * returned view itself.
     */
    @NonNull
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<VideoCardViewModel>inflate(inflater, R.layout.video_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container.
     */
    @NonNull
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<VideoCardViewModel>inflate(inflater, R.layout.video_card, null, false, component);
    }

    /**
     * The view must be the root of an inflated video_card layout, or the cast fails.
     */
    public static VideoCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (VideoCardViewModel) bind(component, view, R.layout.video_card);
    }
}

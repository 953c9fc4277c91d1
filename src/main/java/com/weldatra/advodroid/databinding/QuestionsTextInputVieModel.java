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
 * Binding base for layout question_text_input_card.
 */
public abstract class QuestionsTextInputVieModel extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonDismiss;
    @NonNull
    public final android.widget.Button buttonSave;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.TextView ratingCardBody1;

    /**
     * The click handler is a separate variable from the card data, so either can be null while the
     * other is set.
     */
    @Bindable
    protected com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel mData;

    protected QuestionsTextInputVieModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonDismiss
        , android.widget.Button buttonSave
        , android.widget.TextView errorMessage
        , android.widget.ProgressBar loading
        , android.widget.TextView ratingCardBody1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDismiss = buttonDismiss;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.ratingCardBody1 = ratingCardBody1;
    }

    /**
     * getButtonHandler reads the stored field, so it returns null until this setter has been
     * called.
     */
    public abstract void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler);

    @Nullable
    public com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * Takes a QuestionTextAnswerCardModel. This layout has no spinner, only body text, error text,
     * a progress bar and two buttons.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel getData() {
        return mData;
    }

    @NonNull
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root at once. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsTextInputVieModel>inflate(inflater, R.layout.question_text_input_card, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsTextInputVieModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsTextInputVieModel>inflate(inflater, R.layout.question_text_input_card, null, false, component);
    }

    /**
     * Uses the default component that DataBindingUtil holds at call time, which is null if none
     * was set.
     */
    public static QuestionsTextInputVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionsTextInputVieModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (QuestionsTextInputVieModel) bind(component, view, R.layout.question_text_input_card);
    }
}

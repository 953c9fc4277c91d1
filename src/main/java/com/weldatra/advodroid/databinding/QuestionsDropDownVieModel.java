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
 * Binding base for layout question_drop_down_card.
 */
public abstract class QuestionsDropDownVieModel extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonDismiss;
    @NonNull
    public final android.widget.Button buttonSave;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.LinearLayout focusReceiver;
    /**
     * Loading, error text and both buttons are all non-null, so callers can show or hide them
     * without null checks.
     */
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.TextView ratingCardBody1;
    /**
     * Same field name as the spinner in QuestionsCardDropDownVieModel, but this one belongs to
     * question_drop_down_card. Each binding holds the views of its own layout.
     */
    @NonNull
    public final android.widget.Spinner ratingCardUserRating1;

    /**
     * Card-level QuestionDropDownCardModel from the datamodels package, not the onboarding
     * DropDownQuestionModel.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel mData;

    /**
     * Seven views, forwarded in field order after ViewDataBinding receives the component, root and
     * tracked-field count.
     */
    protected QuestionsDropDownVieModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonDismiss
        , android.widget.Button buttonSave
        , android.widget.TextView errorMessage
        , android.widget.LinearLayout focusReceiver
        , android.widget.ProgressBar loading
        , android.widget.TextView ratingCardBody1
        , android.widget.Spinner ratingCardUserRating1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDismiss = buttonDismiss;
        this.buttonSave = buttonSave;
        this.errorMessage = errorMessage;
        this.focusReceiver = focusReceiver;
        this.loading = loading;
        this.ratingCardBody1 = ratingCardBody1;
        this.ratingCardUserRating1 = ratingCardUserRating1;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel getData() {
        return mData;
    }

    /**
     * With a root but attachToRoot false, the view takes its layout parameters from root and the
     * caller still has to add it.
     */
    @NonNull
    public static QuestionsDropDownVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsDropDownVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsDropDownVieModel>inflate(inflater, R.layout.question_drop_down_card, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionsDropDownVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsDropDownVieModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsDropDownVieModel>inflate(inflater, R.layout.question_drop_down_card, null, false, component);
    }

    public static QuestionsDropDownVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is passed through unchanged to the three-argument bind.
     */
    public static QuestionsDropDownVieModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (QuestionsDropDownVieModel) bind(component, view, R.layout.question_drop_down_card);
    }
}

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
 * Binding base for layout question_text.
 */
public abstract class QuestionsCardViewModel extends ViewDataBinding {

    /**
     * Three views only. Unlike question_dropdown there is no date display or spinner here.
     */
    @NonNull
    public final android.widget.LinearLayout emailLayout;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView questionTitle;

    /**
     * Holds a QuestionModel, not the DropDownQuestionModel of the dropdown question. getData
     * returns null before setData.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel mData;

    protected QuestionsCardViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emailLayout
        , android.widget.TextView errorMessage
        , android.widget.TextView questionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.questionTitle = questionTitle;
    }

    /**
     * Null is accepted. getData returns the stored field unchanged.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel getData() {
        return mData;
    }

    @NonNull
    public static QuestionsCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the inflated view. The view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static QuestionsCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsCardViewModel>inflate(inflater, R.layout.question_text, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionsCardViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsCardViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsCardViewModel>inflate(inflater, R.layout.question_text, null, false, component);
    }

    public static QuestionsCardViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of an inflated question_text layout.
     */
    public static QuestionsCardViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (QuestionsCardViewModel) bind(component, view, R.layout.question_text);
    }
}

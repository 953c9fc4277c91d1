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
 * Binding base for layout question_dropdown.
 */
public abstract class QuestionsCardDropDownVieModel extends ViewDataBinding {

    /**
     * Each view field is non-null and set once in the constructor, so the view exists in every
     * configuration of question_dropdown.
     */
    @NonNull
    public final android.widget.TextView dateDisplay;
    @NonNull
    public final android.widget.LinearLayout emailLayout;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView questionTitle;
    @NonNull
    public final android.widget.Spinner ratingCardUserRating1;

    /**
     * Backing field of the data variable. It stays null until setData is called, and getData
     * returns it as is.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel mData;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The constructor only
     * forwards it and keeps the views it is given.
     */
    protected QuestionsCardDropDownVieModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateDisplay
        , android.widget.LinearLayout emailLayout
        , android.widget.TextView errorMessage
        , android.widget.TextView questionTitle
        , android.widget.Spinner ratingCardUserRating1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDisplay = dateDisplay;
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.questionTitle = questionTitle;
        this.ratingCardUserRating1 = ratingCardUserRating1;
    }

    /**
     * Null is allowed. getData returns whatever this setter stored.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel getData() {
        return mData;
    }

    @NonNull
    public static QuestionsCardDropDownVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsCardDropDownVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsCardDropDownVieModel>inflate(inflater, R.layout.question_dropdown, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionsCardDropDownVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so layout parameters on the root element of
     * question_dropdown are not applied until a caller adds the view to a parent.
     */
    @NonNull
    public static QuestionsCardDropDownVieModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsCardDropDownVieModel>inflate(inflater, R.layout.question_dropdown, null, false, component);
    }

    public static QuestionsCardDropDownVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of an inflated question_dropdown layout.
     */
    public static QuestionsCardDropDownVieModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (QuestionsCardDropDownVieModel) bind(component, view, R.layout.question_dropdown);
    }
}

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
 * Binding base for layout question_date_picker.
 */
public abstract class QuestionsCardDatePickerViewModel extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emailLayout;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView focusReceiver;
    @NonNull
    public final android.widget.TextView questionTitle;

    /**
     * Observed through a slot in the subclass, unlike mFm.
     */
    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel mData;
    /**
     * The binding only holds this FragmentManager; setFm does not register it for observation.
     */
    @Bindable
    protected android.support.v4.app.FragmentManager mFm;

    /**
     * The four child views are passed in this fixed order, and the subclass must match it.
     */
    protected QuestionsCardDatePickerViewModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emailLayout
        , android.widget.TextView errorMessage
        , android.widget.TextView focusReceiver
        , android.widget.TextView questionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.errorMessage = errorMessage;
        this.focusReceiver = focusReceiver;
        this.questionTitle = questionTitle;
    }

    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel data);

    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel getData() {
        return mData;
    }

    public abstract void setFm(@Nullable android.support.v4.app.FragmentManager fm);

    @Nullable
    public android.support.v4.app.FragmentManager getFm() {
        return mFm;
    }

    @NonNull
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<QuestionsCardDatePickerViewModel>inflate(inflater, R.layout.question_date_picker, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsCardDatePickerViewModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned view is unattached and gets no
        // parent layout params.
        return DataBindingUtil.<QuestionsCardDatePickerViewModel>inflate(inflater, R.layout.question_date_picker, null, false, component);
    }

    public static QuestionsCardDatePickerViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionsCardDatePickerViewModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a question_date_picker layout; the result is cast to this
        // type.
        return (QuestionsCardDatePickerViewModel) bind(component, view, R.layout.question_date_picker);
    }
}

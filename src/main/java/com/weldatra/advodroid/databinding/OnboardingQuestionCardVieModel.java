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
 * Binding base for layout onboarding_question_card.
 */
public abstract class OnboardingQuestionCardVieModel extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.LinearLayout imageLayout;
    @NonNull
    public final android.widget.Button joinNow;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.TextView onboardingQuestionDesc;
    @NonNull
    public final android.widget.TextView onboardingQuestionTitle;
    @NonNull
    public final android.support.v7.widget.CardView questionContainer;
    @NonNull
    public final android.widget.LinearLayout questionLayout;
    @NonNull
    public final android.widget.ImageView verificationImage;

    @Bindable
    protected com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel mData;

    /**
     * Stores the nine views of onboarding_question_card as passed in. The base constructor runs
     * first with the same component, root and field count.
     */
    protected OnboardingQuestionCardVieModel(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorMessage
        , android.widget.LinearLayout imageLayout
        , android.widget.Button joinNow
        , android.widget.ProgressBar loading
        , android.widget.TextView onboardingQuestionDesc
        , android.widget.TextView onboardingQuestionTitle
        , android.support.v7.widget.CardView questionContainer
        , android.widget.LinearLayout questionLayout
        , android.widget.ImageView verificationImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.imageLayout = imageLayout;
        this.joinNow = joinNow;
        this.loading = loading;
        this.onboardingQuestionDesc = onboardingQuestionDesc;
        this.onboardingQuestionTitle = onboardingQuestionTitle;
        this.questionContainer = questionContainer;
        this.questionLayout = questionLayout;
        this.verificationImage = verificationImage;
    }

    /**
     * Data is the only bindable variable of this card, and no handler or position is kept. A null
     * model is accepted.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data);

    /**
     * Returns the last model set, or null before setData is called.
     */
    @Nullable
    public com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel getData() {
        return mData;
    }

    /**
     * Uses the default component, so callers without a custom DataBindingComponent share the
     * app-wide one.
     */
    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the card is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OnboardingQuestionCardVieModel>inflate(inflater, R.layout.onboarding_question_card, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingQuestionCardVieModel inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the card root's layout_* attributes are ignored until it is
        // placed in a parent.
        return DataBindingUtil.<OnboardingQuestionCardVieModel>inflate(inflater, R.layout.onboarding_question_card, null, false, component);
    }

    public static OnboardingQuestionCardVieModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of onboarding_question_card.
     */
    public static OnboardingQuestionCardVieModel bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OnboardingQuestionCardVieModel) bind(component, view, R.layout.onboarding_question_card);
    }
}

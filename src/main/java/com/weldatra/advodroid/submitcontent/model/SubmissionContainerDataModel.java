/*
 * Observable screen state for the submission container: a refreshing flag, and a multistate view
 * state that starts out as loading. The static binding adapters style views from the program's
 * assets, using the background drawable, a fallback color or an accent gradient. They also bind
 * the empty and loading child views of an SCMultiStateView to a SubmissionStatsDataModel and
 * switch which state is visible. The instance getters return the observable holders themselves, so
 * bound views follow later set calls without any notifyPropertyChanged.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.SubmissionLoadingBinding;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivity;
import com.weldatra.advodroid.util.color.UtilColor;

import javax.inject.Inject;

public class SubmissionContainerDataModel extends BaseObservable {

    // view states: 2 = empty, 3 = loading
    private ObservableBoolean mRefreshing = new ObservableBoolean(false);
    /**
     * Starting in the loading state means the first layout shows loading until
     * setMultistateViewState is called.
     */
    private ObservableInt multistateViewState = new ObservableInt(3);

    @Inject
    public SubmissionContainerDataModel() {}

    public
    @Bindable
    ObservableBoolean getRefreshing() {
        return mRefreshing;
    }

    /**
     * The Boolean is unboxed for ObservableBoolean.set, so passing null throws
     * NullPointerException.
     */
    public void setRefreshing(Boolean refreshing) {
        mRefreshing.set(refreshing);
    }

    public ObservableInt getMultistateViewState() {
        return multistateViewState;
    }

    public void setMultistateViewState(int state) {
        multistateViewState.set(state);
    }


    @BindingAdapter("sc_adapter_background")
    public static void bindBackground(View view, Object boundValue) {
        Drawable backgroundDrawable = AssetManager.getProgramBackGroundDrawable(view.getContext());
        if (backgroundDrawable != null) {
            view.setBackground(backgroundDrawable);
        } else {
            // Used only when the program has no background drawable; the program's primary color
            // goes through UtilColor.inverseColor with 0.3f.
            view.setBackgroundColor(UtilColor.inverseColor(AssetManager.getProgramPrimaryColor(view.getContext()), 0.3f));
        }
    }

    @BindingAdapter("sc_adapter_gradient")
    public static void bindGradient(View view, Object boundValue) {
        // The gradient is applied only when a background drawable exists; otherwise the view is
        // left untouched.
        Drawable backgroundDrawable = AssetManager.getProgramBackGroundDrawable(view.getContext());
        if (backgroundDrawable != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Two accent shades, at alpha factors 0.7f and 0.5f. GradientDrawable's default
            // orientation runs them from top to bottom.
            gradientDrawable.setColors(new int[]{
                    UtilColor.getColorWithAlpha(AssetManager.getProgramAccentColor(view.getContext()), 0.7f),
                    UtilColor.getColorWithAlpha(AssetManager.getProgramAccentColor(view.getContext()), 0.5f)
                    });
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            view.setBackground(gradientDrawable);
        }
    }

    @BindingAdapter("multistateviewcontent")
    public static void bindStateViewForMultiStateView(SCMultiStateView view, SubmissionStatsDataModel dataModel) {
        SubmissionNoRecentActivity submissionNoRecentActivityBinding = DataBindingUtil.bind(view.getView(2));
        submissionNoRecentActivityBinding.setStatsdata(dataModel);
        view.setViewForState(submissionNoRecentActivityBinding.getRoot(), 2);


        SubmissionLoadingBinding submissionLoadingBinding = DataBindingUtil.bind(view.getView(3));
        submissionLoadingBinding.setStatsdata(dataModel);
        view.setViewForState(submissionLoadingBinding.getRoot(), 3);
    }

    @BindingAdapter("multistateviewstate")
    public static void bindStateViewForMultiStateView(SCMultiStateView view, int status) {
        view.setViewState(status);
    }
}

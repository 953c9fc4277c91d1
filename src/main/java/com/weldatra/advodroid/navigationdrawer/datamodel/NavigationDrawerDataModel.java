/*
 * Holds a logo URL and a program name as observable properties for data binding, and supplies
 * static binding adapters for views in the bound layout. Each setter stores its value and then
 * notifies observers, so bound views refresh when either property changes. The adapters load the
 * logo with Glide, show or hide a frame based on a multitenant flag read from StateManager, and
 * draw a stroke on a frame's background.
 */
package com.weldatra.advodroid.navigationdrawer.datamodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.imageloading.GlideLoader;

import org.apache.commons.lang3.StringUtils;

public class NavigationDrawerDataModel extends BaseObservable {

    private String logoUrl;
    private String programName;

    /**
     * Going through the setters instead of assigning the fields means construction also fires both
     * change notifications.
     */
    public NavigationDrawerDataModel(String url, String programName) {
        setLogoUrl(url);
        setProgramName(programName);
    }

    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getProgramName() { return this.programName; }

    public void setProgramName(String programName) {
        this.programName = programName;
        notifyPropertyChanged(14);
    }

    @BindingAdapter("app:glideImg")
    public static void initLogo(ImageView view, String logoUrl) {
        // A null or blank URL leaves the view as it is, so any image already shown stays in place.
        if (StringUtils.isNotBlank(logoUrl)) {
            // The image skips Glide's memory cache, so it is fetched again rather than served from
            // memory, and a colour placeholder shows until it loads.
            GlideLoader.load(view.getContext(), logoUrl)
                    .skipMemoryCache(true)
                    .placeholder(R.color.article_card_overlay)
                    .into(view);
        }
    }

    @BindingAdapter("app:hideSwitchTeam")
    public static void initSwitchTeam(FrameLayout layout, NavigationDrawerDataModel dm) {
        // Visibility comes only from the stored multitenant flag, not from the model passed in,
        // and GONE also frees the frame's layout space.
        if(StateManager.getIsMultitenant(layout.getContext())) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:inviteBorder")
    public static void initInvite(FrameLayout layout, NavigationDrawerDataModel dm) {
        //the gradientDrawable must be mutated, otherwise all of the drawables sharing its state will get the same border
        GradientDrawable gradientDrawable = (GradientDrawable) ((GradientDrawable) layout.getBackground()).mutate();
        // The background must be a GradientDrawable or the cast throws ClassCastException; the
        // stroke width of 3 is in pixels.
        gradientDrawable.setStroke(3, ContextCompat.getColor(layout.getContext(), R.color.black_20_fade));
    }
}

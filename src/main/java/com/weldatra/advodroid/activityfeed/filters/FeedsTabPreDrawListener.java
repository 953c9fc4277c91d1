/*
 * Runs once, just before the tab strip is first drawn. It unregisters itself, adds up the measured
 * widths of the tab views, and switches the TabLayout to fixed mode with fill gravity when the
 * tabs fit within the screen width. One second later it hides the tab bar and its shadow if there
 * are fewer than two filters; otherwise it shows both and fades them in from transparent. The
 * delayed task reaches those views through the fragment's mViewBinder.
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.weldatra.advodroid.util.UIUtil;

import java.util.List;

class FeedsTabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final TabLayout tabLayout;
    private final FeedsFragment fragment;
    private final LinearLayout tabStrip;
    private final List filters;

    FeedsTabPreDrawListener(FeedsFragment fragment, LinearLayout tabStrip, TabLayout tabLayout, List filters) {
        this.fragment = fragment;
        this.tabStrip = tabStrip;
        this.tabLayout = tabLayout;
        this.filters = filters;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes the measurement happen only once, instead of on every
        // frame that reaches a pre-draw pass.
        tabStrip.getViewTreeObserver().removeOnPreDrawListener(this);

        // calculate to see if we need to dynamically switch the tab mode.
        int tabCount = tabStrip.getChildCount();
        // Tabs are compared against the full screen width, not the TabLayout's own width. For
        // example, tabs of 300, 250 and 200 px total 750, which is under a 1080 px screen, so the
        // mode becomes fixed; a 1200 px total leaves the existing mode in place.
        int widthAvailable = (int) UIUtil.getScreenWidthInPixels(fragment.getActivity());

        int totalWidth = 0;
        for (int i = 0; i < tabCount; i++) {
            View tab = tabStrip.getChildAt(i);
            totalWidth += tab.getWidth();
        }

        if (totalWidth < widthAvailable) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }

        // The Handler is bound to the looper of the thread running onPreDraw, so the visibility
        // and alpha changes run on that thread.
        new Handler().postDelayed(() -> {
            if (filters.size() < 2) {
                fragment.mViewBinder.tabLayout.setVisibility(View.GONE);
                fragment.mViewBinder.shadow.setVisibility(View.GONE);
            } else {
                fragment.mViewBinder.tabLayout.setVisibility(View.VISIBLE);
                fragment.mViewBinder.tabLayout.setAlpha(0);
                fragment.mViewBinder.tabLayout.animate().alpha(1).start();

                fragment.mViewBinder.shadow.setVisibility(View.VISIBLE);
                fragment.mViewBinder.shadow.setAlpha(0);
                fragment.mViewBinder.shadow.animate().alpha(1).start();
            }
        }, 1000);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}

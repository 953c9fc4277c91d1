package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;

/**
 * The last item of the "channels you follow" carousel (carousel_following_footer_card): it leads
 * to the explore tab to find more channels.
 */
public class CarouselFollowingSLFooterModel extends BaseObservable {

    public void openExplore(View view) {
        // Uses the clicked view's context, so the explore tab is started from whatever activity
        // hosts the carousel.
        Context context = view.getContext();
        context.startActivity(MainActivity.makeIntent(context, BottomNavigationManager.TAB_EXPLORE));
    }
}

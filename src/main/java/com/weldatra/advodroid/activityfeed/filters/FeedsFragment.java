package com.weldatra.advodroid.activityfeed.filters;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.fragments.PagedFeedFragment;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModel;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The feed tab (feeds_fragment): filter tabs over pages of the feed, one PagedFeedFragment each, from the program membership's
 * feed filters; without any, one tab of the program's feed. With fewer than two filters the tab bar stays hidden
 * (FeedsTabPreDrawListener).
 */
public class FeedsFragment extends BaseFragment {

    @javax.inject.Inject
    ApiJobManager mApiJobManager;
    @javax.inject.Inject
    FeedRepository mFeedRepository;

    FeedsFragmentViewModel mViewBinder;
    private final List<FeedFilter> mFilters = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate, which runs before onCreateView, so the fields are set whenever the
        // view exists.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.feeds_fragment, container, false);
        // onCreateView runs again when the view is recreated; without the clear, the filters and
        // their tabs would be added twice.
        mFilters.clear();
        // A null parse result is treated as having no filters.
        FeedFilter[] filters = JsonUtil.parseJSON(StateManager.getFeedFiltersJson(getActivity()), FeedFilter[].class);
        if (filters != null) {
            mFilters.addAll(Arrays.asList(filters));
        }
        if (mFilters.isEmpty()) {
            // A single null entry stands for the unfiltered feed: getItem passes a null filter id,
            // and the title falls back to tab_feed.
            mFilters.add(null);
        }
        // Both start hidden; showing them is left to FeedsTabPreDrawListener.
        mViewBinder.tabLayout.setVisibility(View.GONE);
        mViewBinder.shadow.setVisibility(View.GONE);
        // The listener is attached only when the tab layout's first child is its LinearLayout
        // strip; otherwise nothing here shows the bar.
        if (mViewBinder.tabLayout.getChildCount() > 0 && mViewBinder.tabLayout.getChildAt(0) instanceof LinearLayout) {
            LinearLayout tabStrip = (LinearLayout) mViewBinder.tabLayout.getChildAt(0);
            tabStrip.getViewTreeObserver().addOnPreDrawListener(
                    new FeedsTabPreDrawListener(this, tabStrip, mViewBinder.tabLayout, mFilters));
        }
        // The adapter reads mFilters directly, so changing that list later needs
        // notifyDataSetChanged. The child fragment manager ties the pages to this fragment.
        mViewBinder.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PagedFeedFragment.newInstance(mFilters.get(position) != null ? mFilters.get(position).getId() : null);
            }

            @Override
            public int getCount() {
                return mFilters.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mFilters.get(position) != null ? mFilters.get(position).getName() : getString(R.string.tab_feed);
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mViewBinder.tabLayout.setupWithViewPager(mViewBinder.viewPager);
        return mViewBinder.getRoot();
    }
}

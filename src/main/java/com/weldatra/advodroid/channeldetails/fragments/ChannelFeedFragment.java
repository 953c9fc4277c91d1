package com.weldatra.advodroid.channeldetails.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModel;
import com.weldatra.advodroid.fragment.BaseFragment;

/**
 * The feed of one channel under the channel's header (channels_feeds_fragment). The channel and
 * profile come in the arguments "channel_id" and "profile_id".
 */
public class ChannelFeedFragment extends BaseFragment {

    private ChannelsFeedsFragmentViewModel mViewBinder;
    private final ObservableBoolean mFeedsRefreshing = new ObservableBoolean(false);
    private final ObservableBoolean mLoadingNewFeeds = new ObservableBoolean(false);
    private String mChannelId;
    private String mProfileId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mChannelId = getArguments().getString("channel_id");
            mProfileId = getArguments().getString("profile_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.channels_feeds_fragment, container, false);
        mViewBinder.setFeedsRefreshing(mFeedsRefreshing);
        mViewBinder.setLoadingNewFeeds(mLoadingNewFeeds);
        mViewBinder.include.feed.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinder.swipeContainer.setOnRefreshListener(() -> mFeedsRefreshing.set(false));
        return mViewBinder.getRoot();
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getProfileId() {
        return mProfileId;
    }
}

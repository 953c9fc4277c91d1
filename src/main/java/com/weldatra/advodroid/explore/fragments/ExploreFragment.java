package com.weldatra.advodroid.explore.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.ExploreFragmentViewModel;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The explore tab (explore_fragment): the program's channels as cards, each with a follow
 * button. The list shows the channels stored on the device, fetched again as the tab opens, and
 * follows their changes.
 */
public class ExploreFragment extends BaseFragment {

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    ChannelRepository mChannelRepository;
    @Inject
    ErrorHandler mErrorHandler;

    private ExploreFragmentViewModel mViewBinder;
    private final ChannelsAdapter mAdapter = new ChannelsAdapter();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private String mProfileId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        // Read once here and handed to every card made later.
        mProfileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.explore_fragment, container, false);
        mViewBinder.exploreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinder.exploreList.setAdapter(mAdapter);
        // The LiveData drives the list; the fetch below only refreshes the stored channels, and
        // its result reaches the screen through this observer.
        mChannelRepository.getChannelsLiveData().observe(this, this::showChannels);
        mCompositeDisposable.add(mChannelRepository.fetchChannels()
                .subscribe(() -> { }, throwable -> mErrorHandler.handle(throwable, null)));
        return mViewBinder.getRoot();
    }

    private void showChannels(List<ContentChannel> channels) {
        List<ExploreChannelCardModel> cards = new ArrayList<>();
        // A null list shows as an empty one.
        if (channels != null) {
            for (ContentChannel channel : channels) {
                cards.add(new ExploreChannelCardModel(channel, mProfileId));
            }
        }
        mAdapter.swapItems(cards);
        // The content state is shown even when the list is empty.
        mViewBinder.multiState.setViewState(SCMultiStateView.STATE_CONTENT);
    }

    /**
     * Follows or unfollows the card's channel: the card changes at once, the stored channel is
     * updated and the change is sent to the server.
     */
    public void onFollowButtonClicked(View view, ExploreChannelCardModel model) {
        // The card changes first, so the button responds before the stored channel or the server
        // is updated.
        final boolean follow = !model.getFollowStatus();
        final String channelId = model.getContentChannel().getId();
        model.setFollowStatus(follow);
        // Clamped at zero: unfollowing with a count of 0 gives 0, not -1.
        model.setFollowerCount(Math.max(0, model.getFollowerCount() + (follow ? 1 : -1)));
        FeedTrackEvent trackEvent = new FeedTrackEvent("explore",
                follow ? "ADV:Channel:follow" : "ADV:Channel:unfollow", mProfileId);
        trackEvent.setContentChannelId(channelId);
        trackEvent.setContentChannelName(model.getChannelName());
        // Runs on the io scheduler to keep the repository write off the main thread; added to the
        // disposables so onDestroy can cancel it.
        mCompositeDisposable.add(Completable.fromAction(() -> mChannelRepository.setFollowStatus(channelId, follow))
                .subscribeOn(Schedulers.io())
                .subscribe());
        // The server call is queued as a job, apart from the local write above, and carries the
        // tracking event.
        mApiJobManager.addJobInBackground(new FollowChannelJob(channelId,
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                follow, true, trackEvent));
    }

    @Override
    public void onDestroy() {
        // clear() disposes pending work but leaves the container usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    private class ChannelsAdapter extends MultiTypeDataBoundAdapter<ExploreChannelCardModel> {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.channel_explore_card;
        }

        @Override
        protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
            // The base binds the card model first; this fragment is then set on the same binding
            // so the card layout can reach it.
            super.bindItem(holder, position, payloads);
            holder.binding.setVariable(62, ExploreFragment.this);
        }
    }
}
